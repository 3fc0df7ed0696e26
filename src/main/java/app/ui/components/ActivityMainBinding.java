/*
 * Inflates activity_main, binds its settings panel through SettingsBinding and looks up the
 * animations button, keeping all three together.
 */
package app.ui.components;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

/**
 * Holds MainActivity's views: the drawer with its settings panel, and the main content's buttons.
 */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;

    public final SettingsBinding settings;

    public final Button animationsBtn;

    public ActivityMainBinding(DrawerLayout drawerLayout, SettingsBinding settings, Button animationsBtn) {
        this.drawerLayout = drawerLayout;
        this.settings = settings;
        this.animationsBtn = animationsBtn;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The root must be a DrawerLayout or this cast throws ClassCastException; with a null
        // parent it is inflated unattached.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        // The settings panel is looked up under the root before binding, so it must sit inside
        // activity_main with id settingsPanel.
        return new ActivityMainBinding(root, SettingsBinding.bind(root.findViewById(R.id.settingsPanel)),
                root.findViewById(R.id.animationsBtn));
    }
}
