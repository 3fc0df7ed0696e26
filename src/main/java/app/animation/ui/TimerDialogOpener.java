/*
 * Opens the dialog for picking the animation display time stored under DISPLAY_TIMER. Each click
 * builds a new Dialog and stores it in the activity's dialog field. It fills the dialog's spinner
 * with five labels, preselects the stored time and attaches TimerSpinnerListener, which writes the
 * chosen time back to the same preferences file.
 */
package app.animation.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationPreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TimerDialogOpener implements View.OnClickListener {
    public final AnimationPreviewActivity activity;

    public TimerDialogOpener(AnimationPreviewActivity animationPreviewActivity) {
        this.activity = animationPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = AnimationPreviewActivity.previewId;
        AnimationPreviewActivity animationPreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(animationPreviewActivity, "this$0");
        Dialog dialog = new Dialog(animationPreviewActivity);
        // The new dialog replaces whatever the field held, so a dialog from an earlier click is no
        // longer reachable through it.
        animationPreviewActivity.dialog = dialog;
        dialog.setContentView(R.layout.set_animation_time);
        Dialog dialog2 = animationPreviewActivity.dialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog2.setCancelable(true);
        Dialog dialog3 = animationPreviewActivity.dialog;
        if (dialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window = dialog3.getWindow();
        if (window != null) {
            // A colour of 0 is fully transparent, so the window shows only what the layout itself
            // draws.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog4 = animationPreviewActivity.dialog;
        if (dialog4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        View view2 = dialog4.findViewById(R.id.displayTimeSpinnerDig);
        // A view that is missing or not a Spinner becomes null, and the checkNotNull below then
        // throws.
        Spinner spinner = view2 instanceof Spinner ? (Spinner) view2 : null;
        ArrayList arrayList = new ArrayList();
        // The label order must match both the millisecond list used for preselection and the
        // positions in TimerSpinnerListener: index 2 is "15 seconds", 15000 ms, in all three.
        arrayList.add("3 seconds");
        arrayList.add("5 seconds");
        arrayList.add("15 seconds");
        arrayList.add("30 seconds");
        arrayList.add("60 seconds");
        ArrayAdapter arrayAdapter = new ArrayAdapter(animationPreviewActivity, R.layout.spinner_text, arrayList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
        Intrinsics.checkNotNull(spinner);
        spinner.setAdapter(arrayAdapter);
        // The spinner opens on the stored time (5000 ms when none is stored, as ConnectionActivity
        // reads it), so the selection callback the spinner makes on its own keeps that time.
        spinner.setSelection(Arrays.asList(3000, 5000, 15000, 30000, 60000).indexOf(animationPreviewActivity.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getInt("DISPLAY_TIMER", 5000)));
        spinner.setOnItemSelectedListener(new TimerSpinnerListener(animationPreviewActivity));
        Dialog dialog5 = animationPreviewActivity.dialog;
        if (dialog5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // The listener is attached before show, so a choice made in the open dialog is saved
        // straight away.
        dialog5.show();
    }
}
