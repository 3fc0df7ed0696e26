/*
 * Handles a dialog button click in one of two hosts chosen by variant. A nonzero variant closes
 * the animation dialog in an AnimationsCategoryActivity, while 0 exits the app from a
 * MainActivity.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final AppCompatActivity host;

    public ExitDialogClickListener(AppCompatActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // A nonzero variant needs an AnimationsCategoryActivity: the dialog is dismissed and
        // adContainer, which downloadGif hid, made visible (0 is View.VISIBLE).
        if (this.variant != 0) {
            AnimationsCategoryActivity activity = (AnimationsCategoryActivity) this.host;
            activity.animationDialog.dismiss();
            activity.mBinding.adContainer.setVisibility(View.VISIBLE);
        } else {
            MainActivity activity = (MainActivity) this.host;
            // The drawers close first. finishAffinity() finishes this activity and those below it
            // in the task that share its affinity, so the app's stack closes instead of returning
            // to an earlier screen.
            activity.binding.drawerLayout.closeDrawers();
            activity.finishAffinity();
            activity.finish();
        }
    }
}
