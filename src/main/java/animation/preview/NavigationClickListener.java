/*
 * Runs one of two navigation actions, chosen by an integer. Type 0 leaves the preview screen for
 * MainActivity and dismisses the preview screen's dialog. Any other value opens the language
 * chooser from the main screen and closes its drawer. The host must be the activity class that the
 * chosen branch casts to, or a ClassCastException is thrown.
 */
package animation.preview;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.LanguageChanger;
import kotlin.jvm.internal.Intrinsics;
import app.ui.components.MainActivityBinding;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity host;

    public NavigationClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AppCompatActivity host = this.host;
        switch (type) {
            case 0:
                PreviewAnimationActivity previewAnimationActivity = (PreviewAnimationActivity) host;
                int defaultValue = PreviewAnimationActivity.defaultValue;
                Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
                Intent intent = new Intent(previewAnimationActivity, MainActivity.class);
                previewAnimationActivity.startActivity(intent);
                // finish() does not end the activity at once, so the dialog field can still be
                // read and dismissed below.
                previewAnimationActivity.finish();
                Dialog dialog = previewAnimationActivity.dialog;
                // If the dialog was never set, the new activity has already been started and this
                // one finished before UninitializedPropertyAccessException is thrown.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            default:
                MainActivityNew mainActivityNew = (MainActivityNew) host;
                int mainDefaultValue = MainActivityNew.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
                // The chooser is shown before the binding is checked, so a null binding throws
                // only after the chooser is already open.
                LanguageChanger.show(mainActivityNew);
                MainActivityBinding mainActivityBinding = mainActivityNew.binding;
                if (mainActivityBinding != null) {
                    mainActivityBinding.drawer.close();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
