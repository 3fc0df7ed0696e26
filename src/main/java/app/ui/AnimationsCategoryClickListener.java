/*
 * Opens AnimationsCategoryActivity on click by handing an explicit Intent to
 * AdManager.showInterstitial, with the placement tag "main" and the activity passed both as
 * context and as the last argument. Starting the activity is left entirely to that call.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationsCategoryClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public AnimationsCategoryClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View it) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        AdManager.showInterstitial(mainActivityNew, new Intent(mainActivityNew, AnimationsCategoryActivity.class), "main", mainActivityNew);
    }
}
