// Stand-in for WorkManager's logger (WorkManager's own Logger prefixes each tag with "WM-"; tags here are used as given): tag makes a class's log tag, get() is the logger, debug logs a debug message.
package y1;

import android.util.Log;

public final class Logger {
    private static final Logger LOGGER = new Logger();

    /** The log tag for a class; a tag is used as given. */
    public static String tag(String tag) {
        return tag;
    }

    public static Logger get() {
        return LOGGER;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
