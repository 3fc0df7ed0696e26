// Stand-in for a media library's second event dispatcher (not served here): its listeners, window index a and period id b.
package m6;

import java.util.concurrent.CopyOnWriteArrayList;

public final class km2 {
    public final int a;
    public final po2 b;
    public final CopyOnWriteArrayList<lm2> c;

    public km2(CopyOnWriteArrayList<lm2> c, int a, po2 b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
