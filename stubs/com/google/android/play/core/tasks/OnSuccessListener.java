// Stand-in for Play Core's OnSuccessListener (not served here): b(result) is its onSuccess.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void b(ResultT result);
}
