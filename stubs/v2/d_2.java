// Stand-in for a provider of DashboardComponent's graph (not served here): an indexed provider over a module.
package v2;

import p8.w_2;

public final class d_2 implements w_2 {
    public final int a;
    public final Object b;

    public d_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
