/*
 * Inflates the animations_category layout without a parent and keeps typed references to its tabs,
 * progress bar, empty-state image, thumbnail list and ad container. The constructor is private, so
 * inflate is the only way to get one.
 */
package components;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

/**
 * Views of the animations_category layout (AnimationsCategoryActivity). The ad slot's adTemplate
 * and adText are looked up by AdManager.showAds, so only adContainer is kept here.
 */
public final class AnimationsCategoryBinding {
    public final RelativeLayout root;
    public final TabLayout categoryTabs;
    public final ProgressBar progress;
    public final ImageView nodataImg;
    public final RecyclerView animationThumbnailRV;
    public final FrameLayout adContainer;

    private AnimationsCategoryBinding(RelativeLayout root, TabLayout categoryTabs, ProgressBar progress,
                                      ImageView nodataImg, RecyclerView animationThumbnailRV, FrameLayout adContainer) {
        this.root = root;
        this.categoryTabs = categoryTabs;
        this.progress = progress;
        this.nodataImg = nodataImg;
        this.animationThumbnailRV = animationThumbnailRV;
        this.adContainer = adContainer;
    }

    /**
     * Each findViewById result is cast to the matching constructor parameter type: an id missing
     * from the layout leaves that field null, while a view of another type throws
     * ClassCastException here. The root is cast to RelativeLayout, so the layout's top element
     * must be one.
     */
    public static AnimationsCategoryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.animations_category, null, false);
        return new AnimationsCategoryBinding((RelativeLayout) root, root.findViewById(R.id.categoryTabs),
                root.findViewById(R.id.progress), root.findViewById(R.id.nodataImg),
                root.findViewById(R.id.animationThumbnailRV), root.findViewById(R.id.adContainer));
    }
}
