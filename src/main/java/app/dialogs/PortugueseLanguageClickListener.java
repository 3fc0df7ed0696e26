/*
 * Click handler that switches the app to Portuguese. It holds the activity and bottom sheet given
 * at construction, and on each click hands both, with the code "pt", to
 * LanguageChanger.changeLanguage.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PortugueseLanguageClickListener implements View.OnClickListener {
    public final Activity activity;

    public final BottomSheetDialog bottomSheetDialog;

    public PortugueseLanguageClickListener(AppCompatActivity activity, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Null checks run per click, so a listener created with a null activity or sheet fails
        // only when pressed, before anything reaches LanguageChanger.
        Intrinsics.checkNotNullParameter(this.activity, "$activity");
        Intrinsics.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
        LanguageChanger.changeLanguage(this.activity, "pt", this.bottomSheetDialog);
    }
}
