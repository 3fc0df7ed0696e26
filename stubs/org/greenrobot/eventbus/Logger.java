// Stand-in for EventBus's logger (not served here): writes to the Android log under the tag EventBus.
package org.greenrobot.eventbus;

import android.util.Log;

import java.util.logging.Level;

public final class Logger {
    public void log(Level level, String message) {
        Log.println(level.intValue() >= Level.WARNING.intValue() ? Log.WARN : Log.INFO, "EventBus", message);
    }
}
