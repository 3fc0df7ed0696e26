/*
 * Kotlin one-argument function that takes an image name, builds the gif url from the activity's
 * baseUrl and current folder prefix, and starts the download through
 * AnimationsCategoryActivity.downloadGif.
 */
package app.animation.ui;

import android.util.Log;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageNameCallback extends Lambda implements Function1 {
    public final AnimationsCategoryActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String imageName = (String) obj;
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        String folderPrefix = AnimationsCategoryActivity.getFolderPrefix(this.activity);
        Log.d("TAG", "setUpAdapter:" + folderPrefix + " ");
        // For example, prefix cat and name a give baseUrl + "cat/a.gif". No separator is added
        // between baseUrl and the prefix.
        String url = this.activity.baseUrl + folderPrefix + "/" + imageName + ".gif";
        AnimationsCategoryActivity.downloadGif(this.activity, url, imageName);
        Log.d("MyAmplifyApp", "anim url for download: " + url);
        return Unit.INSTANCE;
    }

    public ImageNameCallback(AnimationsCategoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
