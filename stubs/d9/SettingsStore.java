// Stand-in for Firebase's settings store type (not served here), held by AppComponents.
package d9;

public final class SettingsStore {
}
