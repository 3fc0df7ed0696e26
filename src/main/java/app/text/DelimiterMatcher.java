package app.text;

import java.util.List;

/**
 * Finds the first of several delimiters at or after an index.
 */
public final class DelimiterMatcher {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public DelimiterMatcher(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    /** Returns {index, length} of the earliest match at or after {@code from}, or null. */
    public int[] match(CharSequence input, int from) {
        String text = input.toString();
        for (int index = Math.max(from, 0); index <= text.length(); index++) {
            for (String delimiter : delimiters) {
                if (text.regionMatches(ignoreCase, index, delimiter, 0, delimiter.length())) {
                    return new int[]{index, delimiter.length()};
                }
            }
        }
        return null;
    }
}
