/*
 * Reacts on the main thread to download progress messages, each with what 1 and a percentage in
 * arg1, the same shape DownloadProgressPoller sends. Every such message hides the source image of
 * the activity's static item binding. Only a value of exactly 100 closes the download dialog,
 * refreshes the category grid and shows a centred toast. Messages with any other what are skipped.
 */
package app.animation.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.components.MediaEventForwarder;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompleteHandler implements Handler.Callback {
    public final AnimationsCategoryActivity activity;

    public DownloadCompleteHandler(AnimationsCategoryActivity animationsCategoryActivity) {
        this.activity = animationsCategoryActivity;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        AnimationsCategoryActivity activity = this.activity;
        MediaEventForwarder itemBinding = AnimationsCategoryActivity.itemBinding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what == 1) {
            int progress = message.arg1;
            MediaEventForwarder binding = AnimationsCategoryActivity.itemBinding;
            // itemBinding is a static field of the activity; if it was never set, an
            // uninitialized-property exception is thrown before any view is touched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            ((ImageView) binding.source).setVisibility(View.GONE);
            // A progress of 100 means the download has finished
            if (progress == 100) {
                Dialog dialog = activity.animationDialog;
                // A missing dialog is simply skipped here, whereas a missing adapter just below
                // throws.
                if (dialog != null) {
                    dialog.dismiss();
                }
                RecyclerView.Adapter adapter = activity.categoryAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryDataAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                Toast toast = Toast.makeText(activity, "This animation has been successfully downloaded", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        // Returning true for every message, including skipped ones, tells the Handler that the
        // message is fully handled.
        return true;
    }
}
