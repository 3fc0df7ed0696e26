/*
 * Drives the ringtone list fragment inside a plain FragmentActivity, with ringtones written into
 * Robolectric's media provider. show() inserts the rows before the fragment is added, so the
 * fragment's query at creation sees them. It also keeps the activity controller in host so a test
 * can destroy it. Choices land in the BATTERY_ANIMATIONS_UTILS preferences held in prefs, which
 * tests both seed and read back. row() idles the main looper before each lookup so rebinds caused
 * by a click are visible, and player state is read through the adapter's musicPlayer field.
 */
package app.animation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The full-charge ringtone picker: list, mark, apply and play. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneFragmentTest {
    /**
     * The tests expect the first ringtone that show() inserts to get id 1 and the second id 2, so
     * row 0 plays and stores ALPHA.
     */
    private static final Uri ALPHA = Uri.parse("content://media/internal/audio/media/1");
    private static final Uri BETA = Uri.parse("content://media/internal/audio/media/2");
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0);
    private ActivityController<FragmentActivity> host;

    @Test
    public void listsRingtonesAndMarksStoredOne() {
        // commit writes synchronously, so the value is in place before the fragment reads it.
        prefs.edit().putString("RINGTONE", BETA.toString()).commit();
        RecyclerView list = show(true);
        // Robolectric's media provider lists each ringtone on both volumes; only the stored uri is marked.
        Set<String> titles = new TreeSet<>();
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.category_tv));
            if (row(list, i).findViewById(R.id.applied_tv).getVisibility() == View.VISIBLE) {
                marked.add(text(row(list, i), R.id.category_tv));
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("Alpha", "Beta")), titles);
        // A list, not a set: the stored uri must mark exactly one row, not one row per volume.
        assertEquals(Collections.singletonList("Beta"), marked);
    }

    @Test
    public void rowTapEnablesAlarmWithThatRingtone() {
        RecyclerView list = show(true);
        // A tap on the row itself, not on its play icon, applies the ringtone.
        row(list, 0).performClick();
        assertTrue(prefs.getBoolean("BATTERY_ALARM", false));
        assertEquals(ALPHA.toString(), prefs.getString("RINGTONE", null));
        assertEquals("Ringtone enabled", ShadowToast.getTextOfLatestToast());
        // row() idles first, so this reads the row as rebound after the tap.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.applied_tv).getVisibility());
    }

    @Test
    public void playSwapsIconAndLeavingReleasesPlayer() {
        // Registers the uri with a 1000 ms duration and no prepare delay; without media info the
        // shadow player rejects the data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ALPHA), new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecyclerView list = show(true);
        row(list, 0).findViewById(R.id.play_pause_iv).performClick();
        // Looked up again after idling, since the click may have rebound the row.
        ImageView icon = row(list, 0).findViewById(R.id.play_pause_iv);
        // getCreatedFromResId tells which drawable resource the icon now shows.
        assertEquals(R.drawable.ic_pause_ring, shadowOf(icon.getDrawable()).getCreatedFromResId());
        RingAdapter adapter = (RingAdapter) list.getAdapter();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(adapter.musicPlayer).getState());
        // Pausing and playing again makes a new player and releases the one it replaces.
        MediaPlayer first = adapter.musicPlayer;
        row(list, 0).findViewById(R.id.play_pause_iv).performClick();
        row(list, 0).findViewById(R.id.play_pause_iv).performClick();
        // END is the shadow's state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(adapter.musicPlayer).getState());
        host.destroy();
        // Destroying the host must release the player the adapter still holds.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(adapter.musicPlayer).getState());
    }

    @Test
    public void noRingtonesToastsNoneFound() {
        // No rows are inserted, so the query returns nothing and only the toast is checked.
        show(false);
        assertEquals("No ringtone found", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView show(boolean ringtones) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // With ringtones false the condition fails at once and nothing is inserted.
        for (int i = 0; ringtones && i < 2; i++) {
            ContentValues ringtone = new ContentValues();
            ringtone.put("title", i == 0 ? "Alpha" : "Beta");
            ringtone.put("title_key", i == 0 ? "alpha" : "beta");
            // is_ringtone 1 marks each row as a ringtone; title_key is given alongside the title.
            ringtone.put("is_ringtone", 1);
            host.get().getContentResolver().insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, ringtone);
        }
        RingtoneFragment fragment = new RingtoneFragment();
        // commitNow runs the transaction at once, so getView is non-null on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.ringtone_rv);
    }

    private static View row(RecyclerView list, int position) {
        // Runs pending layout and binding first; findViewHolderForAdapterPosition returns null for
        // a row that is not laid out, and itemView would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
