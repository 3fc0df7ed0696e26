package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads;

import androidx.lifecycle.f_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.s_2;

import java.util.Map;

public class OpenAppAds_LifecycleAdapter implements f_2 {
    public final OpenAppAds mReceiver;

    public OpenAppAds_LifecycleAdapter(OpenAppAds openAppAds) {
        mReceiver = openAppAds;
    }

    @Override // androidx.lifecycle.f_2
    public final void a(i_2.b_2 event, boolean onAny, s_2 logger) {
        boolean hasLogger = logger != null;
        // Only ON_START is handled, and events delivered with onAny set are ignored.
        if (onAny) {
            return;
        }
        if (event == i_2.b_2.ON_START) {
            if (hasLogger) {
                // Dispatch onStart at most once per logger
                Integer previous = (Integer) ((Map) logger.s).get("onStart");
                // Bit 1 of the per-name mask records the call. A missing entry counts as 0.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.s).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
