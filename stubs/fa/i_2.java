// Stand-in for a Realtime Database indexed node (not served here): r, the node; iterates over its
// children in key order.
package fa;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class i_2 implements Iterable<m_2> {
    public final Node r;

    private i_2(Node node) {
        this.r = node;
    }

    public static i_2 g(Node node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> named = new ArrayList<>();
        for (Map.Entry<String, Node> entry : r.children().entrySet()) {
            named.add(new m_2(new ChildKey(entry.getKey()), entry.getValue()));
        }
        return named.iterator();
    }
}
