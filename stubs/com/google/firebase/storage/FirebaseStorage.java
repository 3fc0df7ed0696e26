// Stand-in for Firebase Storage (not served here): bucketName (null or "" takes any bucket) and
// location(), the base URL or folder of the objects, from the firebase_storage_url setting.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

public final class FirebaseStorage {
    public final FirebaseApp app;
    public final String bucketName;

    private FirebaseStorage(FirebaseApp app, String bucketName) {
        this.app = app;
        this.bucketName = bucketName;
    }

    /** bucketUri is gs://<bucket>, or null for none. */
    public static FirebaseStorage create(FirebaseApp app, Uri bucketUri) {
        return new FirebaseStorage(app, bucketUri == null ? null : bucketUri.getAuthority());
    }

    public String location() {
        return app.setting("firebase_storage_url");
    }
}
