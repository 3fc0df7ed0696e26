// Stand-in for a provider of DashboardComponent's graph (not served here): built from the module holder.
package m6;

import p8.w_2;

public final class y90 implements w_2 {
    public final Object a;

    public y90(Object a) {
        this.a = a;
    }
}
