/*
 * Builds and shows the privacy-policy dialog. It inflates the layout and looks up five required
 * child views in turn, then wraps four of them, with the root, in a WebPageBinding. A WebView is
 * configured to load the policy page, the accept button is wired to PrivacyAcceptClickListener and
 * the WebView's keys to WebViewBackKeyListener. The dialog starts non-cancelable. Opened from
 * anywhere but "splash", it becomes cancelable, hides the checkbox and labels the button CLOSE. If
 * a required view is missing, it throws instead of showing.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import app.ui.components.WebPageBinding;
import androidx.viewbinding.ViewBindings;
import toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyDialog {

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n", "SetJavaScriptEnabled"})
    public static void show2(final Activity context, final String fromScreen) {

        Intrinsics.checkNotNullParameter(context, "context");
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable by default, so back and outside taps do nothing on the splash path; only
        // the accept button can close it there.
        dialog.setCancelable(false);
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // size is set explicitly further down.
        View root = context.getLayoutInflater().inflate(R.layout.dialog_privacy_policy, null, false);
        // Id of the view looked up last, reported if it is missing from the layout
        int missingId = R.id.acceptTv;
        TextView acceptTv = (TextView) ViewBindings.findChildViewById(root, R.id.acceptTv);
        // Each level sets missingId before its lookup. If a lookup returns null, the throw at the
        // end names exactly that view: for example, with progressBar absent, missingId holds
        // R.id.progressBar.
        if (acceptTv != null) {
            missingId = R.id.privacyCb;
            CheckBox privacyCb = (CheckBox) ViewBindings.findChildViewById(root, R.id.privacyCb);
            if (privacyCb != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.rejectTv;
                    // rejectTv only has to exist; it is not stored in the binding and gets no
                    // listener here.
                    if (ViewBindings.findChildViewById(root, R.id.rejectTv) != null) {
                        missingId = R.id.webView;
                        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webView);
                        if (webView != null) {
                            // The cast requires the layout's root element to be a
                            // ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            final WebPageBinding binding =
                                    new WebPageBinding(layout, acceptTv, privacyCb, progressBar, webView);
                            dialog.setContentView(layout);
                            // Intrinsics.areEqual tolerates null, so a null fromScreen also counts
                            // as non-splash and yields the closable viewer.
                            if (!Intrinsics.areEqual(fromScreen, "splash")) {
                                acceptTv.setText("CLOSE");
                                privacyCb.setVisibility(View.GONE);
                                dialog.setCancelable(true);
                            }
                            webView.getSettings().setBuiltInZoomControls(false);
                            // File and content URL access are off, while JavaScript, DOM storage
                            // and script-opened windows are enabled for the remote page.
                            webView.getSettings().setAllowFileAccess(false);
                            webView.getSettings().setAllowContentAccess(false);
                            webView.setHorizontalScrollBarEnabled(false);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            webView.loadUrl("https://privacy-policy.example/home");
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public final void onPageFinished(WebView view, String str) {
                                    super.onPageFinished(view, str);
                                    binding.progress.setVisibility(View.GONE);
                                }

                                @Override
                                public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                    // The base call cancels the load, which is WebViewClient's
                                    // default. The error is then logged under TAG_WEB and its
                                    // primary error code is shown in a toast.
                                    super.onReceivedSslError(view, handler, error);

                                    Log.e("TAG_WEB", String.valueOf(error));
                                    ToastHelper.makeText(context, String.valueOf(error.getPrimaryError())).show();

                                }
                            });
                            // The same fromScreen value decides whether the button accepts the
                            // policy or only closes the dialog.
                            acceptTv.setOnClickListener(new PrivacyAcceptClickListener(fromScreen, binding, dialog, context));
                            // Back presses walk the web history first; the dialog sees them only
                            // on the first page.
                            webView.setOnKeyListener(new WebViewBackKeyListener(binding));
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            Window backgroundWindow = dialog.getWindow();
                            Intrinsics.checkNotNull(backgroundWindow);
                            // -1 as an ARGB int is 0xFFFFFFFF, an opaque white background.
                            backgroundWindow.setBackgroundDrawable(new ColorDrawable(-1));
                            Window dimWindow = dialog.getWindow();
                            Intrinsics.checkNotNull(dimWindow);
                            // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog
                            // undimmed.
                            dimWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            dialog.show();
                            // Returning here means the throw below is reached only when one of the
                            // nested lookups found nothing.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName expands missingId into a full name of the form package:id/entry, so the
        // message names the absent view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


}
