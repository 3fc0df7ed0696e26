// Stand-in for a provider of DashboardComponent's graph (not served here): built from three earlier providers.
package m6;

import p8.w_2;

public final class j5_2 implements w_2 {
    public final w_2 a;
    public final w_2 b;
    public final w_2 c;

    public j5_2(w_2 a, w_2 b, w_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
