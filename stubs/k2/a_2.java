// Stand-in for WorkManager's task executor (an internal, not served here): the constraint controllers take it; the trackers here read their state when asked, so nothing is run on it.
package k2;

public interface a_2 {
}
