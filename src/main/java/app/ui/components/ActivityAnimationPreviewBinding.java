/*
 * Looks up AnimationPreviewActivity's views once from the inflated activity_animation_preview
 * layout and keeps each in a final field, so callers reach them without further lookups.
 */
package app.ui.components;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

/**
 * Holds AnimationPreviewActivity's views: the GIF, the three panels over it and their buttons.
 */
public final class ActivityAnimationPreviewBinding {
    public final FrameLayout root;

    public final ImageView animationPreviewIv;

    public final View topPanel;

    public final View sidePanel;

    public final View bottomPanel;

    public final View restoreButton;

    public final Button backBtn;

    public final Button timerBtn;

    public final Button hideBtn;

    public final Button applyBtn;

    /**
     * findViewById returns null for an id absent from this layout, so a missing view surfaces
     * later as a NullPointerException where it is used.
     */
    public ActivityAnimationPreviewBinding(FrameLayout root) {
        this.root = root;
        this.animationPreviewIv = root.findViewById(R.id.animationPreviewIv);
        this.topPanel = root.findViewById(R.id.topPanel);
        this.sidePanel = root.findViewById(R.id.sidePanel);
        this.bottomPanel = root.findViewById(R.id.bottomPanel);
        this.restoreButton = root.findViewById(R.id.restoreButton);
        // The Button fields force a cast on assignment, so a view of another type under these ids
        // throws ClassCastException here.
        this.backBtn = root.findViewById(R.id.backBtn);
        this.timerBtn = root.findViewById(R.id.timerBtn);
        this.hideBtn = root.findViewById(R.id.hideBtn);
        this.applyBtn = root.findViewById(R.id.applyBtn);
    }

    /**
     * The layout is inflated with no parent, and its root must be a FrameLayout or the cast throws
     * ClassCastException.
     */
    public static ActivityAnimationPreviewBinding inflate(LayoutInflater inflater) {
        return new ActivityAnimationPreviewBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_animation_preview, null, false));
    }
}
