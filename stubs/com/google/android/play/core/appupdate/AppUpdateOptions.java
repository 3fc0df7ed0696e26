// Stand-in for Play Core's AppUpdateOptions (not served here).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    /** Options for the default update type. */
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions();
    }
}
