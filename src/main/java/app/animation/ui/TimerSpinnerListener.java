/*
 * Saves the time chosen in the timer spinner, in milliseconds, under DISPLAY_TIMER in the
 * BATTERY_ANIMATIONS_UTILS preferences, which TimerDialogOpener reads to preselect the spinner.
 */
package app.animation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimationPreviewActivity activity;

    public TimerSpinnerListener(AnimationPreviewActivity animationPreviewActivity) {
        this.activity = animationPreviewActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Context context;
        int duration;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Positions map to 3, 5, 15, 30 and 60 seconds; for example, position 3 stores 30000. Any
        // other position returns without writing.
        switch (position) {
            case 0:
                context = this.activity;
                duration = 3000;
                break;
            case 1:
                context = this.activity;
                duration = 5000;
                break;
            case 2:
                context = this.activity;
                duration = 15000;
                break;
            case 3:
                context = this.activity;
                duration = 30000;
                break;
            case 4:
                context = this.activity;
                duration = 60000;
                break;
            default:
                return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor = context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit();
        editor.putInt("DISPLAY_TIMER", duration);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

}
