// Stand-in for the Mobile Ads SDK's ad request (not served here): carries nothing, nothing is sent.
package e5;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
