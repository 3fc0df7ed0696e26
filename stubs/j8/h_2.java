// Stand-in for a provider of DashboardComponent's graph (not served here): built from the use-case provider.
package j8;

import p8.w_2;

public final class h_2 implements w_2 {
    public final w_2 a;

    public h_2(w_2 a) {
        this.a = a;
    }
}
