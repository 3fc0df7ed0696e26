/*
 * Launches whatever activity the manifest marks as MAIN/LAUNCHER and records what it shows. The
 * activity is found through the package manager, built with the launcher intent and settled by
 * idling the main looper. Its decor view is then walked for visible texts and drawn into a bitmap.
 * A dialog that is showing is printed and drawn centered over the screen, and the bitmap is
 * written out as a PNG.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host here: the manifest's MAIN/LAUNCHER activity. Prints the
 * visible texts of the screen it reaches and saves a picture of it to target/start-screen.png.
 * Run with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // asSubclass fails with ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so the views get a
        // size.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs the tasks the activity posted during startup before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + type.getSimpleName());
        printTexts(root);
        // Sized to the laid-out decor view; createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Real pixels come from the NATIVE graphics mode set on the class.
        root.draw(canvas);
        // A dialog the screen opens (the privacy policy on a first start) stands in front of it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View front = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            printTexts(front);
            // Centers the dialog: with a 1080 px wide screen and a 900 px wide dialog, the
            // horizontal shift is 90 px.
            canvas.translate((root.getWidth() - front.getWidth()) / 2f, (root.getHeight() - front.getHeight()) / 2f);
            front.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses print too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
