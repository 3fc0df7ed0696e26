// Stand-in for the Firebase app's options (not served here): storageBucket, the app's storage bucket.
package com.google.firebase;

public final class FirebaseOptions {
    public final String storageBucket;

    FirebaseOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }
}
