// Stand-in for the billing library's acknowledge parameters (not served here): the purchase token.
package c3;

public final class a_2 {
    public String a;
}
