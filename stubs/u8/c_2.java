// Stand-in for Play Core's task success listener (not served here).
package u8;

public interface c_2 {
    void b(Object result);
}
