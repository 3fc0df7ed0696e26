// Stand-in for Firebase's component provider (not served here).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
