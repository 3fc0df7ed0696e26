// Stand-in for Firebase's component provider (not served here).
package ra;

public interface b_2 {
    Object get();
}
