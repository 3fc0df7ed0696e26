// Stand-in for the Realtime Database snapshot (not served here): the node read (node, iterable
// over its children) and its reference (query); child(path) is a child snapshot, getValue() the
// plain value.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public final class DataSnapshot {
    public final IndexedNode node;
    public final DatabaseReference query;

    public DataSnapshot(DatabaseReference ref, IndexedNode node) {
        this.node = node;
        this.query = ref;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(query.child(path), IndexedNode.from(node.node.child(path)));
    }

    /** String, Long, Double, Boolean, Map or List; null where nothing is stored. */
    public Object getValue() {
        return node.node.getValue();
    }
}
