// Stand-in for a Play Core task listener that ignores the outcome (the library's own is not served here).
package app.io;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class NoOpCompleteListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
