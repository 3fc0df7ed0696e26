/*
 * Receives the result of an activity launched for MainActivity. It shows a toast asking to allow
 * the overlay only when that activity returned RESULT_OK.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import toast.ToastHelper;

public final class OverlayResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public OverlayResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; a cancelled or any other result shows nothing.
        if (result.getResultCode() == -1) {
            ToastHelper.makeText(activity, "Allow overlay to Battery Animation").show();
        }
    }
}
