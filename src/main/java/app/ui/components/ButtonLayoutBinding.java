/*
 * Holds the one button of a ConstraintLayout-rooted layout so callers can reach it as
 * actionButton.
 */
package app.ui.components;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLayoutBinding {

    public final AppCompatButton actionButton;
    
    public ButtonLayoutBinding(ConstraintLayout rootView, AppCompatButton btn) {
        this.actionButton = btn;
    }
}
