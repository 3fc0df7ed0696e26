/*
 * Groups a profile row's container, shapeable avatar image and label text as final fields,
 * assigned once by constructor argument position.
 */
package app.ui.components;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileItemBinding {
    public final RelativeLayout container;

    public final ShapeableImageView avatar;

    public final TextView label;

    public ProfileItemBinding(RelativeLayout relativeLayout2, ShapeableImageView circleImageView, TextView txtSubCat) {
        this.container = relativeLayout2;
        this.avatar = circleImageView;
        this.label = txtSubCat;
    }
}
