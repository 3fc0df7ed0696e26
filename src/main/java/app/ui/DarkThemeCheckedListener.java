package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class DarkThemeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public DarkThemeCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both branches store DARKTHEME in "SMARTSWITCH" with apply(). Checked calls AppCompatDelegate.setDefaultNightMode(2) after
     * saving; unchecked calls AppCompatDelegate.setDefaultNightMode(1) before saving.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Context context = this.activity;
        if (isChecked) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("SMARTSWITCH", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("DARKTHEME", true);
            editor.apply();
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
            SharedPreferences sharedPreferences = context.getSharedPreferences("SMARTSWITCH", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("DARKTHEME", false);
            editor.apply();
        }
    }
}
