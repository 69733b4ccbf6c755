/*
 * Shortens a stack trace to at most maxFrames entries. The given filters are tried in order, and
 * if none of them gets under the limit, the last result is cut down by a
 * TruncatingStackTraceFilter.
 */
package app.stacktrace;

public class CompositeStackTraceFilter implements StackTraceFilter {
  private final int maxFrames;
  private final StackTraceFilter[] filters;
  private final TruncatingStackTraceFilter truncatingFilter;

  public CompositeStackTraceFilter(int maxFrames, StackTraceFilter... filters) {
    this.maxFrames = maxFrames;
    this.filters = filters;
    this.truncatingFilter = new TruncatingStackTraceFilter(maxFrames);
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] elements) {
    // A trace already within the limit, for example 10 frames with maxFrames 20, is returned
    // unchanged without running any filter.
    if (elements.length <= maxFrames) {
      return elements;
    }

    // Each filter is tried on the original trace until one result is short enough.
    StackTraceElement[] trimmed = elements;
    for (StackTraceFilter filter : filters) {
      if (trimmed.length <= maxFrames) {
        break;
      }
      trimmed = filter.filter(elements);
    }
    // If every filter still leaves, say, 300 frames against a limit of 100, it is the last
    // filter's output that gets truncated; with no filters at all, the original trace is
    // truncated.
    if (trimmed.length > maxFrames) {
      return truncatingFilter.filter(trimmed);
    }

    return trimmed;
  }
}
