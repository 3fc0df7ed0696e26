// Stand-in for the in-app review service's remote proxy (Play Core, not served here): wraps the binder.
package p8;

import android.os.IBinder;

public final class a_2 implements c_2 {
    private final IBinder binder;

    public a_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
