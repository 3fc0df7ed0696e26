package app.ui;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

/**
 * Toggle listener of the lock-screen switch. Its work is LockScreenWrapper.onLockScreenToggled, so
 * the new state is handed on to that.
 */
public final class LockScreenToggleListener implements m4.a_2 {
    public final MainActivityNew activity;

    public LockScreenToggleListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void b(boolean isOn) {
        new LockScreenWrapper(this.activity).onLockScreenToggled(isOn);
    }
}
