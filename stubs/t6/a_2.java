// Stand-in for the billing library's log and bundle helpers (not served here).
package t6;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    /** The response code a service answer carries; 0 when there is no answer bundle. */
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 0 : bundle.getInt("RESPONSE_CODE");
    }

    /** The debug message a service answer carries; empty when there is none. */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
