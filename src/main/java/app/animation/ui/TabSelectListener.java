/*
 * Reacts to a category tab being chosen by recording its text as the activity's folderName and
 * then asking AdManager to show an interstitial for the activity.
 */
package app.animation.ui;

import android.content.Intent;
import android.util.Log;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;
import com.google.android.material.tabs.TabLayout;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onTabSelected reacts; reselection and unselection do nothing.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final AnimationsCategoryActivity activity;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab stores the text "null", since String.valueOf on a null reference returns that
        // word. A null tab text gives the same result.
        this.activity.folderName = String.valueOf(tab != null ? tab.getText() : null);
        Log.d("TAG", new StringBuilder("onTabSelected: ").append(tab != null ? tab.getText() : null).toString());
        AnimationsCategoryActivity activity = this.activity;
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The activity is passed twice, along with its current intent and the tag "main".
        AdManager.showInterstitial(activity, intent, "main", this.activity);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public TabSelectListener(AnimationsCategoryActivity activity) {
        this.activity = activity;
    }
}
