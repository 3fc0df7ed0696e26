// Stand-in for EventBus's subscription (not served here): a = the subscriber, b = its method, c = still subscribed.
package nc;

public final class l_2 {
    public final Object a;
    public final j_2 b;
    public volatile boolean c;

    public l_2(Object subscriber, j_2 subscriberMethod) {
        this.a = subscriber;
        this.b = subscriberMethod;
        this.c = true;
    }
}
