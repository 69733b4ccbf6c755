/*
 * Collapses recursion loops in a stack trace, keeping at most maxRepetitions consecutive copies of
 * a repeated frame sequence. removeRepeatedFrames walks the trace and remembers where each frame
 * was last seen. When a frame recurs, matchesSequence checks whether the run since that position
 * repeats right away, and the cycle is then copied or dropped. filter returns the shorter result
 * only if something was removed.
 */
package app.stacktrace;

import java.util.HashMap;
import java.util.Map;

public class RepeatedFrameFilter implements StackTraceFilter {
  private final int maxRepetitions;

  public RepeatedFrameFilter(int maxRepetitions) {
    this.maxRepetitions = maxRepetitions;
  }

  /**
   * True when the run from firstIndex up to secondIndex repeats immediately after secondIndex; for
   * A B A B, indices 0 and 2 compare A B with A B. Returns false if the second copy would run past
   * the end.
   */
  private static boolean matchesSequence(StackTraceElement[] elements, int firstIndex, int secondIndex) {
    int sequenceSize = secondIndex - firstIndex;
    if (secondIndex + sequenceSize > elements.length) {
      return false;
    }
    for (int index = 0; index < sequenceSize; index++) {
      if (!elements[firstIndex + index].equals(elements[secondIndex + index])) {
        return false;
      }
    }
    return true;
  }

  private static StackTraceElement[] removeRepeatedFrames(StackTraceElement[] elements, int maxRepetitions) {
    // Only frames at which the loop stops are recorded, so frames inside a copied or skipped cycle
    // keep their older indices.
    Map<StackTraceElement, Integer> lastIndexTable = new HashMap<StackTraceElement, Integer>();
    StackTraceElement[] buffer = new StackTraceElement[elements.length];
    int index = 0;
    int repetitions = 1;

    int index2 = 0;
    while (index2 < elements.length) {
      StackTraceElement element = elements[index2];
      Integer lastIndex = lastIndexTable.get(element);
      lastIndexTable.put(element, index2);
      // A frame never seen before, or one whose earlier cycle does not repeat here, is copied
      // alone and resets the repetition count.
      if (lastIndex == null || !matchesSequence(elements, lastIndex, index2)) {
        buffer[index++] = elements[index2];
        repetitions = 1;
      } else {
        int offset = index2 - lastIndex;
        // Copies the whole cycle while under the limit and drops it otherwise; either way index2
        // jumps past the cycle. Tracing A B A B A B C with maxRepetitions 2 gives A B A B C, and
        // with 1 it gives A B C.
        if (repetitions < maxRepetitions) {
          System.arraycopy(elements, index2, buffer, index, offset);
          index += offset;
          repetitions++;
        }
        index2 += offset - 1;
      }
      index2++;
    }
    StackTraceElement[] result = new StackTraceElement[index];
    System.arraycopy(buffer, 0, result, 0, index);
    return result;
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] elements) {
    StackTraceElement[] desired = removeRepeatedFrames(elements, maxRepetitions);
    // When nothing was removed, the original array is returned instead of the equal-length copy.
    if (desired.length < elements.length) {
      return desired;
    }
    return elements;
  }
}
