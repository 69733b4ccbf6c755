/*
 * Caps a stack trace at maxFrames frames.
 */
package app.stacktrace;

import java.util.Arrays;

/**
 * Keeps the first maxFrames frames and drops the rest.
 */
public class TruncatingStackTraceFilter implements StackTraceFilter {
  private final int maxFrames;

  public TruncatingStackTraceFilter(int maxFrames) {
    this.maxFrames = maxFrames;
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] elements) {
    // With maxFrames 5, eight frames give a new five-element copy; five or fewer return the input
    // array itself.
    if (elements.length <= maxFrames) {
      return elements;
    }
    return Arrays.copyOf(elements, maxFrames);
  }
}
