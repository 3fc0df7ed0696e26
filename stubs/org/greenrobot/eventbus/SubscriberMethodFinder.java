// Stand-in for EventBus's subscriber method finder (not served here): METHOD_CACHE = subscriber methods found per class, FIND_STATE_POOL = pool of four search states; FindState = one search state.
package org.greenrobot.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberMethodFinder {
    public static final Map<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();
    public static final FindState[] FIND_STATE_POOL = new FindState[4];

    /**
     * The state of one search up a subscriber's class hierarchy: the methods found, the event types found (with the
     * method kept last for each), each method key with the class it was found in, the key builder, the class being
     * searched, and whether to stop after this class.
     */
    public static final class FindState {
        public final List<SubscriberMethod> subscriberMethods = new ArrayList<>();
        public final Map<Class<?>, Method> anyMethodByEventType = new HashMap<>();
        public final Map<String, Class<?>> subscriberClassByMethodKey = new HashMap<>();
        public final StringBuilder methodKeyStringBuilder = new StringBuilder();
        public Class<?> clazz;
        public boolean skipSuperClasses;

        /**
         * Whether the method is to be added. The search runs from the subscriber's class upwards, so a method of the
         * same name and event type found before is a subclass's override of this one, and this one is skipped.
         */
        public boolean checkAdd(Method method, Class<?> eventType) {
            methodKeyStringBuilder.setLength(0);
            methodKeyStringBuilder.append(method.getName()).append('>').append(eventType.getName());
            if (subscriberClassByMethodKey.putIfAbsent(methodKeyStringBuilder.toString(), method.getDeclaringClass()) != null) {
                return false;
            }
            anyMethodByEventType.put(eventType, method);
            return true;
        }
    }
}
