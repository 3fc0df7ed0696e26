/*
 * Persists the user's dark-theme switch choice and switches the app-wide night mode whenever the
 * switch in MainActivity is toggled. The saved DARKTHEME flag stays across restarts, while
 * AppCompatDelegate applies the chosen mode to AppCompat activities in the running process.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class DarkThemeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Host activity, used here only as the Context for reaching preferences.
     */
    public final MainActivity activity;

    public DarkThemeCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both branches store DARKTHEME in "SMARTSWITCH" with apply(). Checked calls AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES) after
     * saving; unchecked calls AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO) before saving.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Context context = this.activity;
        if (isChecked) {
            // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at once
            // and writes to disk in the background, so a read of DARKTHEME right after sees the
            // new value.
            SharedPreferences sharedPreferences = context.getSharedPreferences("SMARTSWITCH", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("DARKTHEME", true);
            editor.apply();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            SharedPreferences sharedPreferences = context.getSharedPreferences("SMARTSWITCH", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("DARKTHEME", false);
            editor.apply();
        }
    }
}
