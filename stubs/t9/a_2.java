// Stand-in for the holder of a deferred Firebase component (not served here): b, set when the
// component arrives through LockScreenWrapper's Deferred.DeferredHandler.
package t9;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    public final AtomicReference<b9.a_2> b = new AtomicReference<>();
}
