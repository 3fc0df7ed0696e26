// Stand-in for EventBus's exception (not served here): thrown when registering or delivering to a subscriber fails.
package s6;

public class k9_2 extends RuntimeException {
    public k9_2(String message) {
        super(message);
    }

    public k9_2(String message, Throwable cause) {
        super(message, cause);
    }
}
