/*
 * Supplies a View.OnClickListener whose onClick has an empty body.
 */
package app.ui;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
