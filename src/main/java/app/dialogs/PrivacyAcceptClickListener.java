/*
 * Handles the accept button of the privacy-policy dialog. When the dialog was opened from
 * "splash", entry depends on the checkbox in the binding. If it is checked, the listener closes
 * the dialog, records acceptance in preferences, moves the splash activity on and shows a welcome
 * toast. If it is unchecked, it only shows a refusal toast and the dialog stays open. Opened from
 * any other screen, the button simply closes the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.SplashActivity;

import app.ui.components.WebPageBinding;
import toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAcceptClickListener implements View.OnClickListener {
    public final WebPageBinding binding;
    public final String from;
    public final Dialog dialog;
    public final Activity context;

    public PrivacyAcceptClickListener(String str, WebPageBinding binding, Dialog dialog, Activity activity) {
        this.from = str;
        this.binding = binding;
        this.dialog = dialog;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.from, "$from");
        Intrinsics.checkNotNullParameter(this.binding, "$binding");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        // Exact match on "splash"; any other value, including a different letter case, takes the
        // plain close branch at the bottom.
        if (Intrinsics.areEqual(this.from, "splash")) {
            if (this.binding.checkBox.isChecked()) {
                this.dialog.dismiss();
                boolean booleanValue = Boolean.TRUE;
                // SHOWN=true is written to the PRIVACY_SHOW file with apply. The casts that follow
                // require the context to be a SplashActivity on this branch.
                SharedPreferences.Editor edit = this.context.
                        getSharedPreferences("PRIVACY_SHOW", 0).edit();

                Intrinsics.checkNotNull(booleanValue);
                edit.putBoolean("SHOWN", true);
                edit.apply();
                ((SplashActivity) this.context).loadNextScreen();
                ToastHelper.makeText(this.context,
                        "Welcome to " + ((SplashActivity) this.context).getResources().getString(R.string.app_name))
                        .show();
            } else {
                // The dialog is neither dismissed nor recorded here, so the user can tick the box
                // and press again.
                ToastHelper.makeText(this.context,
                        "You couldn't get in without accepting privacy policy").show();
            }
        } else {
            this.dialog.dismiss();
        }
    }
}
