/*
 * Builds and shows the lock-screen dialog on each click. It inflates apply_on_screen_dilog into a
 * new Dialog stored in the activity's lockScreenDialog field and makes it cancelable with a
 * transparent window background. Its LabeledSwitch starts from the ENABLE_ON_LOCK preference and
 * gets a LockScreenWrapper as its toggle listener before the dialog is shown.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.github.angads25.toggle.LabeledSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class LockScreenDialogClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public LockScreenDialogClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View view) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        (mainActivityNew.lockScreenDialog = new Dialog(mainActivityNew)).setContentView(R.layout.apply_on_screen_dilog);
        Dialog dialog = mainActivityNew.lockScreenDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog22");
            throw null;
        }
        dialog.setCancelable(true);
        dialog = mainActivityNew.lockScreenDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog22");
            throw null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // A colour of 0 is transparent in ARGB, so only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog = mainActivityNew.lockScreenDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog22");
            throw null;
        }
        View switchView = dialog.findViewById(R.id.switchLockScreen);
        LabeledSwitch lockScreenSwitch;
        // A missing switchLockScreen view, or one that is not a LabeledSwitch, leaves
        // lockScreenSwitch null, and checkNotNull then throws before anything is shown.
        if (switchView instanceof LabeledSwitch) {
            lockScreenSwitch = (LabeledSwitch) switchView;
        } else {
            lockScreenSwitch = null;
        }
        Intrinsics.checkNotNull(lockScreenSwitch);
        // The switch's state comes from the ENABLE_ON_LOCK preference, and a missing key counts as
        // false. It is applied before the listener is attached, so setting it is not reported as a
        // toggle to LockScreenWrapper.
        lockScreenSwitch.setOn(mainActivityNew.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("ENABLE_ON_LOCK", false));
        lockScreenSwitch.setOnToggledListener(new LockScreenWrapper(mainActivityNew));
        dialog = mainActivityNew.lockScreenDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog22");
            throw null;
        }
        dialog.show();
    }
}
