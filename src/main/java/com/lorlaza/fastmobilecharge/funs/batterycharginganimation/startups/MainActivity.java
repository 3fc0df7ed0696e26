/*
 * Inflates the drawer layout and gives each settings entry its click or toggle listener. If the
 * app may not draw over other apps, it then opens the system page for granting that. The theme
 * switch is set from the SMARTSWITCH file's DARKTHEME flag, false when absent, before its listener
 * goes on. The listener classes take a second int argument, here 0, while AnimationPreviewActivity
 * builds the same classes with 1.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.DarkThemeCheckedListener;
import app.ui.DeveloperStoreClickListener;
import app.ui.DialogClickListener;
import app.ui.ExitDialogClickListener;
import app.ui.NavigationClickListener;
import app.ui.OverlayResultCallback;
import app.ui.RateOrBackClickListener;
import app.ui.VisibilityClickListener;
import app.ui.components.ActivityMainBinding;
import app.ui.components.SettingsBinding;

/**
 * Main screen: a drawer of settings, and the entry to the local animation browser. It asks for
 * the overlay permission the charging screen needs when it is not granted yet.
 */
public final class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.drawerLayout);
        SettingsBinding settings = binding.settings;
        // The switch shows the stored theme before its listener is attached.
        settings.changeThemeSwitch.setChecked(getSharedPreferences("SMARTSWITCH", 0).getBoolean("DARKTHEME", false));
        settings.changeThemeSwitch.setOnCheckedChangeListener(new DarkThemeCheckedListener(this));
        settings.moreAppsText.setOnClickListener(new DeveloperStoreClickListener(this));
        settings.rateUsText.setOnClickListener(new RateOrBackClickListener(this, 0));
        settings.changeLanguageText.setOnClickListener(new DialogClickListener(this, 0));
        settings.privacyPolicyText.setOnClickListener(new NavigationClickListener(this, 0));
        settings.exitText.setOnClickListener(new ExitDialogClickListener(this, 0));
        binding.animationsBtn.setOnClickListener(new VisibilityClickListener(this, 0));
        // registerForActivityResult has to run before the activity reaches STARTED, so it sits in
        // onCreate ahead of the launch; OverlayResultCallback gets the result when the user comes
        // back from the settings page.
        ActivityResultLauncher<Intent> overlayLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new OverlayResultCallback(this));
        // Checked on every onCreate, so a re-created activity asks again while the permission is
        // still missing; the package: uri opens the page for this app only.
        if (!Settings.canDrawOverlays(this)) {
            overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        }
    }
}
