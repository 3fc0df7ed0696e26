package listeners;

/**
 * Receives the lock-screen switch's new state; LockScreenWrapper implements it, and the switch
 * hands its toggles to it.
 */
public interface ToggleListener extends m4.a_2 {
    void onLockScreenToggled(boolean enabled);

    @Override
    default void b(boolean isOn) {
        onLockScreenToggled(isOn);
    }
}
