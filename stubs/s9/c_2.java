// Stand-in for the Realtime Database exception (not served here).
package s9;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
