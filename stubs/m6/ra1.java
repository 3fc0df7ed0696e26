// Stand-in for a media library's util (not served here): null-safe equality.
package m6;

import java.util.Objects;

public final class ra1 {
    public static boolean d(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
