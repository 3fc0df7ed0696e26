package events;

/**
 * The battery percent that ConnectionService posts on each BATTERY_CHANGED while ConnectionActivity
 * is subscribed.
 */
public final class BatteryEvent {

    public final int level;

    public BatteryEvent(int level) {
        this.level = level;
    }
}
