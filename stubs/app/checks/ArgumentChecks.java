// Stand-in for Firebase's argument precondition (not served here): check throws
// IllegalArgumentException(message) when the condition is false.
package app.checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
