// Stand-in for Firebase Storage's network base (not served here): BASE_URI is empty, so object
// URIs built on it are relative, to be read against the storage location setting.
package db;

import android.net.Uri;

public final class MediaStorage {
    public static final Uri BASE_URI = Uri.EMPTY;

    private MediaStorage() {
    }
}
