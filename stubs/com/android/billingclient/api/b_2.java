// Stand-in for the billing library's client (not served here): no billing service is reached; it
// answers unpaid. Owned purchases are only those a test puts in testPurchases.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c3.i_2;
import c3.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    /** Owned purchases the purchases query answers with. Only tests add to it. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    /** Connection state: 0 disconnected, 2 connected, 3 closed. */
    public int a;
    public String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Updates d;
    public final Context e;
    /** The bound billing service: none is bound here, so it stays null. */
    public Object f;
    public i_2 g;
    // What the connected service supports: subscriptions (h), extra buy params (j), offer id
    // tokens (m), package-name flows (n), multi-item purchases (o), pending purchases (p).
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public ExecutorService q;

    public b_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.k = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.d = new Updates(listener);
    }

    /** Whether the client is connected. */
    public boolean a() {
        return a == 2;
    }

    /** Queries owned in-app purchases; the answer comes on the main thread. */
    public void b(c3.e_2 listener) {
        List<Purchase> owned = new ArrayList<>(testPurchases);
        c.post(() -> listener.c(owned));
    }

    /**
     * Starts the connection; setup is reported OK to the listener on the main thread, and only
     * from then is the client ready (unless the connection was ended first).
     */
    public void c(c3.b_2 listener) {
        if (q == null) {
            q = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "BillingClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        i_2 connection = new i_2(listener);
        g = connection;
        h = true;
        j = true;
        m = true;
        n = true;
        o = true;
        p = true;
        c.post(() -> {
            if (a != 3) {
                a = 2;
            }
            connection.a(j_2.a);
        });
    }

    /** The handler that timeout callbacks run on. */
    public Handler d() {
        return c;
    }

    /** The result for a request that could not be scheduled. */
    public c3.d_2 e() {
        return j_2.k;
    }

    /**
     * Runs the request on the client's executor. If it is not done after timeoutMillis, it is
     * cancelled and onTimeout runs on handler. Returns null when it cannot be scheduled.
     */
    public Future<?> f(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        ExecutorService executor = q;
        if (executor == null) {
            return null;
        }
        try {
            Future<?> future = executor.submit(callable);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMillis);
            }
            return future;
        } catch (Exception ex) {
            t6.a_2.f("BillingClient", "Async task throws exception " + ex);
            return null;
        }
    }

    /** Carries purchase updates to the app's listener until b() stops them. */
    public static final class Updates {
        public PurchasesUpdatedListener a;

        Updates(PurchasesUpdatedListener listener) {
            this.a = listener;
        }

        public void b() {
            a = null;
        }
    }
}
