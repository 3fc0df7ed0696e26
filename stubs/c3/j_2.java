// Stand-in for the billing library's fixed results (not served here), with the library's response codes.
package c3;

public final class j_2 {
    public static final d_2 a = result(0, "");
    public static final d_2 b = result(-2, "Acknowledge is not supported.");
    public static final d_2 e = result(5, "SKU type can't be empty.");
    public static final d_2 f = result(-2, "Extra params for buy intent are not supported.");
    public static final d_2 g = result(-2, "Offer id tokens are not supported.");
    public static final d_2 h = result(5, "Invalid purchase token.");
    public static final d_2 k = result(-1, "Service disconnected.");
    public static final d_2 l = result(-3, "Timeout communicating with service.");
    public static final d_2 m = result(-2, "Subscriptions are not supported.");
    public static final d_2 n = result(-2, "Multi-item purchases are not supported.");

    private static d_2 result(int code, String message) {
        d_2 result = new d_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
