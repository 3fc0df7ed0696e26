/*
 * Runs one of two screen actions on a click, chosen by the integer passed in: type 0 closes the
 * preview screen's dialog, and any other value starts a billing connection and query from the main
 * screen. The host must be the activity class that the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
package animation.preview;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.billing2.BillingManager;
import kotlin.jvm.internal.Intrinsics;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity host;

    public ActionClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AppCompatActivity host = this.host;
        switch (type) {
            case 0:
                // The cast fails with ClassCastException if type 0 is paired with any activity
                // other than the preview screen.
                PreviewAnimationActivity previewAnimationActivity = (PreviewAnimationActivity) host;
                int defaultValue = PreviewAnimationActivity.defaultValue;
                Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
                Dialog dialog = previewAnimationActivity.dialog;
                // A null dialog means the field was never assigned, so the Kotlin runtime helper
                // throws UninitializedPropertyAccessException instead of dismissing.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            default:
                MainActivityNew mainActivityNew = (MainActivityNew) host;
                int mainDefaultValue = MainActivityNew.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
                // Each click builds a new BillingManager, and this listener keeps no reference to
                // it.
                new BillingManager(mainActivityNew).connectAndQuery();
                return;
        }
    }
}
