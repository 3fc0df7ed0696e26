package app.animation.ui;

import android.content.Intent;
import android.util.Log;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;
import com.google.android.material.tabs.TabLayout;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only b reacts to tab selection; a and c do nothing.
 */
public final class TabSelectListener implements TabLayout.d_2 {
    public final AnimationsCategoryActivity activity;

    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        // A null tab is stored as the text "null", not as null.
        this.activity.folderName = String.valueOf(tab != null ? tab.b : null);
        Log.d("TAG", new StringBuilder("onTabSelected: ").append(tab != null ? tab.b : null).toString());
        AnimationsCategoryActivity activity = this.activity;
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // folderName is set first, so it already holds the new value when the interstitial is
        // requested.
        AdManager.showInterstitial(activity, intent, "main", this.activity);
    }

    @Override
    public final void c() {
    }

    public TabSelectListener(AnimationsCategoryActivity activity) {
        this.activity = activity;
    }
}
