// Stand-in for Play Core's review flow result receiver (not served here): any result completes
// the flow's task.
package r8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class c_2 extends ResultReceiver {
    public final TaskCompletionSource a;

    public c_2(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.a = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        a.a.setResult(null);
    }
}
