package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class OpenAppAds_LifecycleAdapter implements GeneratedAdapter {
    public final OpenAppAds mReceiver;

    public OpenAppAds_LifecycleAdapter(OpenAppAds openAppAds) {
        mReceiver = openAppAds;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only ON_START is handled, and events delivered with onAny set are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Dispatch onStart at most once per logger
                // Bit 1 of the per-name mask records the call. A missing entry counts as 0.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
