/*
 * Builds and shows the battery-alarm dialog each time the bound view is clicked. onClick inflates
 * set_alarm_dilog into a new Dialog and stores it in the activity's alarmDialog field, so that
 * AlarmSwitchListener can later cancel that same instance. The dialog's LabeledSwitch starts from
 * the stored BATTERY_ALARM preference. RingtoneToggleListener handles its toggles and
 * AlarmSwitchListener its clicks, and both are given the fragment container found inside the
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.github.angads25.toggle.LabeledSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmDialogClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public AlarmDialogClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View view) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        (mainActivityNew.alarmDialog = new Dialog(mainActivityNew)).setContentView(R.layout.set_alarm_dilog);
        Dialog dialog = mainActivityNew.alarmDialog;
        // The field was assigned just above, so each of these re-read checks passes on this path;
        // a null would throw an error naming the property instead of a bare NullPointerException.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog11");
            throw null;
        }
        dialog.setCancelable(true);
        dialog = mainActivityNew.alarmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog11");
            throw null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent in Android's ARGB colour format, so only
            // the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog = mainActivityNew.alarmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog11");
            throw null;
        }
        View switchView = dialog.findViewById(R.id.switchAlarmDig);
        LabeledSwitch alarmSwitch;
        // If the layout has no switchAlarmDig view, or that view is not a LabeledSwitch,
        // alarmSwitch stays null and the checkNotNull below throws before the dialog is shown.
        if (switchView instanceof LabeledSwitch) {
            alarmSwitch = (LabeledSwitch) switchView;
        } else {
            alarmSwitch = null;
        }
        dialog = mainActivityNew.alarmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog11");
            throw null;
        }
        View containerView = dialog.findViewById(R.id.fragmentContainer);
        // container may be null here; it is only passed on, and RingtoneToggleListener checks it
        // once the switch is turned on.
        FrameLayout container = containerView instanceof FrameLayout ? (FrameLayout) containerView : null;
        Intrinsics.checkNotNull(alarmSwitch);
        // The switch opens on the stored state with its toggle listener attached; a click applies
        // both again before it closes the dialog.
        alarmSwitch.setOn(mainActivityNew.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("BATTERY_ALARM", false));
        alarmSwitch.setOnToggledListener(new RingtoneToggleListener(container, mainActivityNew));
        alarmSwitch.setOnClickListener(new AlarmSwitchListener(alarmSwitch, mainActivityNew, container));
        dialog = mainActivityNew.alarmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog11");
            throw null;
        }
        dialog.show();
    }
}
