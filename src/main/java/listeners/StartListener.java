package listeners;

/**
 * Told on the main thread when a download begins to run.
 */
public interface StartListener {

    void onStart();
}
