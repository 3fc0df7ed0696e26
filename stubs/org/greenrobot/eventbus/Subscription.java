// Stand-in for EventBus's subscription (not served here): a = the subscriber, b = its method, c = still subscribed.
package org.greenrobot.eventbus;

public final class Subscription {
    public final Object a;
    public final SubscriberMethod b;
    public volatile boolean c;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.a = subscriber;
        this.b = subscriberMethod;
        this.c = true;
    }
}
