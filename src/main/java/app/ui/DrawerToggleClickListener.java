package app.ui;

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
        // 8388611 is Gravity.START
        // A missing start drawer counts as closed, so the click then calls p() rather than c().
        boolean isOpen = activity.binding.drawerLayout.isDrawerOpen(8388611);
        if (isOpen) {
            activity.binding.drawerLayout.closeDrawers();
        } else {
            activity.binding.drawerLayout.openDrawer(8388611);
        }
    }
}
