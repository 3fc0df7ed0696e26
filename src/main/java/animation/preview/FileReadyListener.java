package animation.preview;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

import java.io.File;
import java.io.IOException;

/**
 * Listens to FileLoadRunnable's download. Once Glide has the file, it is copied to
 * BatteryAnimations/fileName (45%, then readFileBytes 50% and saveToFile 99%); a failed load or copy
 * hides the overlay with the loading_error toast. Glide calls this off the main thread here, so views
 * change only through runOnUiThread.
 */
public final class FileReadyListener implements RequestListener<File> {
    public final PreviewAnimationActivity activity;
    public final String fileName;

    public FileReadyListener(PreviewAnimationActivity previewAnimationActivity, String fileName) {
        this.activity = previewAnimationActivity;
        this.fileName = fileName;
    }

    @Override
    public final boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.runOnUiThread(new DownloadStartedRunnable(this.activity));
        try {
            PreviewAnimationActivity.saveToFile(this.activity, this.activity.readFileBytes(resource), this.fileName);
        } catch (IOException e) {
            Log.e("TAG", String.valueOf(e.getMessage()));
            this.activity.runOnUiThread(new LoadErrorRunnable(this.activity));
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<File> target, boolean isFirstResource) {
        this.activity.runOnUiThread(new LoadErrorRunnable(this.activity));
        return false;
    }
}
