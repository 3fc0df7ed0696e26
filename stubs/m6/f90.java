// Stand-in for the Mobile Ads SDK's logger (not served here): b = info, e = error, h = warning.
package m6;

import android.util.Log;

public final class f90 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
