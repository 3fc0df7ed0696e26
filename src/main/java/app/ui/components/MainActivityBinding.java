/*
 * Inflates activity_main_new and gathers its views into final fields, casting each to its expected
 * widget type. The constructor itself derives settings by binding the given panel view, so callers
 * pass the raw panel, not a binding. Controls wraps the controls view and can make it visible.
 */
package app.ui.components;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

/**
 * Holds the main screen's views. The root DrawerLayout is reachable as both drawerLayout and
 * drawer; settings is the drawer's settings panel.
 */
public final class MainActivityBinding {
    public final DrawerLayout drawerLayout;

    public final DrawerLayout drawer;

    public final Controls controls;

    public final TextView menuTv;

    public final SwitchCompat serviceSw;

    public final TextView lockScreenTv;

    public final TextView alarmTv;

    public final TextView animationsTv;

    public final TextView batteryInfoTv;

    public final TextView reviewTv;

    public final View settingsPanel;

    public final SettingsBinding settings;

    public MainActivityBinding(DrawerLayout drawerLayout, Controls controls, TextView menuTv,
                               SwitchCompat serviceSw, TextView lockScreenTv, TextView alarmTv,
                               TextView animationsTv, TextView batteryInfoTv, TextView reviewTv,
                               View settingsPanel) {
        this.drawerLayout = drawerLayout;
        this.drawer = drawerLayout;
        this.controls = controls;
        this.menuTv = menuTv;
        this.serviceSw = serviceSw;
        this.lockScreenTv = lockScreenTv;
        this.alarmTv = alarmTv;
        this.animationsTv = animationsTv;
        this.batteryInfoTv = batteryInfoTv;
        this.reviewTv = reviewTv;
        this.settingsPanel = settingsPanel;
        // Binding happens in the constructor, so settings exists as soon as the holder does and
        // always comes from the same panel stored above.
        this.settings = SettingsBinding.bind(settingsPanel);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and cast to DrawerLayout below; any other root
        // type throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_main_new, null, false);
        // Each cast runs on the looked-up view, so a view of another type throws
        // ClassCastException, while a missing id passes null on; a missing controls id still
        // creates a Controls holding null.
        return new MainActivityBinding((DrawerLayout) root, new Controls(root.findViewById(R.id.controls)),
                (TextView) root.findViewById(R.id.menuTv), (SwitchCompat) root.findViewById(R.id.serviceSw),
                (TextView) root.findViewById(R.id.lockScreenTv), (TextView) root.findViewById(R.id.alarmTv),
                (TextView) root.findViewById(R.id.animationsTv), (TextView) root.findViewById(R.id.batteryInfoTv),
                (TextView) root.findViewById(R.id.reviewTv), root.findViewById(R.id.settingsPanel));
    }

    /**
     * The panel holding the screen's controls; expand() shows it in full.
     */
    public static final class Controls {
        public final View panel;

        public Controls(View panel) {
            this.panel = panel;
        }

        /**
         * Only sets visibility to VISIBLE; it neither animates nor resizes, and calling it again
         * changes nothing.
         */
        public void expand() {
            this.panel.setVisibility(View.VISIBLE);
        }
    }
}
