// Stand-in for the Mobile Ads SDK's executors (not served here): each runs its task on a new background thread.
package m6;

import java.util.concurrent.Executor;

public final class x80 {
    public static final Executor a = task -> new Thread(task, "ads-init-a").start();
    public static final Executor b = task -> new Thread(task, "ads-init-b").start();
}
