/*
 * One-method callback through which the interstitial flow hands back the Intent to continue with.
 */
package ads;

import android.content.Intent;

public interface IntentCallback {
    public void onIntentReady(Intent intent);
}
