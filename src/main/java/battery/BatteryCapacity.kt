package battery

import android.os.BatteryManager

/**
 * Reads the battery's remaining capacity, in percent of full.
 */
fun BatteryManager.updateCapacity(): Int = getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
