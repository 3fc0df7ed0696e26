package utils;

import android.content.Context;

/**
 * Reads the ringtone that ApplyRingtoneClickListener stores under BATTERY_ANIMATIONS_UTILS/RINGTONE.
 */
public final class RingtoneStore {

    private RingtoneStore() {
    }

    /** The stored ringtone uri string, or "selected_ringtone" when none was applied. */
    public static String getRingtone(Context context) {
        return context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getString("RINGTONE", "selected_ringtone");
    }
}
