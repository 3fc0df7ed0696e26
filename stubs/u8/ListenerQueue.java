// Stand-in for Play Core's task listener queue (not served here): a(entry) queues a listener,
// b(task) hands the completed task to every queued one, once.
package u8;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<f_2> entries = new ArrayDeque<>();

    public void a(f_2 entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    public void b(n_2 task) {
        while (true) {
            f_2 entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
