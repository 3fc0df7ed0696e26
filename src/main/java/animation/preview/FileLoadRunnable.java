/*
 * Starts fetching the content at a URI into Glide's download cache. It posts the 20% "Loading..."
 * progress state to the UI thread, then submits a download-only request whose outcome goes to a
 * FileReadyListener that carries the file name. The only view change here is posted with
 * runOnUiThread, so run() can be called from any thread.
 */
package animation.preview;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

import java.io.File;

public final class FileLoadRunnable implements Runnable {
    public final PreviewAnimationActivity activity;
    public final Uri uri;
    public final String fileName;

    public FileLoadRunnable(PreviewAnimationActivity previewAnimationActivity, Uri uri, String fileName) {
        this.activity = previewAnimationActivity;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        Uri uri = this.uri;
        String fileName = this.fileName;
        int defaultValue = PreviewAnimationActivity.defaultValue;
        Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // Type 0 of ProgressUpdateRunnable is the branch that shows the loading panel at 20%.
        previewAnimationActivity.runOnUiThread(new ProgressUpdateRunnable(0, previewAnimationActivity));
        RequestManager requestManager = Glide.with(previewAnimationActivity);
        requestManager.getClass();
        // downloadOnly() produces the cached file rather than a decoded image. The listener
        // receives that result or the failure, and nothing here waits for it.
        RequestBuilder requestBuilder = requestManager.downloadOnly().load(uri).listener(new FileReadyListener(previewAnimationActivity, fileName));
        // Starts the download request
        requestBuilder.submit();
    }
}
