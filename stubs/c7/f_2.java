// Stand-in for the Tasks API success listener (not served here): b(result).
package c7;

public interface f_2 {
    void b(Object result);
}
