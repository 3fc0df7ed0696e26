/*
 * Runs one of two unrelated jobs, chosen by an integer. Type 0 puts the preview screen into its
 * loading state, and any other type writes a PreferencesQueue's entries to shared preferences. The
 * target must be of the class the chosen branch casts to. Type 0 touches views and so must run on
 * the UI thread, while the other branch uses commit(), which blocks until the write finishes.
 */
package animation.preview;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.queue.PreferencesQueue;
import kotlin.jvm.internal.Intrinsics;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

public final class ProgressUpdateRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ProgressUpdateRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                PreviewAnimationActivity previewAnimationActivity = (PreviewAnimationActivity) target;
                int defaultValue = PreviewAnimationActivity.defaultValue;
                Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
                DashboardComponent dashboardComponent = previewAnimationActivity.binding;
                if (dashboardComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) dashboardComponent.moduleHolder).setText("Loading...");
                DashboardComponent dashboardComponent2 = previewAnimationActivity.binding;
                if (dashboardComponent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) dashboardComponent2.presenterProvider).setVisibility(View.VISIBLE);
                DashboardComponent dashboardComponent3 = previewAnimationActivity.binding;
                if (dashboardComponent3 != null) {
                    ((TextView) dashboardComponent3.helperProvider).setText("20%");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                PreferencesQueue queue = (PreferencesQueue) target;
                // Stores the queued entries as one separator-joined string
                synchronized (queue.items) {
                    SharedPreferences.Editor edit = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    // Every entry, including the last, is followed by the separator. Items ["a",
                    // "b"] with separator "," store "a,b,", and an empty queue stores an empty
                    // string.
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit() writes synchronously while the lock is still held, so the stored
                    // string matches the entries exactly as they were read.
                    edit.putString(key, builder.toString()).commit();
                }
                return;
        }
    }
}
