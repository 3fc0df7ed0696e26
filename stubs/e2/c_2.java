// Stand-in for WorkManager's constraint controller (WorkManager's own ConstraintController keeps these members private and takes WorkSpecs): a = tracked work spec ids, b = current value, c = tracker, d = callback; c(value) = constrained, d(ids) replaces the ids, e reports.
package e2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import f2.d_2;

public abstract class c_2<T> {
    public final List<String> a = new ArrayList<>();
    public T b;
    public final d_2<T> c;
    public a_2 d;

    protected c_2(d_2<T> tracker) {
        this.c = tracker;
    }

    /** Whether the value keeps the tracked work from running: each controller's state says "met". */
    public boolean c(T value) {
        return !Boolean.TRUE.equals(value);
    }

    /** Replaces the tracked ids; with none left the controller leaves its tracker, otherwise it attaches to it. */
    public void d(Collection<String> workSpecIds) {
        a.clear();
        a.addAll(workSpecIds);
        if (a.isEmpty()) {
            synchronized (c.c) {
                if (c.d.remove(this) && c.d.isEmpty()) {
                    c.d();
                }
            }
        } else {
            c.a(this);
        }
        e(d, b);
    }

    /** Reports whether the tracked ids are constrained by the value, when there is a callback and something is tracked. */
    public void e(a_2 callback, T value) {
        if (callback == null || a.isEmpty()) {
            return;
        }
        boolean constrained = value != null && c(value);
        y1.Logger.get().debug(getClass().getSimpleName(), (constrained ? "Constraint not met for " : "Constraint met for ") + a);
    }

    /** The tracker that a controller reports to. */
    public interface a_2 {
    }
}
