// Stand-in for Firebase's event tracker type (not served here), held by AppComponents.
package b9;

public final class EventTracker {
}
