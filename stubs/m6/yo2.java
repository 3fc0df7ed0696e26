// Stand-in for a media library's media-source event dispatcher (not served here): forwards each event to its listeners with window index a and period id b.
package m6;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class yo2 {
    public final int a;
    public final po2 b;
    public final CopyOnWriteArrayList<zo2> c;

    public yo2(CopyOnWriteArrayList<zo2> c, int a, po2 b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    public void a(mo2 mediaData) {
        for (zo2 listener : c) {
            listener.d(a, b, mediaData);
        }
    }

    public void b(ho2 loadEvent, mo2 mediaData) {
        for (zo2 listener : c) {
            listener.c(a, b, loadEvent, mediaData);
        }
    }

    public void c(ho2 loadEvent, mo2 mediaData) {
        for (zo2 listener : c) {
            listener.b(a, b, loadEvent, mediaData);
        }
    }

    public void d(ho2 loadEvent, mo2 mediaData, IOException error, boolean wasCanceled) {
        for (zo2 listener : c) {
            listener.a(a, b, loadEvent, mediaData, error, wasCanceled);
        }
    }

    public void e(ho2 loadEvent, mo2 mediaData) {
        for (zo2 listener : c) {
            listener.e(a, b, loadEvent, mediaData);
        }
    }
}
