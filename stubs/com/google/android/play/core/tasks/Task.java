// Stand-in for Play Core's Task (not served here): a lock (a), queued listeners, complete
// flag (c) and result (d). Listeners run after completion, outside the lock.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
    public final Object a = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean c;
    public ResultT d;

    /** The result; the task must be complete. */
    public ResultT getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            return d;
        }
    }

    /** Whether the task completed (no task here ever fails). */
    public boolean isSuccessful() {
        synchronized (a) {
            return c;
        }
    }

    /** Hands a complete task to the queued listeners. */
    public void flushIfComplete() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        listeners.flush(this);
    }

    /** Completes the task with result, then notifies the queued listeners. */
    public void setResult(ResultT result) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            d = result;
        }
        listeners.flush(this);
    }
}
