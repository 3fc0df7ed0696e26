package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.animation.ui.TimerDialogOpener;
import app.ui.DialogClickListener;
import app.ui.NavigationClickListener;
import app.ui.RateOrBackClickListener;
import app.ui.VisibilityClickListener;
import app.ui.components.ActivityAnimationPreviewBinding;

/**
 * Previews the downloaded GIF at extra img_uri, applies it, sets the display time, and hides or
 * restores the panels over it.
 */
public final class AnimationPreviewActivity extends AppCompatActivity {
    /** Read by TimerDialogOpener; nothing assigns it. */
    public static int previewId;

    public ActivityAnimationPreviewBinding mBinding;

    public SharedPreferences sharedPreferences;

    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAnimationPreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.root);
        // The charging screen reads the applied "image" from this file.
        sharedPreferences = getSharedPreferences("com.example.preferences", 0);
        Glide.with(this).load(getIntent().getStringExtra("img_uri")).into(mBinding.animationPreviewIv);
        mBinding.backBtn.setOnClickListener(new RateOrBackClickListener(this, 1));
        mBinding.timerBtn.setOnClickListener(new TimerDialogOpener(this));
        mBinding.hideBtn.setOnClickListener(new NavigationClickListener(this, 1));
        mBinding.applyBtn.setOnClickListener(new DialogClickListener(this, 1));
        mBinding.restoreButton.setOnClickListener(new VisibilityClickListener(this, 1));
    }
}
