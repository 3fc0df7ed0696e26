/*
 * Acts on target according to the interface that is called: a Play Core update-info success casts
 * it to MainActivityNew, and a purchase list casts it to BillingManager. Any other target type
 * throws ClassCastException.
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import java.util.List;

public final class UpdateAndQueryCallback implements c3.e_2, OnSuccessListener {
    public final Object target;

    public UpdateAndQueryCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Object p) {
        MainActivityNew mainActivityCreate = (MainActivityNew) target;
        AppUpdateInfo it = (AppUpdateInfo) p;
        // 11: the update has been downloaded
        if (it.installStatus() == 11) {
            mainActivityCreate.onUpdateDownloaded();
        }
    }

    @Override
    public final void c(List p) {
        BillingManager manager = (BillingManager) target;
        // A non-empty list goes to handlePurchases, which changes the flag only for "remove_ads"
        // purchases. An empty list clears APP_PURCHASED but, unlike DisconnectCallback, leaves the
        // billing connection open.
        if (!p.isEmpty()) {
            manager.handlePurchases(p);
        } else {
            Context context = manager.activity;
            SharedPreferences.Editor editor = context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE).edit();
            editor.putBoolean("APP_PURCHASED", false);
            editor.apply();
        }
    }
}
