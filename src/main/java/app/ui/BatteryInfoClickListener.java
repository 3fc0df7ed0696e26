/*
 * Opens WrapperActivity on click by way of AdManager.showInterstitial with the "main" tag. The
 * Intent carries the string extra "fragment" set to "batteryinfo", and starting the activity is
 * left to that call.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.WrapperActivity;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public BatteryInfoClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View it) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        Intent intent = new Intent(mainActivityNew, WrapperActivity.class);
        intent.putExtra("fragment", "batteryinfo");
        AdManager.showInterstitial(mainActivityNew, intent, "main", mainActivityNew);
    }
}
