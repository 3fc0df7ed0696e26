/*
 * Handles two unrelated clicks, chosen by an integer. Type 0 closes a dialog passed in as the
 * target. Any other type closes the main screen's navigation drawer and opens this app's store
 * listing. The target's runtime type must match the branch, because each branch casts it. The
 * store branch first tries a market: URI and falls back to a web store page when no installed app
 * handles that scheme.
 */
package animation.preview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.components.MainActivityBinding;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

public final class DialogOrStoreListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogOrStoreListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The cast throws ClassCastException if type 0 is given a target that is not a
                // Dialog.
                Dialog dialog = (Dialog) target;
                int defaultValue = PreviewAnimationActivity.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                dialog.cancel();
                return;
            default:
                MainActivityNew mainActivityNew = (MainActivityNew) target;
                int mainDefaultValue = MainActivityNew.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
                MainActivityBinding mainActivityBinding = mainActivityNew.binding;
                if (mainActivityBinding != null) {
                    // The drawer closes before any intent is started, so it is already shut even
                    // if both store launches throw.
                    mainActivityBinding.drawer.close();
                    Uri marketUri = Uri.parse("market://details?id=com.lorlaza.fastmobilecharge.funs.batterycharginganimation");
                    Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?\u2026 PreferencesUtils.APP_ID)");
                    Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                    // NO_HISTORY keeps the store activity off the back stack once the user leaves
                    // it. NEW_DOCUMENT together with MULTIPLE_TASK opens the store in a new task
                    // on every click.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        mainActivityNew.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        mainActivityNew.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.lorlaza.fastmobilecharge.funs.batterycharginganimation")));
                        return;
                    }
                }
                // This line is reached only when binding is null, and the Kotlin helper throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
