/*
 * On click, calls PrivacyPolicyDialog.show2 for the activity with the "main" tag and then expands
 * the controls view held by the activity's binding.
 */
package app.ui;

import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import app.dialogs.PrivacyPolicyDialog;
import app.ui.components.MainActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public ControlsClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View it) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        PrivacyPolicyDialog.show2(mainActivityNew, "main");
        MainActivityBinding mainActivityBinding = mainActivityNew.binding;
        // binding must be set before any click. If it is null, show2 has already run, the controls
        // stay collapsed, and an error naming binding is thrown.
        if (mainActivityBinding != null) {
            mainActivityBinding.controls.expand();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
