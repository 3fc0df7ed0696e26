/*
 * Tests the animation catalogue. A local HTTP server answers bucket listing requests with a fixed
 * set of keys, and GIFs are created under Downloads/FineAnimations to stand for saved files. The
 * Local tab lists the saved GIFs. The Battery tab lists remote thumbnails, opens saved items in
 * the preview and downloads unsaved ones through the shadowed DownloadManager. Because the listing
 * arrives over real sockets, the helpers poll: row() drains the main looper, and await()
 * alternates virtual time with short real sleeps until a condition holds.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The online catalogue: Local tab, a storage category, opening a saved GIF and downloading one. */
@RunWith(RobolectricTestRunner.class)
public class AnimationsCategoryTest {
    /**
     * Only b1.png and b2.jpg should reach the Battery tab; notes.txt is excluded by its extension
     * and c1.png by its folder.
     */
    private static final String[] OBJECTS = {"batteryanimationsthumbnails/b1.png", "batteryanimationsthumbnails/b2.jpg",
            "batteryanimationsthumbnails/notes.txt", "cartoonanimationsthumbnails/c1.png"};
    /**
     * The folder where downloads land and where the Local tab looks.
     */
    private final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FineAnimations");
    private HttpServer server;

    @Before
    public void serveBucket() throws Exception {
        // A fixed loopback port: binding fails if another server still holds it, so stop() in
        // @After releases it after each test.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        // ListObjectsV2 of the objects under the asked prefix; thumbnails themselves are not served.
        server.createContext("/s3", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            StringBuilder xml = new StringBuilder("<ListBucketResult>");
            for (String key : OBJECTS) {
                // The greedy pattern removes everything up to the last "prefix=", so
                // "list-type=2&prefix=public/animations/batteryanimationsthumbnails/" keeps the
                // three batteryanimationsthumbnails keys.
                if (query != null && ("public/animations/" + key).startsWith(query.replaceAll(".*prefix=", ""))) {
                    xml.append("<Key>public/animations/").append(key).append("</Key>");
                }
            }
            byte[] body = xml.append("</ListBucketResult>").toString().getBytes();
            // A request without a query gets 404 with an empty result body.
            exchange.sendResponseHeaders(query == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void localTabListsSavedGifsOrShowsEmptyView() throws Exception {
        AnimationsCategoryActivity empty = Robolectric.buildActivity(AnimationsCategoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.mBinding.nodataImg.getVisibility());

        // The && chain stops early and the assertion fails if the folder already exists, because
        // mkdirs() then returns false.
        assertTrue(saved.mkdirs() && new File(saved, "a1.gif").createNewFile() && new File(saved, "a2.gif").createNewFile());
        AnimationsCategoryActivity activity = Robolectric.buildActivity(AnimationsCategoryActivity.class).setup().get();
        assertEquals(View.GONE, activity.mBinding.nodataImg.getVisibility());
        assertEquals(2, activity.mBinding.animationThumbnailRV.getAdapter().getItemCount());
        // localImagePaths is static and holds the full file paths of the current tab.
        assertTrue(AnimationsCategoryActivity.localImagePaths.contains(new File(saved, "a2.gif").toString()));
    }

    @Test
    public void batteryTabListsPngAndJpgObjects() throws Exception {
        AnimationsCategoryActivity activity = battery();
        // The key's "public/" part is dropped:
        // public/animations/batteryanimationsthumbnails/b1.png becomes folder + "b1.png".
        String folder = activity.getString(R.string.animations_bucket_url) + "animations/batteryanimationsthumbnails/";
        // The order follows the order of keys in the listing, with the filtered keys absent.
        assertEquals(Arrays.asList(folder + "b1.png", folder + "b2.jpg"), AnimationsCategoryActivity.localImagePaths);
        assertEquals(2, activity.mBinding.animationThumbnailRV.getAdapter().getItemCount());
    }

    @Test
    public void savedItemOpensPreview() throws Exception {
        File gif = new File(saved, "a1.gif");
        assertTrue(saved.mkdirs() && gif.createNewFile());
        AnimationsCategoryActivity activity = Robolectric.buildActivity(AnimationsCategoryActivity.class).setup().get();
        row(activity, 0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnimationPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(gif.toString(), preview.getStringExtra("img_uri"));
    }

    @Test
    public void unsavedItemIsDownloadedAndSuccessClosesDialogAndRefreshes() throws Exception {
        AnimationsCategoryActivity activity = battery();
        row(activity, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, activity.mBinding.adContainer.getVisibility());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        // The thumbnail b1.png maps to the batteryanimations folder with a .gif extension.
        assertEquals(activity.getString(R.string.animations_bucket_url) + "animations/batteryanimations/b1.gif", request.getUri().toString());
        assertEquals(new File(saved, "b1.gif"), new File(request.getDestination().getPath()));

        // The download manager saves the file and reports success.
        assertTrue(saved.mkdirs() && new File(saved, "b1.gif").createNewFile());
        // A new adapter object is the sign that the category was reloaded after the download
        // finished.
        RecyclerView.Adapter<?> before = activity.categoryAdapter;
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        await(() -> activity.categoryAdapter != before && row(activity, 1) != null);
        assertFalse(dialog.isShowing());
        assertEquals("This animation has been successfully downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.mBinding.adContainer.getVisibility());
        // Row 0 (b1, now on disk) hides its download icon, while row 1 (b2) still shows it.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.ic_download).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.ic_download).getVisibility());
    }

    @Test
    public void cancelClosesDialogAndShowsAdContainer() throws Exception {
        AnimationsCategoryActivity activity = battery();
        row(activity, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.mBinding.adContainer.getVisibility());
        // A failed download ends the polling and reloads the category.
        RecyclerView.Adapter<?> before = activity.categoryAdapter;
        // Index 0 is the only request enqueued, made by the earlier click on row 1.
        shadowOf(shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        await(() -> activity.categoryAdapter != before);
    }

    private AnimationsCategoryActivity battery() throws InterruptedException {
        AnimationsCategoryActivity activity = Robolectric.buildActivity(AnimationsCategoryActivity.class).setup().get();
        activity.mBinding.categoryTabs.getTabAt(1).select();
        // The listing comes from the server off the main thread, so the helper waits until row 1
        // is bound.
        await(() -> row(activity, 1) != null);
        assertEquals("Battery", activity.folderName);
        return activity;
    }

    private static View row(AnimationsCategoryActivity activity, int position) {
        // Drains pending layout and adapter updates first; the result is null while the row has no
        // view holder yet.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = activity.mBinding.animationThumbnailRV.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 100 ms of looper time, plus 20 ms of real sleep each for the network
        // threads, so the wait lasts about 10 s of real time at most.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checks the condition once more, so the test fails if the condition never became true.
        assertTrue(condition.getAsBoolean());
    }
}
