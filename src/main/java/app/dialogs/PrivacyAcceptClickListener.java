package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.SplashActivity;

import app.ui.components.WebPageBinding;
import ob.a_2;
import zb.g_2;

/**
 * Accept button of the privacy dialog. Coming from "splash", it proceeds only when the box is
 * checked. From anywhere else it just closes the dialog.
 */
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
        g_2.e(this.from, "$from");
        g_2.e(this.binding, "$binding");
        g_2.e(this.dialog, "$dialog");
        g_2.e(this.context, "$context");
        if (g_2.a(this.from, "splash")) {
            if (this.binding.checkBox.isChecked()) {
                this.dialog.dismiss();
                boolean booleanValue = Boolean.TRUE;
                SharedPreferences.Editor edit = this.context.
                        getSharedPreferences("PRIVACY_SHOW", 0).edit();

                g_2.b(booleanValue);
                // PRIVACY_SHOW/SHOWN is stored as true only on acceptance. Refusing leaves the
                // dialog open and nothing saved.
                edit.putBoolean("SHOWN", true);
                edit.apply();
                ((SplashActivity) this.context).loadNextScreen();
                a_2.a(this.context,
                        "Welcome to " + ((SplashActivity) this.context).getResources().getString(R.string.app_name))
                        .show();
            } else {
                a_2.a(this.context,
                        "You couldn't get in without accepting privacy policy").show();
            }
        } else {
            this.dialog.dismiss();
        }
    }
}
