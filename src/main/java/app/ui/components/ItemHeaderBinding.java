/*
 * Groups a header row's container, title, subtitle and icon views as final fields. The two
 * TextViews are told apart only by argument position: the second argument becomes title and the
 * third becomes subtitle.
 */
package app.ui.components;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemHeaderBinding {

    public final RelativeLayout container;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView icon;

    public ItemHeaderBinding(RelativeLayout relativeLayout, TextView txtTitle, TextView header_subtitle, ImageView appCompatImageView) {
        this.container = relativeLayout;
        this.title = txtTitle;
        this.subtitle = header_subtitle;
        this.icon = appCompatImageView;
    }
}
