package listeners;

/**
 * A download's progress listener, as a task holds it; no caller reports progress through it.
 */
public interface ProgressListener {
}
