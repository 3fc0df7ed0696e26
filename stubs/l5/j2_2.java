// Stand-in for the Mobile Ads SDK's initialisation task (not served here): finishes initialisation on the executor's thread.
package l5;

import android.content.Context;

public final class j2_2 implements Runnable {
    public final m2_2 a;
    public final Context b;

    public j2_2(m2_2 a, Context b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.c(b);
    }
}
