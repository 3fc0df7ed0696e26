/*
 * Opens the developer's store page when a view is clicked, using whatever app handles the https
 * VIEW intent, and shows a long toast instead if no installed app can handle it.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;

public final class DeveloperStoreClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeveloperStoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio+Apps");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            // startActivity throws ActivityNotFoundException when nothing resolves the intent;
            // catching it keeps the click from crashing the activity.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
        }
    }
}
