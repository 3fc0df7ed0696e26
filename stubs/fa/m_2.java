// Stand-in for a Realtime Database named child (not served here): its key (a) and node (b).
package fa;

public final class m_2 {
    public final ChildKey a;
    public final Node b;

    public m_2(ChildKey key, Node node) {
        this.a = key;
        this.b = node;
    }
}
