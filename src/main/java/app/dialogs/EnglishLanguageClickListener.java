package app.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.c_2;

import com.google.android.material.bottomsheet.b_2;

import zb.g_2;

/**
 * One handler per language row. This one passes "en" to LanguageChanger along with the bottom
 * sheet dialog given at construction.
 */
public final class EnglishLanguageClickListener implements View.OnClickListener {
    public final Activity activity;

    public final b_2 bottomSheetDialog;

    public EnglishLanguageClickListener(c_2 activity, b_2 bottomSheetDialog) {
        this.activity = activity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        g_2.e(this.activity, "$activity");
        g_2.e(this.bottomSheetDialog, "$bottomSheetDialog");
        LanguageChanger.changeLanguage(this.activity, "en", this.bottomSheetDialog);
    }
}
