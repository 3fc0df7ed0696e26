package listener;

/**
 * Turns the battery service on or off; BillingCallbacks implements it for the main screen's
 * service switch.
 */
public interface ToggleListener {
    void setServiceRunning(boolean running);
}
