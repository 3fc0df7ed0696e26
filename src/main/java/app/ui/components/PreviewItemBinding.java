/*
 * Holds the views of one preview page, each passed in ready-made by the caller, so nothing is
 * looked up or checked here. Three fields are second names for others: root is rootView,
 * loadingView is loadingPreview and loadingIcon is previewIv, so hiding or showing either name of
 * a pair acts on the same view.
 */
package app.ui.components;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one itemview_preview page. loadingView (the "Loading Preview..." text) and loadingIcon
 * (the bundled preview image) stay visible until the animation itself has loaded.
 */
public final class PreviewItemBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final TextView applyIv;
    public final ImageView categoryIv;
    public final ImageView downloadIv;
    public final TextView loadingPreview;
    public final ImageView previewIv;
    public final ProgressBar progressBar;
    public final ImageView smallIv;
    public final TextView loadingView;
    public final ImageView loadingIcon;

    public PreviewItemBinding(ConstraintLayout rootView, TextView applyIv, ImageView categoryIv, ImageView downloadIv,
                              TextView loadingPreview, ImageView previewIv, ProgressBar progressBar, ImageView smallIv) {
        this.rootView = rootView;
        this.root = rootView;
        this.applyIv = applyIv;
        this.categoryIv = categoryIv;
        this.downloadIv = downloadIv;
        this.loadingPreview = loadingPreview;
        this.previewIv = previewIv;
        this.progressBar = progressBar;
        this.smallIv = smallIv;
        // These two assignments alias views already held rather than adding new ones, so whatever
        // is passed as loadingPreview or previewIv is also what loadingView and loadingIcon refer
        // to.
        this.loadingView = loadingPreview;
        this.loadingIcon = previewIv;
    }
}
