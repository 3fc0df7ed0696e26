// Stand-in for DataTransport's clock (not served here): getTime() is the time in milliseconds.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
