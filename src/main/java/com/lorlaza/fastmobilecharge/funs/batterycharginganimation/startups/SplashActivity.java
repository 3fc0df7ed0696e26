package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ads.IntentCallback;
import app.dialogs.PrivacyPolicyDialog;
import app.ui.SplashProgressRunnable;
import app.ui.SplashStartClickListener;
import app.ui.WrappedCallback;
import app.ui.components.SplashBinding;

/**
 * Launcher screen. On a first start it asks for the privacy policy to be accepted; then it shows
 * the start button, which checks the permissions and opens MainActivityNew.
 */
public final class SplashActivity extends AppCompatActivity implements IntentCallback {
    public SplashBinding binding;
    public ActivityResultLauncher<Intent> overlayPermissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WrappedCallback(this));
        // PRIVACY_SHOW/SHOWN is written only when the policy is accepted, so later starts skip it.
        if (getSharedPreferences("PRIVACY_SHOW", 0).getBoolean("SHOWN", false)) {
            loadNextScreen();
        } else {
            PrivacyPolicyDialog.show2(this, "splash");
        }
    }

    /**
     * Attaches the start button's listener and shows the button on a posted task.
     */
    public void loadNextScreen() {
        binding.startButton.setOnClickListener(new SplashStartClickListener(this));
        new Handler(Looper.getMainLooper()).post(new SplashProgressRunnable(this));
    }

    public void startNextActivity(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    public void onIntentReady(Intent intent) {
        startNextActivity(intent);
    }
}
