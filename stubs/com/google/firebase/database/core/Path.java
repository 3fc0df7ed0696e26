// Stand-in for the Realtime Database path (not served here): EMPTY_PATH is the root.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * toString gives "a/b" here and "" for the root, where the SDK's Path gives "/a/b" and "/".
 */
public final class Path {
    public static final Path EMPTY_PATH = new Path("");

    private final List<String> segments = new ArrayList<>();

    public Path(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public Path child(String path) {
        return new Path(this + "/" + path);
    }

    public List<String> segments() {
        return Collections.unmodifiableList(segments);
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
