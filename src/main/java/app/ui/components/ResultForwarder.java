/*
 * Holds a callback and a source whose types depend on the constructor: two views, a loader with
 * listener and settings, or a target with media data. The ad-error callback sends the error code
 * to the d20 listener, so it works only after the t20/d20/c10 constructor.
 */
package app.ui.components;

import android.os.RemoteException;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;

import m6.c10;
import m6.d20;
import m6.f90;
import m6.gw0;
import m6.mo2;
import m6.t20;
import m6.tj2;
import m6.uj2;

public final class ResultForwarder implements p5.d_2, gw0 {
    public final Object callback;
    public final Object source;
    public c10 config;

    public ResultForwarder(ConstraintLayout root, RecyclerView recycler) {
        this.callback = root;
        this.source = recycler;
    }

    public ResultForwarder(t20 loader, d20 listener, c10 settings) {
        source = loader;
        callback = listener;
        config = settings;
    }

    public ResultForwarder(tj2 target, mo2 data) {
        callback = target;
        source = data;
    }

    @Override
    public final void d(Object obj) {
        // Only checks that the value is a uj2.
        uj2 value = ((uj2) obj);
    }

    @Override
    public final void a(AdError result) {
        // A RemoteException from the listener is logged through f90.e with an empty message and
        // not rethrown, so the caller never sees it.
        try {
            ((d20) callback).u(result.getCode());
        } catch (RemoteException e) {
            f90.e("", e);
        }
    }
}
