// Stand-in for the Mobile Ads SDK's flag registry (not served here): S7 = initialise on a background thread (off).
package m6;

import android.content.Context;

public final class dr {
    public static final tq S7 = new tq(Boolean.FALSE);

    /** Loads stored flag values; there is no flag store here, so the defaults stay. */
    public static void b(Context context) {
    }
}
