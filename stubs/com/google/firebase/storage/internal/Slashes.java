// Stand-in for Firebase Storage's path normalizer (not served here): a path without empty
// segments and without leading or trailing '/' ("" for none).
package com.google.firebase.storage.internal;

import java.util.ArrayList;
import java.util.List;

public final class Slashes {
    private Slashes() {
    }

    public static String normalizeSlashes(String path) {
        if (path == null) {
            return "";
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return String.join("/", segments);
    }
}
