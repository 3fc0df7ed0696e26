// Stand-in for Play Core's task completion listener (not served here).
package u8;

public interface a_2 {
    void a(n_2 task);
}
