package app.data;

import android.net.Uri;

import db.MediaStorage;

import j6.PathUtils;

public final class ObjectUri {
	public final Uri uri;

	public ObjectUri(Uri uri) {
		Uri.Builder builder = MediaStorage.BASE_URI.buildUpon().appendPath("b").appendEncodedPath(uri.getAuthority());
		String path = PathUtils.normalize(uri.getPath());
		// An empty or "/" path gives a URI with only the "b" segment and authority, with no "o"
		// segment and no path.
		this.uri = (path.length() > 0 && !"/".equals(path) ? builder.appendPath("o").appendPath(path) : builder).build();
	}
}
