package app.ui;

import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public ExitClickListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivityNew activity = this.activity;
        // closeDrawers() runs first; finishAffinity then ends this activity and those below it
        // in the task.
        activity.binding.drawerLayout.closeDrawers();
        activity.finishAffinity();
        activity.finish();
    }
}
