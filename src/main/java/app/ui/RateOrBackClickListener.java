/*
 * Handles clicks in two hosts chosen by variant. A nonzero variant makes an
 * AnimationPreviewActivity go back as if the back button were pressed. Variant 0 closes the
 * MainActivity drawers and opens this app's store listing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationPreviewActivity;

public final class RateOrBackClickListener implements View.OnClickListener {
    public final int variant;
    public final AppCompatActivity host;

    public RateOrBackClickListener(AppCompatActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (variant != 0) {
            ComponentActivity activity = (AnimationPreviewActivity) this.host;
            activity.onBackPressed();
        } else {
            MainActivity activity = (MainActivity) this.host;
            activity.binding.drawerLayout.closeDrawers();
            Uri uri = Uri.parse("market://details?id=com.lorlaza.fastmobilecharge.funs.batterycharginganimation");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own instead of on top of
            // this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The market: scheme needs a store app; without one, the same listing opens
                // through an http URL in whichever app handles it.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=com.lorlaza.fastmobilecharge.funs.batterycharginganimation")));
            }
        }
    }
}
