// Stand-in for Play Core's install state listener (not served here).
package q8;

public interface a_2 {
    void a(Object state);
}
