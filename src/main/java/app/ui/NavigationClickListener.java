/*
 * Handles clicks for two hosts chosen by variant. A nonzero variant switches an
 * AnimationPreviewActivity to an uncluttered view with only the restore button showing. Variant 0
 * acts on a MainActivity's drawer.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationPreviewActivity;

import menu.DrawerAction;

public final class NavigationClickListener implements View.OnClickListener {
    public final int variant;
    public final AppCompatActivity host;

    public NavigationClickListener(AppCompatActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (variant != 0) {
            AnimationPreviewActivity activity = (AnimationPreviewActivity) this.host;
            // GONE rather than INVISIBLE releases the panels' layout space. The restore button is
            // the way back: VisibilityClickListener's nonzero variant reverses exactly these four
            // changes.
            activity.mBinding.topPanel.setVisibility(View.GONE);
            activity.mBinding.sidePanel.setVisibility(View.GONE);
            activity.mBinding.bottomPanel.setVisibility(View.GONE);
            activity.mBinding.restoreButton.setVisibility(View.VISIBLE);
        } else {
            // Variant 0 needs a MainActivity host, and the drawer action runs before
            // drawerLayout.closeDrawers().
            MainActivity activity = (MainActivity) this.host;
            DrawerAction.perform(activity);
            activity.binding.drawerLayout.closeDrawers();
        }
    }
}
