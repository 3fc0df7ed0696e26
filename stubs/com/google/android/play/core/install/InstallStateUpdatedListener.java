// Stand-in for Play Core's InstallStateUpdatedListener (not served here): onStateUpdate(state)
// gets each InstallState.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(Object state);
}
