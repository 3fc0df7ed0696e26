// Stand-in for the Realtime Database token listener (not served here): a(token).
package x9;

public interface h_2 extends q0_2.a_2 {
    void a(String token);
}
