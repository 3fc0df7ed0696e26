// Stand-in for DataTransport's dropped-event record (not served here): Reason, why events were dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    private LogEventDropped() {
    }

    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
