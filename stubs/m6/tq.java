// Stand-in for a Mobile Ads SDK feature flag (not served here): a flag with its default value.
package m6;

public final class tq {
    public final Object a;

    public tq(Object a) {
        this.a = a;
    }
}
