// Stand-in for the disk cache library's charset holder (an internal, not served here): a = US-ASCII, the one charset LineReader accepts.
package d3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d_2 {
    public static final Charset a = StandardCharsets.US_ASCII;
}
