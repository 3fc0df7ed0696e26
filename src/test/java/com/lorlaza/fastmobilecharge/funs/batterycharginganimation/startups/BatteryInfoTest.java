/*
 * Checks that the battery info screen, opened in WrapperActivity with the "batteryinfo" extra,
 * takes its values from the sticky battery-changed broadcast. A broadcast is posted before the
 * activity exists, so the screen has to read the stored sticky intent. A second broadcast that
 * marks the battery absent must then reset each field to a dash. The helper battery builds both
 * intents with the same fixed extras, and text reads a TextView with surrounding spaces trimmed.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.BatteryInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    /**
     * Only the present flag differs between calls, so any change on screen between the two states
     * comes from that flag. Voltage is given in millivolts and temperature in tenths of a degree
     * Celsius, and the expected strings below are derived from these units.
     */
    private static Intent battery(boolean present) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_PRESENT, present);
        intent.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        intent.putExtra(BatteryManager.EXTRA_VOLTAGE, 4200);
        intent.putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        intent.putExtra(BatteryManager.EXTRA_TEMPERATURE, 300);
        return intent;
    }

    private static String text(WrapperActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void batteryInfoShowsStickyBatteryState() {
        Context app = RuntimeEnvironment.getApplication();
        // Sent before the activity is built, so the receiver registered during setup is handed the
        // stored sticky intent as soon as it registers.
        app.sendStickyBroadcast(battery(true));
        Intent start = new Intent(app, WrapperActivity.class).putExtra("fragment", "batteryinfo");
        WrapperActivity activity = Robolectric.buildActivity(WrapperActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wrapperContainer)
                instanceof BatteryInfoFragment);
        assertEquals("Li-ion", text(activity, R.id.technology_tv));
        assertEquals("AC", text(activity, R.id.charge_type_tv));
        // 4200 mV divided by 1000 gives the expected 4.2 V.
        assertEquals("4.2 V", text(activity, R.id.voltage_tv));
        assertEquals("Good", text(activity, R.id.health_tv));
        // 300 tenths gives 30.0 C, and 30.0 × 9/5 + 32 gives 86.0 F.
        assertEquals("30.0 C / 86.0 F", text(activity, R.id.temperature_tv));
        // Capacity does not come from the broadcast, so only its unit suffix is checked.
        assertTrue(text(activity, R.id.capacityTv).endsWith("mah"));

        // Replaces the stored sticky intent and reaches the receiver that is already registered,
        // and idling runs that delivery. The capacity field is not in the list because it does not
        // depend on this broadcast.
        app.sendStickyBroadcast(battery(false));
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.technology_tv, R.id.charge_type_tv, R.id.voltage_tv,
                R.id.health_tv, R.id.temperature_tv}) {
            assertEquals("-", text(activity, id));
        }
    }
}
