// Stand-in for EventBus's subscriber method record (not served here): the method, its event type, thread mode, priority and sticky flag, as read from the subscribe annotation.
package org.greenrobot.eventbus;

import java.lang.reflect.Method;

public final class SubscriberMethod {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
