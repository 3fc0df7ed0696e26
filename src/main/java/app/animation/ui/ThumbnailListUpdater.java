/*
 * Applies a fetched list of thumbnail URLs to the category screen on the UI thread. The list is
 * appended to the activity's static localImagePaths, and the size of the combined list decides the
 * view state. A non-empty list gets a new ImageAdapter with an ImageNameCallback, bound to the
 * thumbnail RecyclerView in a three-column grid, and the loading indicator and no-data image are
 * hidden. An empty one hides the indicator and shows the no-data image. A null mBinding or adapter
 * at any step throws an uninitialized-property exception.
 */
package app.animation.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import components.AnimationsCategoryBinding;
import app.ui.components.MediaEventForwarder;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailListUpdater implements Runnable {
    public final ArrayList thumbList;
    public final AnimationsCategoryActivity activity;

    public ThumbnailListUpdater(ArrayList thumbList, AnimationsCategoryActivity activity) {
        this.thumbList = thumbList;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.thumbList;
        AnimationsCategoryActivity animationsCategoryActivity = this.activity;
        MediaEventForwarder mediaEventForwarder = AnimationsCategoryActivity.itemBinding;
        Intrinsics.checkNotNullParameter(arrayList, "$thumbList");
        Intrinsics.checkNotNullParameter(animationsCategoryActivity, "this$0");
        // addAll appends, so paths from earlier runs stay: two runs with the same 4 paths leave 8
        // entries and a grid of 8 items.
        AnimationsCategoryActivity.localImagePaths.addAll(arrayList);
        // The check is on the combined list, so an empty new list still rebuilds the grid when
        // earlier entries exist.
        if (AnimationsCategoryActivity.localImagePaths.size() > 0) {
            // The adapter is stored on the activity before it is bound, because
            // DownloadCompleteHandler reads categoryAdapter to refresh the grid.
            animationsCategoryActivity.categoryAdapter = new AnimationsCategoryActivity.ImageAdapter(AnimationsCategoryActivity.localImagePaths, new ImageNameCallback(animationsCategoryActivity));
            AnimationsCategoryBinding animationsCategoryBinding = animationsCategoryActivity.mBinding;
            if (animationsCategoryBinding != null) {
                // A span count of 3 lays the thumbnails out three to a row.
                animationsCategoryBinding.animationThumbnailRV.setLayoutManager(new GridLayoutManager(animationsCategoryActivity, 3));
                AnimationsCategoryBinding animationsCategoryBinding2 = animationsCategoryActivity.mBinding;
                if (animationsCategoryBinding2 != null) {
                    RecyclerView recyclerView = animationsCategoryBinding2.animationThumbnailRV;
                    AnimationsCategoryActivity.ImageAdapter imageAdapter = animationsCategoryActivity.categoryAdapter;
                    if (imageAdapter != null) {
                        recyclerView.setAdapter(imageAdapter);
                        AnimationsCategoryBinding animationsCategoryBinding3 = animationsCategoryActivity.mBinding;
                        if (animationsCategoryBinding3 != null) {
                            animationsCategoryBinding3.progress.setVisibility(View.GONE);
                            AnimationsCategoryBinding animationsCategoryBinding4 = animationsCategoryActivity.mBinding;
                            if (animationsCategoryBinding4 != null) {
                                animationsCategoryBinding4.nodataImg.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryDataAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            // Empty case: no adapter is created, so categoryAdapter keeps whatever it held before.
            AnimationsCategoryBinding animationsCategoryBinding5 = animationsCategoryActivity.mBinding;
            if (animationsCategoryBinding5 != null) {
                animationsCategoryBinding5.progress.setVisibility(View.GONE);
                AnimationsCategoryBinding animationsCategoryBinding6 = animationsCategoryActivity.mBinding;
                if (animationsCategoryBinding6 != null) {
                    animationsCategoryBinding6.nodataImg.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
