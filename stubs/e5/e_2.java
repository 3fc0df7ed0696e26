// Stand-in for the Mobile Ads SDK's AdRequest, a_2 its Builder (not served here): carries nothing, nothing is sent.
package e5;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
