// Stand-in for Firebase's deferred component (not served here): a_3, the handler told when the
// provider is there.
package ra;

public interface a_2 {
    interface a_3 {
        void c(b_2 provider);
    }
}
