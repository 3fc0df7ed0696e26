/*
 * Handles clicks for two hosts chosen by variant. A nonzero variant restores an
 * AnimationPreviewActivity's top, side and bottom panels and hides the restore button, undoing
 * NavigationClickListener's nonzero variant. Variant 0 opens the "main" screen action for a
 * MainActivity and closes its drawers.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationPreviewActivity;

import menu.ScreenAction;

public final class VisibilityClickListener implements View.OnClickListener {
    public final int variant;
    public final AppCompatActivity host;

    public VisibilityClickListener(AppCompatActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant != 0) {
            AnimationPreviewActivity activity = (AnimationPreviewActivity) this.host;
            activity.mBinding.topPanel.setVisibility(View.VISIBLE);
            activity.mBinding.sidePanel.setVisibility(View.VISIBLE);
            activity.mBinding.bottomPanel.setVisibility(View.VISIBLE);
            activity.mBinding.restoreButton.setVisibility(View.GONE);
        } else {
            MainActivity activity = (MainActivity) this.host;
            // The screen action runs before the drawers close, the same order
            // NavigationClickListener uses for its drawer action.
            ScreenAction.open(activity, "main");
            activity.binding.drawerLayout.closeDrawers();
        }
    }
}
