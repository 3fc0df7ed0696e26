/*
 * Maps an input URI onto NetworkRequest.PROD_BASE_URL by appending "b" and the input's authority,
 * then "o" and the slash-normalized path when that path holds more than "/".
 */
package app.data;

import android.net.Uri;

import com.google.firebase.storage.network.NetworkRequest;

import com.google.firebase.storage.internal.Slashes;

public final class ObjectUri {
	public final Uri uri;

	public ObjectUri(Uri uri) {
		Uri.Builder builder = NetworkRequest.PROD_BASE_URL.buildUpon().appendPath("b").appendEncodedPath(uri.getAuthority());
		String path = Slashes.normalizeSlashes(uri.getPath());
		// appendPath encodes the whole path as one segment, so "a/b.png" becomes "a%2Fb.png",
		// while the authority goes in unencoded through appendEncodedPath.
		this.uri = (path.length() > 0 && !"/".equals(path) ? builder.appendPath("o").appendPath(path) : builder).build();
	}
}
