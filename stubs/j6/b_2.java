// Stand-in for the Crashlytics logger (not served here): t, the shared one; b logs debug, g a warning.
package j6;

import android.util.Log;

public final class b_2 {
    public static final b_2 t = new b_2("FirebaseCrashlytics");

    private final String tag;

    private b_2(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        Log.d(tag, message);
    }

    public void g(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
