// Stand-in for the Tasks API success listener (not served here): onSuccess(result).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
