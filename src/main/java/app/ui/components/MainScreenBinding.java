/*
 * Groups the views of a drawer-rooted main screen as final fields set once in the constructor.
 * These are the content, banner and ad frames, a spinner, title and subtitle texts, an icon, three
 * dividers and the nested settings binding.
 */
package app.ui.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

public final class MainScreenBinding {
    public final FrameLayout contentFrame;

    public final Spinner spinner;

    public final DrawerLayout drawer;

    public final FrameLayout bannerContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final FrameLayout adContainer;

    /**
     * Nests the settings panel's own binding, so its rows are reached through this field.
     */
    public final SettingsBinding settingsBinding;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    /**
     * Takes settingsBinding before adContainer, the reverse of the field order. Several arguments
     * also share a type (FrameLayout, TextView, View), so positional mix-ups compile without
     * error.
     */
    public MainScreenBinding(DrawerLayout rootView, FrameLayout contentFrame,
                         Spinner spinner, DrawerLayout drawer, FrameLayout bannerContainer,
                         TextView titleText, TextView subtitleText, ImageView iconImage,
                         SettingsBinding settingsBinding, FrameLayout adContainer,
                         View topDivider, View middleDivider, View bottomDivider) {
        this.contentFrame = contentFrame;
        this.spinner = spinner;
        this.drawer = drawer;
        this.bannerContainer = bannerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.settingsBinding = settingsBinding;
        this.adContainer = adContainer;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
