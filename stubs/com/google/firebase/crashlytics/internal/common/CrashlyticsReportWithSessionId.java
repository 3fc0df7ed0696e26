// Stand-in for a Crashlytics report with its file (not served here): getSessionId() the session
// id, getReportFile() the file.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();

    public abstract File getReportFile();
}
