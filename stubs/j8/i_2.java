// Stand-in for a provider of DashboardComponent's graph (not served here): provides the module it is given.
package j8;

import p8.w_2;

public final class i_2 implements w_2 {
    public final g_2 a;

    public i_2(g_2 a) {
        this.a = a;
    }
}
