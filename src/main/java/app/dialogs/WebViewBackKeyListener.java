package app.dialogs;

import android.view.KeyEvent;
import android.view.View;

import app.ui.components.WebPageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final WebPageBinding binding;

    public WebViewBackKeyListener(WebPageBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this.binding, "$binding");
        // Key code 4 is KEYCODE_BACK. Back steps through web history first, one page a press: both
        // key events are taken, and only the key-down goes back. On the first page it returns
        // false so the dialog handles it.
        if (keyCode == 4 && this.binding.webView.canGoBack()) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                this.binding.webView.goBack();
            }
            return true;
        }
        return false;
    }
}
