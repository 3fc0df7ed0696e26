package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.CompleteListenerEntry;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionService;

import ads.IntentCallback;
import animation.preview.ActionClickListener;
import animation.preview.DialogOrStoreListener;
import animation.preview.NavigationClickListener;
import app.animation.ui.ExitSheet;
import app.billing.BillingCallbacks;
import app.billing2.UpdateAndQueryCallback;
import app.ui.AlarmDialogClickListener;
import app.ui.AnimationsCategoryClickListener;
import app.ui.BatteryInfoClickListener;
import app.ui.ControlsClickListener;
import app.ui.DrawerToggleClickListener;
import app.ui.ExitClickListener;
import app.ui.InstallStateListener;
import app.ui.LockScreenDialogClickListener;
import app.ui.MainClickListener;
import app.ui.PrimaryButtonClickListener;
import app.ui.RateAppClickListener;
import app.ui.UpdateInfoCallback;
import app.ui.components.MainActivityBinding;
import toast.ToastHelper;

/**
 * Main screen: service, lock-screen and alarm settings, the animation catalogue, battery info and
 * review, with the settings drawer; on start it checks for an app update.
 */
public final class MainActivityNew extends AppCompatActivity implements IntentCallback {
    // Request code of the in-app update flow.
    public static final int REQUEST_CODE = 101;
    public static final int defaultValue = 0;

    public MainActivityBinding binding;
    public Dialog alarmDialog;
    public Dialog lockScreenDialog;
    public ReviewManager reviewManager;
    public ReviewManager reviewLauncher;
    public AppUpdateManager appUpdateManager;
    public InstallStateListener installStateListener;
    public int updateRequestCode = REQUEST_CODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.drawerLayout);
        reviewManager = new ReviewManager();
        reviewLauncher = new ReviewManager();
        appUpdateManager = new AppUpdateManager();
        installStateListener = new InstallStateListener(this);

        binding.menuTv.setOnClickListener(new DrawerToggleClickListener(this));
        binding.serviceSw.setChecked(ConnectionService.serviceRunning);
        binding.serviceSw.setOnCheckedChangeListener((view, on) -> new BillingCallbacks(this).setServiceRunning(on));
        binding.lockScreenTv.setOnClickListener(new LockScreenDialogClickListener(this));
        binding.alarmTv.setOnClickListener(new AlarmDialogClickListener(this));
        binding.animationsTv.setOnClickListener(new AnimationsCategoryClickListener(this));
        binding.batteryInfoTv.setOnClickListener(new BatteryInfoClickListener(this));
        binding.reviewTv.setOnClickListener(new PrimaryButtonClickListener(this));

        // The drawer panel takes its own taps, so they do not reach the screen behind it.
        binding.settingsPanel.setOnClickListener(new MainClickListener());
        binding.settings.changeLanguageText.setOnClickListener(new NavigationClickListener(this, 1));
        binding.settings.rateUsText.setOnClickListener(new DialogOrStoreListener(1, this));
        binding.settings.moreAppsText.setOnClickListener(new RateAppClickListener(this));
        binding.settings.noAdsText.setOnClickListener(new ActionClickListener(this, 1));
        binding.settings.privacyPolicyText.setOnClickListener(new ControlsClickListener(this));
        binding.settings.exitText.setOnClickListener(new ExitClickListener(this));

        requestUpdateInfo(new UpdateInfoCallback(0, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An update downloaded while the screen was away is reported on return.
        requestUpdateInfo(new UpdateAndQueryCallback(this));
    }

    /**
     * Asks the update manager for the update info and hands it to callback when the request succeeds.
     */
    private void requestUpdateInfo(OnSuccessListener callback) {
        Task info = appUpdateManager.getAppUpdateInfo();
        info.listeners.add(new CompleteListenerEntry(TaskExecutors.MAIN_THREAD, task -> {
            if (task.isSuccessful()) {
                callback.onSuccess(task.getResult());
            }
        }));
        info.flushIfComplete();
    }

    // The update could not be started: the user is told so.
    public void onUpdateFlowFailed() {
        ToastHelper.makeText(this, "Update failed").show();
    }

    // The update has been downloaded: the user is told so.
    public void onUpdateDownloaded() {
        ToastHelper.makeText(this, "An update has been downloaded").show();
    }

    // Back offers the leave-the-app sheet.
    @Override
    public void onBackPressed() {
        new ExitSheet().show(getSupportFragmentManager(), "EXIT");
    }

    @Override
    public void onIntentReady(Intent intent) {
        startActivity(intent);
    }
}
