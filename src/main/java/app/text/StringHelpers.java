/*
 * Validates split limits: a negative limit throws IllegalArgumentException naming the value, while
 * zero or more passes.
 */
package app.text;

/**
 * Checks shared by the split code.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
