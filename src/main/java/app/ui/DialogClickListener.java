/*
 * Handles a click whose effect depends on variant. Any nonzero value treats the host as an
 * AnimationPreviewActivity, saves the previewed animation as the applied one and closes it.
 * Variant 0 treats the host as a MainActivity and shows a MenuDialog. A host of the wrong type for
 * its variant fails with ClassCastException.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationPreviewActivity;

import dialogs.MenuDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final AppCompatActivity host;

    public DialogClickListener(AppCompatActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (variant != 0) {
            AnimationPreviewActivity activity = (AnimationPreviewActivity) this.host;
            SharedPreferences.Editor editor = activity.sharedPreferences.edit();
            SharedPreferences sharedPreferences = activity.getSharedPreferences("_Pref_", 0);
            // commit() writes KEY_IS_THEME_SELECTED synchronously, unlike the apply() calls used
            // for the other keys.
            sharedPreferences.edit().putBoolean("KEY_IS_THEME_SELECTED", false).commit();
            // The image URI comes from the launching intent's "img_uri" extra; without extras it
            // stays null.
            BaseBundle extras = activity.getIntent().getExtras();
            String string;
            if (extras != null) {
                string = extras.getString("img_uri");
            } else {
                string = null;
            }
            if (!"".equals(string)) {
                // Copies the "preview" int, which defaults to 0 when unset, into "layout".
                int i = activity.sharedPreferences.getInt("preview", 0);
                activity.sharedPreferences.edit().putInt("layout", i).apply();
                editor.putString("image", string);
            }
            // The editor holding the image string is applied here whether or not the block above
            // ran. finish() then closes the preview before the toast appears.
            editor.apply();
            activity.finish();
            Toast.makeText(activity.getApplicationContext(), "The Animation have been Applied Successfully", Toast.LENGTH_SHORT).show();
        } else {
            MainActivity activity = (MainActivity) this.host;
            new MenuDialog(activity).show();
        }
    }
}
