// Stand-in for EventBus's subscriber method finder (not served here): a = subscriber methods found per class, b = pool of four search states; FindState = one search state.
package org.greenrobot.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberMethodFinder {
    public static final Map<Class<?>, List<SubscriberMethod>> a = new ConcurrentHashMap<>();
    public static final FindState[] b = new FindState[4];

    /**
     * The state of one search up a subscriber's class hierarchy: a = methods found, b = event types found (with the
     * method kept last for each), c = method key to the class it was found in, d = key builder, e = class being
     * searched, f = stop after this class.
     */
    public static final class FindState {
        public final List<SubscriberMethod> a = new ArrayList<>();
        public final Map<Class<?>, Method> b = new HashMap<>();
        public final Map<String, Class<?>> c = new HashMap<>();
        public final StringBuilder d = new StringBuilder();
        public Class<?> e;
        public boolean f;

        /**
         * Whether the method is to be added. The search runs from the subscriber's class upwards, so a method of the
         * same name and event type found before is a subclass's override of this one, and this one is skipped.
         */
        public boolean a(Method method, Class<?> eventType) {
            d.setLength(0);
            d.append(method.getName()).append('>').append(eventType.getName());
            if (c.putIfAbsent(d.toString(), method.getDeclaringClass()) != null) {
                return false;
            }
            b.put(eventType, method);
            return true;
        }
    }
}
