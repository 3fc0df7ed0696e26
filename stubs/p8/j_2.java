// Stand-in for a service-binder converter interface (a library half of AdConfig; not served here): c turns a binder into its interface.
package p8;

import android.os.IBinder;

public interface j_2 {
    Object c(IBinder binder);
}
