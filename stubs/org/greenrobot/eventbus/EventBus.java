// Stand-in for the event bus that ConnectionActivity and ConnectionService reach inline (EventBus internals, not served here): a = subscriptions by event type, b_4 = event types by subscriber, p = logger; j subscribes, f posts.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

public final class EventBus {
    private static EventBus defaultBus;

    // Both maps are guarded by the bus's monitor, which the callers take around every use.
    public final Map<Class<?>, CopyOnWriteArrayList<Subscription>> a = new HashMap<>();
    public final Map<Object, List<Class<?>>> b_4 = new HashMap<>();
    public final Logger p = new Logger();

    /** The default bus, made on first use. */
    public static synchronized EventBus b() {
        if (defaultBus == null) {
            defaultBus = new EventBus();
        }
        return defaultBus;
    }

    /** The event types an event of this class is delivered as: the class, its superclasses and all their interfaces. */
    public static List<Class<?>> e(Class<?> eventClass) {
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> type = eventClass; type != null; type = type.getSuperclass()) {
            types.add(type);
            addInterfaces(types, type.getInterfaces());
        }
        return types;
    }

    private static void addInterfaces(List<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> type : interfaces) {
            if (!types.contains(type)) {
                types.add(type);
                addInterfaces(types, type.getInterfaces());
            }
        }
    }

    /** Subscribes one method of the subscriber; the caller holds the bus's monitor. */
    public void j(Object subscriber, SubscriberMethod subscriberMethod) {
        Class<?> eventType = subscriberMethod.eventType;
        CopyOnWriteArrayList<Subscription> subscriptions = a.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            a.put(eventType, subscriptions);
        }
        // Higher priority is delivered first; equal priorities keep the order of registration.
        int index = 0;
        while (index < subscriptions.size() && subscriptions.get(index).b.priority >= subscriberMethod.priority) {
            index++;
        }
        subscriptions.add(index, new Subscription(subscriber, subscriberMethod));
        List<Class<?>> subscribedTypes = b_4.get(subscriber);
        if (subscribedTypes == null) {
            subscribedTypes = new ArrayList<>();
            b_4.put(subscriber, subscribedTypes);
        }
        if (!subscribedTypes.contains(eventType)) {
            subscribedTypes.add(eventType);
        }
    }

    /** Posts the event to the subscribers of each of its event types. */
    public void f(Object event) {
        for (Class<?> eventType : e(event.getClass())) {
            List<Subscription> subscriptions;
            synchronized (this) {
                subscriptions = a.get(eventType);
            }
            if (subscriptions != null) {
                for (Subscription subscription : subscriptions) {
                    deliver(subscription, event);
                }
            }
        }
    }

    // ThreadMode.MAIN is the one mode: on the main thread the subscriber runs at once, from any other thread it runs
    // later on the main thread, unless it was unsubscribed in between.
    private static void deliver(Subscription subscription, Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(subscription, event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> invoke(subscription, event));
        }
    }

    private static void invoke(Subscription subscription, Object event) {
        if (!subscription.c) {
            return;
        }
        try {
            subscription.b.method.invoke(subscription.a, event);
        } catch (InvocationTargetException error) {
            throw new EventBusException("Subscriber " + subscription.a.getClass() + " failed on " + event.getClass(), error.getCause());
        } catch (IllegalAccessException error) {
            throw new EventBusException("Subscriber method " + subscription.b.method + " is not accessible", error);
        }
    }

    /** The bus's log. */
    public static final class Logger {
        public void a(Level level, String message) {
            Log.println(level.intValue() >= Level.WARNING.intValue() ? Log.WARN : Log.INFO, "EventBus", message);
        }
    }
}
