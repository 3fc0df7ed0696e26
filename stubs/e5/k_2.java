// Stand-in for the Mobile Ads SDK's full-screen content callback (not served here): d = closed, f = failed to show, h = shown.
package e5;

public abstract class k_2 {
    public void d() {
    }

    public void f(a_2 adError) {
    }

    public void h() {
    }
}
