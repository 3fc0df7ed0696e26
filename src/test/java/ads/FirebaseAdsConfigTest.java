package ads;

import android.content.SharedPreferences;
import android.os.Looper;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads.ChargingApplication;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.AnimationsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.ads.AdConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Firebase database stand-in read from loopback: ad settings at start, categories online. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAdsConfigTest {
    /**
     * Null in tests that serve nothing; otherwise it holds the server bound to port 8089 until
     * stopServer runs.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // Stops with no delay so the port is free before the next test binds it again.
            server.stop(0);
        }
    }

    /** Serves body at path on the database location of res/values/settings.xml. */
    private void serve(String path, String body) throws Exception {
        // Backlog 0 leaves the queue length to the system; binding throws if another server still
        // holds the port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        // HttpServer matches contexts by path prefix, so requests below this path get the same
        // body too.
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the encoded byte count rather than body.length(), so the response
            // stays correctly framed even for non-ASCII text.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Runs the main looper until the database's answer has been handled there. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 100 ms, about 10 s in all; the sleep lets the reply arrive off the
        // main thread, and idle then runs what it posted to the main looper.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop so a timeout fails the test rather than falling
        // through.
        assertTrue(done.getAsBoolean());
    }

    private static boolean logged(String message) {
        // The whole message must match exactly under tag TAG; a message that only contains the
        // text does not count.
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startWritesTheAdSettingsOfTheServedDatabase() throws Exception {
        serve("/db/.json", "{\"ads_status\": \"1\", \"duration\": 30, \"admob_app_id\": \"app-id\","
                + "\"native_banner\": {\"banner_id\": \"b1\", \"native_id\": \"n1\", \"ad_status\": \"1\","
                + " \"ad_title\": \"native_banner\", \"ad_native_flag\": \"0\"},"
                + "\"splash_openapp\": {\"splash_interstitial_id\": \"s1\", \"app_open_id\": \"o1\", \"ad_status\": \"0\","
                + " \"ad_title\": \"splash\", \"ad_open_flag\": \"1\"},"
                + "\"ads\": {\"a\": {\"ad_id\": \"i1\", \"ad_title\": \"interstitial\", \"ad_status\": \"1\"},"
                + " \"b\": {\"ad_id\": \"n2\", \"ad_title\": \"native\", \"ad_status\": \"0\"},"
                + " \"c\": {\"ad_id\": \"o2\", \"ad_title\": \"open_ad\", \"ad_status\": \"1\"}}}");
        ChargingApplication app = (ChargingApplication) RuntimeEnvironment.getApplication();
        // Robolectric already ran onCreate before the test body, when nothing was listening, so
        // the read that reaches this server comes from this second call.
        app.onCreate();
        // The FIREBASE log line is taken as the sign that the answer has been handled and written.
        awaitMain(() -> logged("FIREBASE"));

        SharedPreferences prefs = app.getSharedPreferences("CHARGING ANIMATION", 0);
        // ads_status "1" must become true; the default false makes a missing key fail as well.
        assertTrue(prefs.getBoolean("ADS_ENABLE", false));
        assertEquals(30, AdConfig.getDelayDuration(app));
        assertEquals("app-id", prefs.getString("ADMOB_ACC_ID", null));
        // ad_status "1" turns into "enable" here and "0" into "disable" on the splash entry below,
        // while the flag strings are kept exactly as served.
        assertEquals(new NativeBannerAd("b1", "n1", "native_banner", "enable", "0"), AdConfig.getBannerNativeAd(app));
        assertEquals(new SplashOpenAppAd("s1", "o1", "splash", "disable", "1"), AdConfig.getInterAppOpenAd(app));
        // The three entries under ads each have a distinct id, title and status, so swapping any
        // two of them breaks an assert.
        assertEquals(new AdItem("i1", "interstitial", "enable"), AdConfig.getInterstitialAd(app));
        assertEquals(new AdItem("n2", "native", "disable"), AdConfig.getNativeAd(app));
        assertEquals(new AdItem("o2", "open_ad", "enable"), AdConfig.getAppOpenAd(app));
    }

    @Test
    public void unreachableDatabaseReachesOnCancelledAndWritesNothing() throws Exception {
        // Nothing listens on the database location: the read at this test's start fails.
        awaitMain(() -> logged("Failed to read value."));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CHARGING ANIMATION", 0);
        // contains is used rather than a default read, so a written false or zero would also fail.
        assertFalse(prefs.contains("ADS_ENABLE"));
        assertFalse(prefs.contains("DELAY_DURATION"));
        assertFalse(prefs.contains("INTERSTITIAL_AD"));
    }

    @Test
    public void onlineAnimationsAddTheDatabaseCategoriesAfterTheFixedOnes() throws Exception {
        // One served category, so the list must grow from 12 entries to 13.
        serve("/db/Categories.json", "{\"c1\": {\"english\": \"Space\", \"french\": \"Espace\", \"icon\": 0}}");
        AnimationsActivity activity = Robolectric.buildActivity(AnimationsActivity.class).setup().get();
        // Waits for more than the 12 fixed categories; the adapter count is checked afterwards, so
        // the adapter must also have been told about the addition.
        awaitMain(() -> activity.getCategories().size() > 12);
        assertEquals(13, activity.categoryAdapter.getItemCount());
        // Index 0 is the first fixed category and index 12 the entry right after the fixed ones,
        // so the database category is appended, not put in front.
        assertEquals("Local", activity.getCategories().get(0).getEnglish());
        assertEquals("Space", activity.getCategories().get(12).getEnglish());
        assertEquals("Espace", activity.getCategories().get(12).getFrench());
    }
}
