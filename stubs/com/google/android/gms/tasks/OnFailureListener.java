// Stand-in for the Tasks API failure listener (not served here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
