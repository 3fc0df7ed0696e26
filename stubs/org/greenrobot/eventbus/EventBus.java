// Stand-in for EventBus (not served here), whose internals ConnectionActivity and ConnectionService reach inline: the default bus, its subscriptions by event type and event types by subscriber, its logger; subscribe and post.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static EventBus defaultInstance;

    // Both maps are guarded by the bus's monitor, which the callers take around every use.
    public final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final Logger logger = new Logger();

    /** The default bus, made on first use. */
    public static synchronized EventBus getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new EventBus();
        }
        return defaultInstance;
    }

    /** The event types an event of this class is delivered as: the class, its superclasses and all their interfaces. */
    public static List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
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
    public void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class<?> eventType = subscriberMethod.eventType;
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        }
        // Higher priority is delivered first; equal priorities keep the order of registration.
        int index = 0;
        while (index < subscriptions.size() && subscriptions.get(index).subscriberMethod.priority >= subscriberMethod.priority) {
            index++;
        }
        subscriptions.add(index, new Subscription(subscriber, subscriberMethod));
        List<Class<?>> subscribedTypes = typesBySubscriber.get(subscriber);
        if (subscribedTypes == null) {
            subscribedTypes = new ArrayList<>();
            typesBySubscriber.put(subscriber, subscribedTypes);
        }
        if (!subscribedTypes.contains(eventType)) {
            subscribedTypes.add(eventType);
        }
    }

    /** Posts the event to the subscribers of each of its event types. */
    public void post(Object event) {
        for (Class<?> eventType : lookupAllEventTypes(event.getClass())) {
            List<Subscription> subscriptions;
            synchronized (this) {
                subscriptions = subscriptionsByEventType.get(eventType);
            }
            if (subscriptions != null) {
                for (Subscription subscription : subscriptions) {
                    postToSubscription(subscription, event);
                }
            }
        }
    }

    // ThreadMode.MAIN is the one mode: on the main thread the subscriber runs at once, from any other thread it runs
    // later on the main thread, unless it was unsubscribed in between.
    private static void postToSubscription(Subscription subscription, Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invokeSubscriber(subscription, event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> invokeSubscriber(subscription, event));
        }
    }

    private static void invokeSubscriber(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException error) {
            throw new EventBusException("Subscriber " + subscription.subscriber.getClass() + " failed on " + event.getClass(), error.getCause());
        } catch (IllegalAccessException error) {
            throw new EventBusException("Subscriber method " + subscription.subscriberMethod.method + " is not accessible", error);
        }
    }
}
