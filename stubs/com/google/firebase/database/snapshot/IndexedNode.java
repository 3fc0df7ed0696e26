// Stand-in for a Realtime Database indexed node (not served here): node, the node; iterates over its
// children in key order.
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IndexedNode implements Iterable<NamedNode> {
    public final Node node;

    private IndexedNode(Node node) {
        this.node = node;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> named = new ArrayList<>();
        for (Map.Entry<String, Node> entry : node.children().entrySet()) {
            named.add(new NamedNode(new ChildKey(entry.getKey()), entry.getValue()));
        }
        return named.iterator();
    }
}
