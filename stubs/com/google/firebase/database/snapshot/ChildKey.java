// Stand-in for a Realtime Database child key (not served here): key.
package com.google.firebase.database.snapshot;

public final class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }
}
