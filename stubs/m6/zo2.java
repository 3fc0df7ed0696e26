// Stand-in for a media library's media-source event listener (a library half of MediaEventForwarder; not served here).
package m6;

import java.io.IOException;

public interface zo2 {
    void a(int windowIndex, po2 periodId, ho2 loadEvent, mo2 mediaData, IOException error, boolean wasCanceled);

    void b(int windowIndex, po2 periodId, ho2 loadEvent, mo2 mediaData);

    void c(int windowIndex, po2 periodId, ho2 loadEvent, mo2 mediaData);

    void d(int windowIndex, po2 periodId, mo2 mediaData);

    void e(int windowIndex, po2 periodId, ho2 loadEvent, mo2 mediaData);
}
