// Stand-in for Firebase's platform-info version component (not served here): a_2 gives a version
// string for a context.
package ab;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public interface a_2 {
        String a(Context context);
    }
}
