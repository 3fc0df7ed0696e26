// Stand-in for the Mobile Ads SDK's settings manager singleton (not served here): what ChargingApplication's inlined initialisation reaches; no SDK to start.
package l5;

import android.content.Context;

import java.util.ArrayList;

import m6.t00;

public final class m2_2 {
    private static m2_2 instance;

    public final Object a = new Object();
    /** Initialisation started. */
    public boolean c;
    /** Initialisation finished. */
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    public e5.o_2 g = new e5.o_2(new ArrayList<>());

    public static synchronized m2_2 a() {
        if (instance == null) {
            instance = new m2_2();
        }
        return instance;
    }

    /** Creates the settings object once. */
    public void d(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    /** Finishes initialisation: with no SDK to start, it is done at once. */
    public void c(Context context) {
        synchronized (e) {
            d = true;
        }
    }

    /** Holds the initialisation listener and the adapter creator handed over during start-up. */
    public static final class Settings {
        public l2_2 listener;
        public t00 adapterCreator;

        public void p2(l2_2 listener) {
            this.listener = listener;
        }

        public void x0(t00 adapterCreator) {
            this.adapterCreator = adapterCreator;
        }
    }
}
