/*
 * Handles a click on the alarm dialog's switch. It resets the switch to the stored BATTERY_ALARM
 * value, attaches a fresh RingtoneToggleListener sharing the same container, and cancels the
 * activity's alarmDialog. The three fields are the switch, activity and container captured when
 * AlarmDialogClickListener builds the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.github.angads25.toggle.LabeledSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmSwitchListener implements View.OnClickListener {
    public final LabeledSwitch alarmSwitch;
    public final MainActivityNew activity;
    public final FrameLayout container;

    public AlarmSwitchListener(LabeledSwitch labeledSwitch, MainActivityNew mainActivityNew, FrameLayout frameLayout) {
        this.alarmSwitch = labeledSwitch;
        this.activity = mainActivityNew;
        this.container = frameLayout;
    }

    @Override
    public final void onClick(View it) {
        LabeledSwitch labeledSwitch = this.alarmSwitch;
        MainActivityNew mainActivityNew = this.activity;
        FrameLayout frameLayout = this.container;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        // Setting the switch from the preference overrides whatever on/off state the tap left with
        // the stored value.
        labeledSwitch.setOn(mainActivityNew.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("BATTERY_ALARM", false));
        labeledSwitch.setOnToggledListener(new RingtoneToggleListener(frameLayout, mainActivityNew));
        Dialog dialog = mainActivityNew.alarmDialog;
        // alarmDialog must have been assigned before this runs; if it is null, the else branch
        // throws and the dialog is not cancelled.
        if (dialog != null) {
            dialog.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog11");
            throw null;
        }
    }
}
