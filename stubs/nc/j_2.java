// Stand-in for EventBus's subscriber method record (not served here): the method, its event type, thread mode, priority and sticky flag, as read from the subscribe annotation.
package nc;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class j_2 {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public j_2(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
