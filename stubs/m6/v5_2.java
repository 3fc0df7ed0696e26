// Stand-in for a provider of DashboardComponent's graph (not served here): built from two earlier providers.
package m6;

import p8.w_2;

public final class v5_2 implements w_2 {
    public final Object a;
    public final Object b;

    public v5_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
