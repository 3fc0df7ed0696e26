/*
 * Handles a failed thumbnail listing from Amplify Storage. It hides the category screen's loading
 * indicator and logs the error message under the MyAmplifyApp tag. The grid and the no-data image
 * stay as they were.
 */
package app.animation.ui;

import android.util.Log;
import android.view.View;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import components.AnimationsCategoryBinding;
import app.ui.components.MediaEventForwarder;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailsErrorConsumer implements Consumer {
    public final AnimationsCategoryActivity activity;

    public ThumbnailsErrorConsumer(AnimationsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object storageException) {
        AnimationsCategoryActivity activity = this.activity;
        // The Consumer is untyped, so the argument is cast; any value that is not a
        // StorageException throws ClassCastException.
        Throwable it = (StorageException) storageException;
        MediaEventForwarder itemBinding = AnimationsCategoryActivity.itemBinding;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        AnimationsCategoryBinding animationsCategoryBinding = activity.mBinding;
        if (animationsCategoryBinding != null) {
            animationsCategoryBinding.progress.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The message follows the label with no separator between them.
        Log.d("MyAmplifyApp", "List failure" + it.getMessage());
    }
}
