// Stand-in for Amplify's storage access level (not served here): PUBLIC objects sit under "public/".
package com.amplifyframework.storage;

public enum StorageAccessLevel {
    PUBLIC("public/");

    public final String prefix;

    StorageAccessLevel(String prefix) {
        this.prefix = prefix;
    }
}
