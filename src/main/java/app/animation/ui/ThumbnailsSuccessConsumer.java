/*
 * Turns a successful Amplify Storage listing into thumbnail URLs and hands them to
 * ThumbnailListUpdater on the UI thread. Each item key is prefixed with the animations_bucket_url
 * string resource, and only paths ending in .png or .jpg are kept.
 */
package app.animation.ui;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.result.StorageListResult;

import app.ui.components.MediaEventForwarder;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ThumbnailsSuccessConsumer implements Consumer {
    public final AnimationsCategoryActivity activity;

    public ThumbnailsSuccessConsumer(AnimationsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object thumbnailsResult) {
        ArrayList thumbList;
        AnimationsCategoryActivity activity = this.activity;
        StorageListResult it = (StorageListResult) thumbnailsResult;
        MediaEventForwarder itemBinding = AnimationsCategoryActivity.itemBinding;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "result");
        thumbList = new ArrayList();
        for (StorageItem item : it.getItems()) {
            // This logs the total item count once per item, not the current key.
            Log.d("MyAmplifyApp", "key:" + it.getItems().size() + ' ');
            String thumbnailPath = activity.getString(R.string.animations_bucket_url) + item.getKey();
            // The match is case-sensitive: "a.png" is kept, while "a.PNG" and "a.jpeg" are
            // dropped.
            if (StringsKt.endsWith(thumbnailPath, ".png", false) || StringsKt.endsWith(thumbnailPath, ".jpg", false)) {
                thumbList.add(thumbnailPath);
                Log.d("MyAmplifyApp", "getThumbnailsFromAws:" + thumbnailPath);
            }
        }
        // The list is passed on even when it is empty, so the updater can show the no-data image.
        activity.runOnUiThread(new ThumbnailListUpdater(thumbList, activity));
    }
}
