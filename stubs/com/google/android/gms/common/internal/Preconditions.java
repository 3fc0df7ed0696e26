// Stand-in for Play services' argument precondition (not served here): checkArgument throws
// IllegalArgumentException(message) when the condition is false.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
