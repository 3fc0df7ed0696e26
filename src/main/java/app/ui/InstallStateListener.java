/*
 * Listens for in-app update install state changes on behalf of a MainActivityNew and hands off to
 * the activity once the download is complete; every other state is ignored.
 */
package app.ui;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivityNew activity;

    public InstallStateListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(Object object) {
        MainActivityNew activity = this.activity;
        // The listener receives the state as Object, so it is cast to InstallState before its
        // status is read.
        InstallState state = (InstallState) object;
        // 11 is the "downloaded" install status
        if (state.installStatus() == 11) {
            activity.onUpdateDownloaded();
        }
    }
}
