// Stand-in for the Mobile Ads SDK's AdView, the banner view (not served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
