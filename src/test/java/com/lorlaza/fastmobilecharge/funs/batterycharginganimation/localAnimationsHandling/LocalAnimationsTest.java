/*
 * Tests AnimationsActivity, which lists categories and animations, and PreviewAnimationActivity,
 * the pager it opens. Files saved by saveLocal under BatteryAnimations in the app's external files
 * folder make up the local list. The Battery category lists the asset in Battery/. Taps go through
 * item(), which idles the main looper before looking up a row, and each started intent is handed
 * to a newly built preview activity. The download test serves a GIF from a loopback HttpServer
 * whose handler thread reads the served flag. The @After method resets the static service flag,
 * stops the server and tears down Glide.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The local animation browser and its preview pager: categories, grid, apply and download. */
@RunWith(RobolectricTestRunner.class)
public class LocalAnimationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * volatile because the handler runs on the server's thread while the test thread switches the
     * flag off.
     */
    private volatile boolean served = true;

    @After
    public void stop() {
        // Static and set true by the apply test, so it is cleared for later tests.
        ConnectionService.serviceRunning = false;
        if (server != null) {
            // Stops with no delay, so port 8089 is free for the next test.
            server.stop(0);
        }
        // Drops the Glide singleton so the next test builds one for its own application.
        Glide.tearDown();
    }

    @Test
    public void gridListsLocalFilesAndAssetsAndCategoryTapSwapsThem() throws Exception {
        File file = saveLocal("mine.gif");
        AnimationsActivity activity = Robolectric.buildActivity(AnimationsActivity.class).setup().get();
        // animationNames is static and holds the file-uri form of each local animation, here only
        // the one saved.
        assertEquals(Collections.singletonList(Uri.fromFile(file).toString()), AnimationsActivity.animationNames);
        assertEquals(1, activity.binding.gridRecycler.getAdapter().getItemCount());
        // A local file has nothing to download: its row shows no marker.
        assertEquals(View.GONE, item(activity.binding.gridRecycler, 0).findViewById(R.id.ic_download).getVisibility());

        // Row 1 of the category list is Battery.
        item(activity.binding.recycler, 1).performClick();
        assertEquals("Battery", AnimationsActivity.selectedCategory);
        // The Battery category lists the asset by its file name, not as a uri.
        assertEquals(Collections.singletonList("battery_placeholder.gif"), AnimationsActivity.animationNames);
        assertEquals(1, activity.binding.gridRecycler.getAdapter().getItemCount());
    }

    @Test
    public void reopenedBrowserOpensPagerAtTappedLocalItem() throws Exception {
        // Two local files, so the pager should hold two pages.
        saveLocal("one.gif");
        saveLocal("two.gif");
        // A first browser switches to Battery; the second browser, built next, still lists the
        // local files, as the two pages in the pager show.
        item(Robolectric.buildActivity(AnimationsActivity.class).setup().get().binding.recycler, 1).performClick();
        AnimationsActivity activity = Robolectric.buildActivity(AnimationsActivity.class).setup().get();
        item(activity.binding.gridRecycler, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // gif_name carries the tapped item's entry.
        assertEquals(AnimationsActivity.animationNames.get(1), intent.getStringExtra("gif_name"));
        PreviewAnimationActivity preview = Robolectric.buildActivity(PreviewAnimationActivity.class, intent).setup().get();
        ViewPager2 pager = (ViewPager2) preview.binding.serviceProvider;
        assertEquals(2, pager.getAdapter().getItemCount());
        // The pager opens on the tapped position 1, not on its first page.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void italianShowsItalianCategoryLabels() {
        // Stored before the activity is built, so the activity reads it while being created.
        app.getSharedPreferences("PREF_NAME_LANGUAGE", 0).edit().putString("BATTERY_ANIM_LANGUAGE", "it").commit();
        AnimationsActivity activity = Robolectric.buildActivity(AnimationsActivity.class).setup().get();
        // Row 1 is the Battery category, labeled batteria in Italian.
        assertEquals("batteria", ((TextView) item(activity.binding.recycler, 1).findViewById(R.id.category_tv)).getText().toString());
    }

    @Test
    public void applyAsksForOverlayThenServiceThenStoresConfirmedSelection() throws Exception {
        File file = saveLocal("mine.gif");
        PreviewAnimationActivity preview = openPreview(Robolectric.buildActivity(AnimationsActivity.class).setup().get());
        View apply = page(preview).findViewById(R.id.apply_iv);
        // The first apply has no overlay permission, so the dialog asks for it and hides the
        // service row.
        apply.performClick();
        assertEquals(View.GONE, permissionDialog(R.string.allow_apps_text).findViewById(R.id.serviceRl).getVisibility());

        // Overlay is now allowed but the service is not running, so the dialog asks for the
        // service and hides the overlay row.
        ShadowSettings.setCanDrawOverlays(true);
        apply.performClick();
        assertEquals(View.GONE, permissionDialog(R.string.battery_service_text).findViewById(R.id.overlayRl).getVisibility());

        // Both conditions now hold, so apply opens the confirm dialog instead.
        ConnectionService.serviceRunning = true;
        apply.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.yes_tv).performClick();
        assertFalse(confirm.isShowing());
        // The confirmed choice is stored as the file uri under the key image.
        assertEquals(Uri.fromFile(file).toString(), app.getSharedPreferences("com.example.preferences", 0).getString("image", null));
        assertEquals(app.getString(R.string.connect_charger), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesServedGifAndFailingUrlToastsLoadingError() throws Exception {
        byte[] gif;
        try (InputStream in = app.getAssets().open("Battery/battery_placeholder.gif")) {
            // The same asset bytes are served, then compared with the saved file.
            gif = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/storage/Gifs/Battery/battery_placeholder.gif", exchange -> {
            // A HEAD request gets headers only; the handler answers HEAD and GET for the same
            // path.
            boolean head = exchange.getRequestMethod().equals("HEAD");
            // A length of -1 means no body, while 0 would mean a chunked one; the status is 404
            // once served is false.
            exchange.sendResponseHeaders(served ? 200 : 404, served && !head ? gif.length : -1);
            if (served && !head) {
                exchange.getResponseBody().write(gif);
            }
            // Closing the exchange ends the response whether or not a body was written.
            exchange.close();
        });
        server.start();
        AnimationsActivity activity = Robolectric.buildActivity(AnimationsActivity.class).setup().get();
        // Battery is row 1, so the preview opens on the served asset's entry.
        item(activity.binding.recycler, 1).performClick();
        PreviewAnimationActivity preview = openPreview(activity);
        View page = page(preview);
        // Waits until the preview has finished loading before tapping download.
        await(() -> page.findViewById(R.id.loading_preview).getVisibility() == View.GONE);
        page.findViewById(R.id.download_iv).performClick();
        await(() -> app.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(app.getExternalFilesDir(null), "BatteryAnimations/battery_placeholder.gif");
        // The download writes the served bytes under BatteryAnimations in external files, the same
        // folder the local list reads.
        assertArrayEquals(gif, Files.readAllBytes(saved.toPath()));

        // The object is gone from the server and from Glide's cache.
        served = false;
        // Glide rejects clearDiskCache on the main thread, so it runs on a worker thread and get()
        // waits for it to finish.
        Executors.newSingleThreadExecutor().submit(() -> Glide.get(app).clearDiskCache()).get();
        page.findViewById(R.id.download_iv).performClick();
        // With nothing served and no cached copy, the download ends in the loading error toast.
        await(() -> app.getString(R.string.loading_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    private File saveLocal(String name) throws Exception {
        File file = new File(app.getExternalFilesDir(null), "BatteryAnimations/" + name);
        // Creates the folder when it is missing; createNewFile returns false for an existing file,
        // so a leftover file fails the test.
        assertTrue((file.getParentFile().isDirectory() || file.getParentFile().mkdirs()) && file.createNewFile());
        return file;
    }

    private static PreviewAnimationActivity openPreview(AnimationsActivity activity) {
        // Taps grid item 0; the started intent is taken from the queue and used to build the
        // preview.
        item(activity.binding.gridRecycler, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PreviewAnimationActivity.class, intent).setup().get();
    }

    private static View page(PreviewAnimationActivity preview) {
        // ViewPager2's first child is its inner RecyclerView; position 0 is the page shown after
        // openPreview taps item 0.
        return item((RecyclerView) ((ViewPager2) preview.binding.serviceProvider).getChildAt(0), 0);
    }

    private Dialog permissionDialog(int note) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(note), ((TextView) dialog.findViewById(R.id.noteTv)).getText().toString());
        // Dismissed so it does not stay over the screen, and the next isShowing check can only
        // pass for a new dialog.
        dialog.dismiss();
        return dialog;
    }

    private static View item(RecyclerView list, int position) {
        // Runs pending layout first; a row that is not laid out has no holder, and itemView would
        // then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds: each moves the main looper clock by 100 ms and sleeps 20 ms of real
        // time for the server and Glide threads, about 10 s in all.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked again after the loop so a timeout fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
