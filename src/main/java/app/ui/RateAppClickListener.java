/*
 * Opens a store developer page on click by sending an ACTION_VIEW Intent for a fixed URI. If no
 * installed app can handle that Intent, a long Toast is shown instead of the exception escaping.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public RateAppClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View it) {
        Context context = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The URI is a fixed base address with a fixed developer id appended by concat.
        Uri parse = Uri.parse("https://play.google.com/store/apps/developer?id=".concat("Example+Studio"));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
        }
    }
}
