// Stand-in for the billing library's result type (not served here): a response code and a message.
package c3;

public final class d_2 {
    public int a;
    public String b;
}
