// Stand-in for a Firebase Storage reference (not served here): uri is gs://<bucket>/<path>.
package com.google.firebase.storage;

import android.net.Uri;

public final class StorageReference {
    public final Uri uri;
    public final FirebaseStorage storage;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        this.uri = uri;
        this.storage = storage;
    }

    /** The object's path in its bucket, without leading or trailing '/'. */
    public String path() {
        return com.google.firebase.storage.internal.Slashes.normalizeSlashes(uri.getPath());
    }
}
