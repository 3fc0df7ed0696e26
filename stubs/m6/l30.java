// Stand-in for the Mobile Ads SDK's native-ad listener wrapper (not served here): carries the listener to the loader.
package m6;

import s5.b_2;

public final class l30 {
    public final b_2.c_2 a;

    public l30(b_2.c_2 a) {
        this.a = a;
    }
}
