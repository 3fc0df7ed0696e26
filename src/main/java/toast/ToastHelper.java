package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the app's short toasts; the caller shows them.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
