// Stand-in for the Mobile Ads SDK's remote load listener (not served here): u receives the error code.
package m6;

import android.os.RemoteException;

public interface d20 {
    void u(int errorCode) throws RemoteException;
}
