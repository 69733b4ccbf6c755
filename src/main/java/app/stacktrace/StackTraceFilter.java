package app.stacktrace;

/**
 * Shortens a stack trace; returns the given array when nothing is removed.
 */
public interface StackTraceFilter {
  /**
   * May return the same array, so callers can't count on a copy.
   */
  StackTraceElement[] filter(StackTraceElement[] elements);
}
