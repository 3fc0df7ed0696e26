// Stand-in for Firebase Storage's network request base (not served here): PROD_BASE_URL is empty,
// so object URIs built on it are relative, to be read against the storage location setting.
package com.google.firebase.storage.network;

import android.net.Uri;

public abstract class NetworkRequest {
    public static final Uri PROD_BASE_URL = Uri.EMPTY;
}
