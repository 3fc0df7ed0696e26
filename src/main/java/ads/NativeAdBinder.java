package ads;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Passed to the ad loader in loadNativeAd as its native ad listener, carrying the headline,
 * template and activity.
 */
public final class NativeAdBinder implements s5.b_2.c_2 {

        public final TextView headline;
        public final TemplateView template;
        public final Activity activity;

        public NativeAdBinder(TextView headline, TemplateView template, Activity activity) {
            this.headline = headline;
            this.template = template;
            this.activity = activity;
        }
    }
