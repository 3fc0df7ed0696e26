package app.dialogs;

import android.app.Dialog;
import android.view.View;

import zb.g_2;

/**
 * Shared close action. It dismisses the dialog, then also cancels it so cancel listeners are
 * notified.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        g_2.e(this.dialog, "$dialog");
        this.dialog.dismiss();
        this.dialog.cancel();
    }
}
