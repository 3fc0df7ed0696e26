// Stand-in for the Mobile Ads SDK's load error (not served here): every load here ends with noFill().
package e5;

public class l_2 extends a_2 {
    public static final int NO_FILL = 3;

    public l_2(int code, String b) {
        super(code, b);
    }

    public static l_2 noFill() {
        return new l_2(NO_FILL, "No fill.");
    }
}
