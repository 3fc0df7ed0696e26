// Stand-in for WorkManager's constraint tracker (WorkManager's own ConstraintTracker keeps its lock and listeners private): c = lock, d = attached controllers, e = the state last read; a(controller) attaches one and gives it the state, d() stops tracking.
package f2;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

import e2.c_2;

public class d_2<T> {
    public final Context a;
    public final Function<Context, T> b;
    public final Object c = new Object();
    public final Set<c_2<T>> d = new LinkedHashSet<>();
    public T e;

    /** The tracker reads its state through reader, from the application context. */
    public d_2(Context context, Function<Context, T> reader) {
        this.a = context;
        this.b = reader;
    }

    /** Attaches the controller and sets its current value to the state read now. */
    public void a(c_2<T> controller) {
        synchronized (c) {
            d.add(controller);
            e = b.apply(a);
            controller.b = e;
        }
    }

    /** Stops tracking once no controller is attached: the state is read again when one attaches. */
    public void d() {
        e = null;
    }
}
