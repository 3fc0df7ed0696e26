/*
 * Groups a web page screen's check box, progress bar and WebView as final fields.
 */
package app.ui.components;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebPageBinding {
    public final CheckBox checkBox;
    public final ProgressBar progress;
    public final WebView webView;

    /**
     * Fields are filled by argument position: checkBox from the third argument, progress from the
     * fourth and webView from the fifth.
     */
    public WebPageBinding(ConstraintLayout constraintLayout, TextView guideline8, CheckBox noAdsSwitch,
                            ProgressBar errorTextview, WebView webView) {
        this.checkBox = noAdsSwitch;
        this.progress = errorTextview;
        this.webView = webView;
    }
}
