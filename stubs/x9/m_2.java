// Stand-in for the Realtime Database path (not served here): u is the root.
package x9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class m_2 {
    public static final m_2 u = new m_2("");

    private final List<String> segments = new ArrayList<>();

    public m_2(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public m_2 child(String path) {
        return new m_2(this + "/" + path);
    }

    public List<String> segments() {
        return Collections.unmodifiableList(segments);
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
