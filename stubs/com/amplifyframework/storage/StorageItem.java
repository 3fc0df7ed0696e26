// Stand-in for Amplify's listed storage object (not served here): its key.
package com.amplifyframework.storage;

public final class StorageItem {
    private final String key;

    public StorageItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
