// Stand-in for the Mobile Ads SDK's ad error (not served here): an error code and its message.
package e5;

public class a_2 {
    public final int code;
    public final String b;

    public a_2(int code, String b) {
        this.code = code;
        this.b = b;
    }

    public int a() {
        return code;
    }
}
