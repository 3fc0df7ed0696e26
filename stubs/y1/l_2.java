// Stand-in for WorkManager's logger (WorkManager's own Logger prefixes each tag with "WM-"; tags here are used as given): e makes a class's log tag, c() is the logger, a logs a debug message.
package y1;

import android.util.Log;

public final class l_2 {
    private static final l_2 LOGGER = new l_2();

    /** The log tag for a class; a tag is used as given. */
    public static String e(String tag) {
        return tag;
    }

    public static l_2 c() {
        return LOGGER;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
