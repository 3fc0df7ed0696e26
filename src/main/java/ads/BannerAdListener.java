/*
 * Switches the fallback text for a banner: shown when the banner fails to load and hidden once it
 * loads, so exactly one of the two fills the slot.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import android.view.View;
import android.widget.TextView;

public final class BannerAdListener extends AdListener {

        /**
         * The fallback text view from the same layout as the banner container.
         */
        public final TextView bannerView;

        public BannerAdListener(TextView bannerView) {
            this.bannerView = bannerView;
        }

        // Called when the banner failed to load.
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            bannerView.setVisibility(View.VISIBLE);
            Log.e("TAG", "admobBannerFails " + loadAdError.getMessage());
        }

        // Called when the banner has loaded.
        @Override
        public void onAdLoaded() {
            bannerView.setVisibility(View.GONE);
            Log.e("TAG", "admobBannerShown ");
        }
    }
