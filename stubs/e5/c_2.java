// Stand-in for the Mobile Ads SDK's ad listener (not served here): c = failed to load, e = loaded.
package e5;

public abstract class c_2 {
    public void c(l_2 loadAdError) {
    }

    public void e() {
    }
}
