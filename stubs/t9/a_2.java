// Stand-in for the holder of the analytics connector (not served here): b, set when it arrives.
package t9;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    public final AtomicReference<b9.a_2> b = new AtomicReference<>();
}
