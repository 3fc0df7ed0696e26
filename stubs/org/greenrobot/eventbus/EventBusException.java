// Stand-in for EventBus's exception (not served here): thrown when registering or delivering to a subscriber fails.
package org.greenrobot.eventbus;

public class EventBusException extends RuntimeException {
    public EventBusException(String message) {
        super(message);
    }

    public EventBusException(String message, Throwable cause) {
        super(message, cause);
    }
}
