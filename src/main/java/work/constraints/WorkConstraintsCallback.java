package work.constraints;

/**
 * The callback a WorkConstraintsTracker is made with. The tracker keeps it in mCallback and calls nothing on it yet.
 */
public interface WorkConstraintsCallback {
}
