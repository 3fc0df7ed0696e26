/*
 * Confirms a chosen animation. It saves the given file path as the selected image in private
 * shared preferences, shows a toast telling the user to connect the charger, and then closes the
 * confirmation dialog. All three constructor values must be non-null, or the Kotlin null checks
 * throw before anything is written.
 */
package animation.preview;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

public final class ApplySelectionListener implements View.OnClickListener {
    public final PreviewAnimationActivity activity;
    public final Dialog dialog;
    public final String path;

    public ApplySelectionListener(PreviewAnimationActivity previewAnimationActivity, String path, Dialog dialog) {
        this.activity = previewAnimationActivity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        String path = this.path;
        Dialog dialog = this.dialog;
        int defaultValue = PreviewAnimationActivity.defaultValue;
        Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Mode 0 is MODE_PRIVATE. The key "image" in this preferences file is where the chosen
        // path is stored for anything that reads it later.
        SharedPreferences sharedPreferences = previewAnimationActivity.getSharedPreferences("com.example.preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "ctx.getSharedPreferences\u2026xt.MODE_PRIVATE\n        )");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("image", path);
        // apply() writes asynchronously, so the toast and the dialog dismissal do not wait for the
        // disk write.
        edit.apply();
        String string = previewAnimationActivity.getResources().getString(R.string.connect_charger);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.connect_charger)");
        ToastHelper.makeText(previewAnimationActivity, string).show();
        // Calling cancel() after dismiss() also sends the dialog's cancel callback, if one is set.
        dialog.dismiss();
        dialog.cancel();
    }
}
