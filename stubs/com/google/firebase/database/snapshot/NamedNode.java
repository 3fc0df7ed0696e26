// Stand-in for a Realtime Database named child (not served here): its key (name) and node.
package com.google.firebase.database.snapshot;

public final class NamedNode {
    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }
}
