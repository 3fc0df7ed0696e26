// Stand-in for DataTransport's transformer (not served here): apply turns an event into bytes.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
