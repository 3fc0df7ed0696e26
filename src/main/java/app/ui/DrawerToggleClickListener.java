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
        View drawer = activity.binding.drawerLayout.e(8388611);
        // A missing start drawer counts as closed, so the click then calls p() rather than c().
        boolean isOpen = drawer != null ? DrawerLayout.m(drawer) : false;
        if (isOpen) {
            activity.binding.drawerLayout.c();
        } else {
            activity.binding.drawerLayout.p();
        }
    }
}
