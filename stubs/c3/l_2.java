// Stand-in for the billing library's product entry of a details query (not served here).
package c3;

public final class l_2 {
    public final String a;

    public l_2(String productId) {
        this.a = productId;
    }
}
