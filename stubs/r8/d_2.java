// Stand-in for Play Core's review flow launcher (not served here): b, the main-thread handler the
// flow's result receiver reports on.
package r8;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    public final Handler b = new Handler(Looper.getMainLooper());
}
