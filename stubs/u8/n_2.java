// Stand-in for Play Core's task (not served here): a lock (a), queued listeners (b), complete
// flag (c) and result (d). Listeners run after completion, outside the lock.
package u8;

public final class n_2<T> {
    public final Object a = new Object();
    public final ListenerQueue b = new ListenerQueue();
    public boolean c;
    public T d;

    /** The result; the task must be complete. */
    public T a() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            return d;
        }
    }

    /** Whether the task completed (no task here ever fails). */
    public boolean b() {
        synchronized (a) {
            return c;
        }
    }

    /** Hands a complete task to the queued listeners. */
    public void c() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.b(this);
    }

    /** Completes the task with result, then notifies the queued listeners. */
    public void setResult(T result) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            d = result;
        }
        b.b(this);
    }
}
