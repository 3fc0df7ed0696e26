// Stand-in for Play Core's task listener queue (not served here): add(entry) queues a listener,
// flush(task) hands the completed task to every queued one, once.
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<CompleteListenerEntry> entries = new ArrayDeque<>();

    public void add(CompleteListenerEntry entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    public void flush(Task task) {
        while (true) {
            CompleteListenerEntry entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.deliver(task);
        }
    }
}
