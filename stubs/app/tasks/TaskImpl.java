// Stand-in for the Tasks API task implementation (not served here): completes once with a result
// or an exception; listeners added before or after that hear of it through their executors.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl extends c7.i_2 {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public TaskImpl addSuccessListener(Executor executor, c7.f_2 listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.b(result));
            }
        });
        return this;
    }

    /** The listener hears on the main thread. */
    public TaskImpl addFailureListener(c7.e_2 listener) {
        whenComplete(() -> {
            if (exception != null) {
                TaskExecutors.MAIN_THREAD.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    private void whenComplete(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    void complete(Object result, Exception exception) {
        List<Runnable> actions;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.exception = exception;
            complete = true;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public boolean o() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object k() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception j() {
        synchronized (lock) {
            return exception;
        }
    }
}
