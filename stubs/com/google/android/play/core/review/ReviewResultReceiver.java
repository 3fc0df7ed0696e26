// Stand-in for Play Core's review flow result receiver (not served here): any result completes
// the flow's task.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource completionSource;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completionSource.a.setResult(null);
    }
}
