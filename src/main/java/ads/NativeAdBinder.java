/*
 * Keeps the headline, template and activity passed from loadNativeAd, and is registered as the
 * listener that receives the loaded native ad for that slot.
 */
package ads;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

        public final TextView headline;
        public final TemplateView template;
        public final Activity activity;

        public NativeAdBinder(TextView headline, TemplateView template, Activity activity) {
            this.headline = headline;
            this.template = template;
            this.activity = activity;
        }
    }
