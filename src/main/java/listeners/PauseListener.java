package listeners;

/**
 * Told on the main thread when a download is paused.
 */
public interface PauseListener {

    void onPause();
}
