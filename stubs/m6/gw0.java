// Stand-in for a value-consumer interface (a library half of ResultForwarder; not served here).
package m6;

public interface gw0 {
    void d(Object value);
}
