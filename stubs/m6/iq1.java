// Stand-in for a measurement library's event owner (not served here).
package m6;

public enum iq1 {
    NATIVE,
    JAVASCRIPT,
    NONE
}
