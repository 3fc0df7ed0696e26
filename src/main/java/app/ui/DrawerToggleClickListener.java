package app.ui;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public DrawerToggleClickListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivityNew activity = this.activity;
        // A missing start drawer counts as closed, so the click then opens it rather than closing it.
        boolean isOpen = activity.binding.drawerLayout.isDrawerOpen(Gravity.START);
        if (isOpen) {
            activity.binding.drawerLayout.closeDrawers();
        } else {
            activity.binding.drawerLayout.openDrawer(Gravity.START);
        }
    }
}
