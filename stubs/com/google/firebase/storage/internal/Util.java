// Stand-in for Firebase Storage's URI normalizer (not served here): gs://<bucket>/<path>, or an
// http(s) object URL .../b/<bucket>/o/<path>, becomes gs://<bucket>/<path>; anything else is null.
package com.google.firebase.storage.internal;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class Util {
    private Util() {
    }

    public static Uri normalize(String location) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(location)) {
            return null;
        }
        String lower = location.toLowerCase();
        String bucket;
        String path;
        if (lower.startsWith("gs://")) {
            String rest = location.substring("gs://".length());
            int slash = rest.indexOf('/');
            bucket = slash < 0 ? rest : rest.substring(0, slash);
            path = slash < 0 ? "" : rest.substring(slash + 1);
        } else if (lower.startsWith("http://") || lower.startsWith("https://")) {
            String encodedPath = Uri.parse(location).getEncodedPath();
            int start = encodedPath == null ? -1 : encodedPath.indexOf("/b/");
            if (start < 0) {
                return null;
            }
            String rest = encodedPath.substring(start + "/b/".length());
            int objects = rest.indexOf("/o/");
            bucket = URLDecoder.decode(objects < 0 ? Slashes.normalizeSlashes(rest) : rest.substring(0, objects), "UTF-8");
            path = objects < 0 ? "" : URLDecoder.decode(rest.substring(objects + "/o/".length()), "UTF-8");
        } else {
            return null;
        }
        return new Uri.Builder().scheme("gs").authority(bucket).path("/" + Slashes.normalizeSlashes(path)).build();
    }
}
