// Stand-in for Play Core's queued completion listener (not served here): calls the listener with
// the completed task on its executor.
package u8;

import java.util.concurrent.Executor;

public final class f_2 {
    public final Executor a;
    public final a_2 b;

    public f_2(Executor executor, a_2 listener) {
        this.a = executor;
        this.b = listener;
    }

    public void a(n_2 task) {
        a.execute(() -> b.a(task));
    }
}
