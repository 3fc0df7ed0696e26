// Stand-in for a Firebase Storage reference (not served here): uri is gs://<bucket>/<path>.
package app.storage;

import android.net.Uri;

public final class StorageRef {
    public final Uri uri;
    public final CloudStorage storage;

    public StorageRef(Uri uri, CloudStorage storage) {
        this.uri = uri;
        this.storage = storage;
    }

    /** The object's path in its bucket, without leading or trailing '/'. */
    public String path() {
        return j6.PathUtils.normalize(uri.getPath());
    }
}
