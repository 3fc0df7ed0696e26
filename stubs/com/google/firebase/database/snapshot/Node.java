// Stand-in for a Realtime Database tree node (not served here): a leaf value or children in the
// database's key order (integer keys first, by value, then the rest as strings).
package com.google.firebase.database.snapshot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Node {
    private static final Comparator<String> KEY_ORDER = (left, right) -> {
        Integer leftIndex = asIndex(left);
        Integer rightIndex = asIndex(right);
        if (leftIndex != null && rightIndex != null) {
            return leftIndex.compareTo(rightIndex);
        }
        if (leftIndex != null || rightIndex != null) {
            return leftIndex != null ? -1 : 1;
        }
        return left.compareTo(right);
    };

    private static final Node EMPTY = new Node(null, new TreeMap<>(KEY_ORDER), false);

    private final Object leaf;
    private final TreeMap<String, Node> children;
    private final boolean array;

    private Node(Object leaf, TreeMap<String, Node> children, boolean array) {
        this.leaf = leaf;
        this.children = children;
        this.array = array;
    }

    /** The node for a parsed JSON value; JSON nulls are left out, as the database stores none. */
    public static Node from(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return EMPTY;
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            Object value;
            if (primitive.isBoolean()) {
                value = primitive.getAsBoolean();
            } else if (primitive.isString()) {
                value = primitive.getAsString();
            } else {
                String number = primitive.getAsString();
                boolean whole = number.indexOf('.') < 0 && number.indexOf('e') < 0 && number.indexOf('E') < 0;
                value = whole ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
            }
            return new Node(value, new TreeMap<>(KEY_ORDER), false);
        }
        TreeMap<String, Node> children = new TreeMap<>(KEY_ORDER);
        if (json.isJsonArray()) {
            JsonArray items = json.getAsJsonArray();
            for (int i = 0; i < items.size(); i++) {
                put(children, String.valueOf(i), from(items.get(i)));
            }
            return new Node(null, children, true);
        }
        JsonObject object = json.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            put(children, entry.getKey(), from(entry.getValue()));
        }
        return new Node(null, children, false);
    }

    private static void put(TreeMap<String, Node> children, String key, Node child) {
        if (child.leaf != null || !child.children.isEmpty()) {
            children.put(key, child);
        }
    }

    private static Integer asIndex(String key) {
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The node at a '/'-separated path below this one; EMPTY where nothing is stored. */
    public Node child(String path) {
        Node node = this;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            Node next = node.children.get(segment);
            if (next == null) {
                return EMPTY;
            }
            node = next;
        }
        return node;
    }

    public Map<String, Node> children() {
        return Collections.unmodifiableMap(children);
    }

    /** String, Long, Double or Boolean for a leaf; Map (or List for a JSON array) of values; null when empty. */
    public Object getValue() {
        if (leaf != null) {
            return leaf;
        }
        if (children.isEmpty()) {
            return null;
        }
        // Whether a List comes back depends only on the source having been a JSON array, unlike
        // the Realtime Database, which returns a List for any integer-keyed children whose largest
        // key is below twice their count and fills gaps with null. Here put drops null items, so
        // the array [1, null, 3] keeps keys "0" and "2" and gives [1, 3].
        if (array) {
            List<Object> values = new ArrayList<>();
            for (Node child : children.values()) {
                values.add(child.getValue());
            }
            return values;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getValue());
        }
        return values;
    }
}
