/*
 * Lazily yields the spans between delimiter matches as inclusive IntRanges, one per next() call,
 * asking the matcher for each delimiter; each iterator keeps its own piece start, next search
 * position and count of ranges produced.
 */
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.range.IntRange;
import kotlin.sequences.Sequence;

/**
 * The ranges between delimiter matches in {@code input}; with a positive {@code limit}, at most
 * that many ranges, the last one running to the end.
 */
public final class DelimiterRanges implements Sequence<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final DelimiterMatcher matcher;

    public DelimiterRanges(CharSequence input, int startIndex, int limit, DelimiterMatcher matcher) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.matcher = matcher;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            // The start is clamped to 0..input.length(), so a negative or too large startIndex
            // still yields a range.
            int currentStart = Math.min(Math.max(startIndex, 0), input.length());
            int nextSearch = currentStart;
            int counter;

            @Override
            public boolean hasNext() {
                // nextSearch drops to -1 only after the final range, which runs to the input's
                // end, has been returned.
                return nextSearch >= 0;
            }

            @Override
            public IntRange next() {
                if (nextSearch < 0) {
                    throw new NoSuchElementException();
                }
                int[] match = null;
                // With limit 2, the first call counts 1 and searches; the second counts 2, skips
                // the search and returns the rest as the last range.
                if ((limit <= 0 || ++counter < limit) && nextSearch <= input.length()) {
                    match = matcher.match(input, nextSearch);
                }
                IntRange range;
                if (match == null) {
                    // For empty input this gives 0..-1, a single empty piece.
                    range = new IntRange(currentStart, input.length() - 1);
                    nextSearch = -1;
                } else {
                    range = new IntRange(currentStart, match[0] - 1);
                    currentStart = match[0] + match[1];
                    // An empty delimiter matches where it stands, so the extra step moves past it:
                    // "ab" with "" yields the pieces "", "a", "b" and "".
                    nextSearch = currentStart + (match[1] == 0 ? 1 : 0);
                }
                return range;
            }
        };
    }
}
