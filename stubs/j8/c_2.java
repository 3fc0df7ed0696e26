// Stand-in for Play Core's app update options (not served here).
package j8;

public final class c_2 {
    /** Options for the default update type. */
    public static c_2 c() {
        return new c_2();
    }
}
