// Stand-in for the in-app review service interface (Play Core, not served here).
package p8;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
