// Stand-in for the billing library's connection state listener (not served here).
package c3;

public interface b_2 {
    void a(d_2 billingResult);

    void b();
}
