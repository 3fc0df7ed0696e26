// Stand-in for a media library's media period id (not served here): a period uid and a sequence number.
package m6;

public final class po2 {
    public final Object a;
    public final long d;

    public po2(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    /** The same id with another period uid. */
    public po2 b(Object newA) {
        return new po2(newA, d);
    }
}
