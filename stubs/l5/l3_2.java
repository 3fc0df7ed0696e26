// Stand-in for the Mobile Ads SDK's ad listener wrapper (not served here): carries the listener to the loader.
package l5;

import e5.c_2;

public final class l3_2 {
    public final c_2 a;

    public l3_2(c_2 a) {
        this.a = a;
    }
}
