// Stand-in for the Realtime Database snapshot (not served here): the node read (a, iterable over
// its children) and its reference (b); a(path) is a child snapshot, b() the plain value.
package s9;

public final class a_2 {
    public final fa.i_2 a;
    public final d_2 b;

    public a_2(d_2 reference, fa.i_2 node) {
        this.a = node;
        this.b = reference;
    }

    public a_2 a(String path) {
        return new a_2(b.b(path), fa.i_2.g(a.r.child(path)));
    }

    /** String, Long, Double, Boolean, Map or List; null where nothing is stored. */
    public Object b() {
        return a.r.getValue();
    }
}
