/*
 * Applies a chosen language and relaunches the app. On click it saves the code under
 * BATTERY_ANIM_LANGUAGE in the PREF_NAME_LANGUAGE preferences and reads it back. It then sets that
 * code as the default locale and as the locale of the activity's resources, including layout
 * direction. Finally it starts the package's launch activity with task-clearing flags and closes
 * the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RestartAppOnLanguageClickListener implements View.OnClickListener {
    public final Activity activity;

    public final String language;

    public final Dialog dialog;

    public RestartAppOnLanguageClickListener(Activity activity, String str, Dialog dialog) {
        this.activity = activity;
        this.language = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "$activity");
        Intrinsics.checkNotNullParameter(this.language, "$language");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("PREF_NAME_LANGUAGE", 0).edit();
        edit.putString("BATTERY_ANIM_LANGUAGE", this.language);
        edit.apply();
        // apply updates the in-memory preferences at once, so this read returns the code just
        // stored; "en" is used only if no value is present.
        String language = String.valueOf(this.activity.getSharedPreferences("PREF_NAME_LANGUAGE", 0)
                .getString("BATTERY_ANIM_LANGUAGE", "en"));
        Locale locale = new Locale(language);
        Resources resources = this.activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        Configuration configuration = new Configuration(resources.getConfiguration());
        Locale.setDefault(locale);
        configuration.locale = locale;
        // Taking layout direction from the locale gives right-to-left layouts for languages
        // written that way, such as "ar".
        configuration.setLayoutDirection(locale);
        // This only updates this activity's resources; the relaunch below rebuilds the screens so
        // they pick up the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Relaunch the app so the new locale is applied everywhere
        Intent mStartActivity = this.activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(this.activity.getBaseContext().getPackageName());
        // CLEAR_TOP and CLEAR_TASK are added so the relaunched entry activity does not stack on
        // top of the current screens.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(mStartActivity);
        // The dialog is closed after the relaunch has been requested, with dismiss followed by
        // cancel.
        this.dialog.dismiss();
        this.dialog.cancel();
    }
}
