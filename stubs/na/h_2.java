// Stand-in for Firebase's data encoder (not served here): a(value, stream) writes value to stream.
package na;

import java.io.IOException;
import java.io.OutputStream;

public interface h_2 {
    void a(Object value, OutputStream stream) throws IOException;
}
