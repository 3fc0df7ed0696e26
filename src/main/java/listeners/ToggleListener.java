package listeners;

/**
 * Receives the lock-screen switch's new state; LockScreenWrapper implements it.
 */
public interface ToggleListener {
    void onLockScreenToggled(boolean enabled);
}
