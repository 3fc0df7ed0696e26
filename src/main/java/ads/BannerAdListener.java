package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import android.view.View;
import android.widget.TextView;

/**
 * Toggles a fallback text beside a banner: shown when loading fails, hidden once the banner loads.
 */
public final class BannerAdListener extends e5.c_2 {

        public final TextView bannerView;

        public BannerAdListener(TextView bannerView) {
            this.bannerView = bannerView;
        }

        // Called when the banner failed to load.
        @Override
        public void c(LoadAdError loadAdError) {
            bannerView.setVisibility(View.VISIBLE);
            Log.e("TAG", "admobBannerFails " + loadAdError.getMessage());
        }

        // Called when the banner has loaded.
        @Override
        public void e() {
            bannerView.setVisibility(View.GONE);
            Log.e("TAG", "admobBannerShown ");
        }
    }
