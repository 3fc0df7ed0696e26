// Stand-in for EventBus's subscriber method finder (not served here): a = subscriber methods found per class, b = pool of four search states; a_2 = one search state.
package nc;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class k_2 {
    public static final Map<Class<?>, List<j_2>> a = new ConcurrentHashMap<>();
    public static final a_2[] b = new a_2[4];

    /**
     * The state of one search up a subscriber's class hierarchy: a = methods found, b = event types found (with the
     * method kept last for each), c = method key to the class it was found in, d = key builder, e = class being
     * searched, f = stop after this class.
     */
    public static final class a_2 {
        public final List<j_2> a = new ArrayList<>();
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
