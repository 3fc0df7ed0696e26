/*
 * Inflates a battery information screen, looks up every required view by ID and wraps the six
 * value text views in binding objects, then fills them from ACTION_BATTERY_CHANGED broadcasts. The
 * receiver writes through the lateinit binding, so onCreateView must finish before any broadcast
 * is handled. The receiver is registered with the host activity in onViewCreated and onResume and
 * unregistered in onPause. Each broadcast turns raw intent extras into display strings for
 * technology, plug type, voltage, capacity, health and temperature. When the broadcast reports no
 * battery, most of these fields show a dash instead.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import battery.updateCapacity

import app.ui.components.ContentBatteryInfoBinding

import fragments.FragmentBatteryInfoBinding

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R

class BatteryInfoFragment : Fragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBatteryInfoBinding

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the layout's root must be a NestedScrollView, since it is cast to one below.
        val fragmentLayout =  inflater.inflate(R.layout.fragment_main_battery_info_new, container, false)


        // Each lookup fails fast with a NullPointerException naming the missing resource, so a
        // broken layout fails here rather than later in the receiver.
        val contentWrapper = fragmentLayout.findViewById<ConstraintLayout>(R.id.contentWrapper)
            ?: throw missingViewException(fragmentLayout, R.id.contentWrapper)
        val mainContentView = fragmentLayout.findViewById<View>(R.id.mainContentView)
            ?: throw missingViewException(fragmentLayout, R.id.mainContentView)

        // These IDs are searched only inside mainContentView, so they must be its descendants. The
        // container views are looked up only so that a missing one throws; they are not stored.
        val capacityTv = mainContentView.findViewById<AppCompatTextView>(R.id.capacityTv)
            ?: throw missingViewException(mainContentView, R.id.capacityTv)
        val capacityView = mainContentView.findViewById<ConstraintLayout>(R.id.capacityView)
            ?: throw missingViewException(mainContentView, R.id.capacityView)
        val charge_type_tv = mainContentView.findViewById<AppCompatTextView>(R.id.charge_type_tv)
            ?: throw missingViewException(mainContentView, R.id.charge_type_tv)
        val chargingTypeView = mainContentView.findViewById<ConstraintLayout>(R.id.chargingTypeView)
            ?: throw missingViewException(mainContentView, R.id.chargingTypeView)
        val health_tv = mainContentView.findViewById<AppCompatTextView>(R.id.health_tv)
            ?: throw missingViewException(mainContentView, R.id.health_tv)
        val healthView = mainContentView.findViewById<ConstraintLayout>(R.id.healthView)
            ?: throw missingViewException(mainContentView, R.id.healthView)
        val row1 = mainContentView.findViewById<ConstraintLayout>(R.id.row1)
            ?: throw missingViewException(mainContentView, R.id.row1)
        val row2 = mainContentView.findViewById<ConstraintLayout>(R.id.row2)
            ?: throw missingViewException(mainContentView, R.id.row2)
        val row3 = mainContentView.findViewById<ConstraintLayout>(R.id.row3)
            ?: throw missingViewException(mainContentView, R.id.row3)
        val technology_tv = mainContentView.findViewById<AppCompatTextView>(R.id.technology_tv)
            ?: throw missingViewException(mainContentView, R.id.technology_tv)
        val technologyView = mainContentView.findViewById<ConstraintLayout>(R.id.technologyView)
            ?: throw missingViewException(mainContentView, R.id.technologyView)
        val temperature_tv = mainContentView.findViewById<AppCompatTextView>(R.id.temperature_tv)
            ?: throw missingViewException(mainContentView, R.id.temperature_tv)
        val temperatureView = mainContentView.findViewById<ConstraintLayout>(R.id.temperatureView)
            ?: throw missingViewException(mainContentView, R.id.temperatureView)
        val voltage_tv = mainContentView.findViewById<AppCompatTextView>(R.id.voltage_tv)
            ?: throw missingViewException(mainContentView, R.id.voltage_tv)
        val voltageView = mainContentView.findViewById<ConstraintLayout>(R.id.voltageView)
            ?: throw missingViewException(mainContentView, R.id.voltageView)



        // Only the six value text views go into the content binding; the receiver writes to
        // nothing else.
        val mainContent = ContentBatteryInfoBinding(
            capacityTv = capacityTv,

            chargeTypeTv = charge_type_tv,

            healthTv = health_tv,

            technologyTv = technology_tv,

            temperatureTv = temperature_tv,

            voltageTv = voltage_tv
        )


        val topBar = fragmentLayout.findViewById<ConstraintLayout>(R.id.topBar)
            ?: throw missingViewException(fragmentLayout, R.id.topBar)





        // Casting fragmentLayout throws ClassCastException if the inflated root is any other view
        // type.
        binding = FragmentBatteryInfoBinding(
            root = fragmentLayout as NestedScrollView,
            contentWrapper = contentWrapper,
            content = mainContent,
            topBar = topBar
        )







        return binding.root
    }

    /**
     * getResourceName turns the numeric ID into its package:type/entry name, so the message
     * identifies which view is missing.
     */
    private fun missingViewException(parent: View, id: Int) =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))


    /**
     * Held in one field so the same instance is passed to both registerReceiver and
     * unregisterReceiver.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {


            // The BatteryManager lookup and updateCapacity call run only on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val batteryManager =
                    context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

                batteryManager.updateCapacity()
            }

            val isPresent =
                intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
            val technology =
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // The fallback values (-1, 0, false, null) are used when the broadcast lacks that
            // extra.
            val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
            val rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            // This key is not a BatteryManager constant, so it reads false unless the sender adds
            // it.
            val fastCharge = intent.getBooleanExtra("fastcharge_status", false)
            val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)


            if (isPresent) {

                // batteryLevel = level in percentage

                var batteryLevel = -1
                // The guard avoids division by zero and negative levels; integer division
                // truncates, so rawLevel 1 with scale 3 gives 33.
                if (rawLevel >= 0 && scale > 0) {
                    batteryLevel = rawLevel * 100 / scale
                }

                // Battery Technology
                binding.content.technologyTv.text = technology


                // Charging Type
                val chargingType = when (plugged) {
                    // Only AC and USB are named; every other plug code, and the -1 fallback,
                    // displays as UnPlugged.
                    BatteryManager.BATTERY_PLUGGED_AC -> {
                        "AC"
                    }
                    BatteryManager.BATTERY_PLUGGED_USB -> {
                        "USB"
                    }
                    else -> {
                        "UnPlugged"
                    }
                }
                binding.content.chargeTypeTv.text = chargingType


                // The voltage extra is in millivolts, so 4123 becomes "4.123 V".
                val voltageInVolts = "${voltage / 1000.0f} V"
                // The leading space is kept in the displayed text, as with the temperature field.
                binding.content.voltageTv.text = " $voltageInVolts"


                // Battery Capacity, read from the hidden PowerProfile class

                val fragmentContext = requireContext()
                // Reflection builds the class through its Context constructor and calls
                // getBatteryCapacity. Any exception, including a missing class or method or a
                // result that is not a Double, falls back to 0.0.
                val batteryCapacity = try {
                    val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context::class.java)
                        .newInstance(fragmentContext)
                    // The class is resolved by name a second time to obtain the method.
                    Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity")
                        .invoke(powerProfile) as Double
                } catch (e: Exception) {
                    e.printStackTrace()
                    0.0
                }

                // Double.toString keeps the decimal, so a capacity of 4000.0 shows as "4000.0mah"
                // and the fallback shows as "0.0mah".
                binding.content.capacityTv.text =
                    batteryCapacity.toString() + "mah"


                // Battery Health Status
                val batteryHealthStatus = when (health) {
                    // Codes not listed here, such as BATTERY_HEALTH_UNKNOWN or the 0 fallback,
                    // fall through to Unknown.
                    BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                    BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Over Heat"
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"
                    BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
                    else -> {
                        "Unknown"
                    }
                }

                binding.content.healthTv.text = batteryHealthStatus


                // Battery Temperature



                val temperatureInCelsius = temp / 10.0f  // temp is in tenths of a degree Celsius
                // Standard Celsius-to-Fahrenheit conversion; a raw temp of 250 gives 25.0 C and
                // 77.0 F.
                val temperatureInFahrenheit = temperatureInCelsius * 1.8f + 32.0f

                // Both values use Float.toString, so they always show at least one decimal place.
                val temperatureText = "$temperatureInCelsius C / $temperatureInFahrenheit F"

                binding.content.temperatureTv.text = " "  + temperatureText

            }else {
                // no battery present
                binding.content.technologyTv.text = "-"
                // capacityTv is not reset in this branch, so it keeps whatever the layout or an
                // earlier broadcast put there.
                binding.content.chargeTypeTv.text = "-"
                binding.content.temperatureTv.text = "-"
                binding.content.voltageTv.text = "-"
                binding.content.healthTv.text = "-"

            }



        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters from the activity, the same context used to register, so the receiver stops
        // updating views while the fragment is paused.
        requireActivity().unregisterReceiver(batteryReceiver)
    }

    override fun onResume() {
        super.onResume()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery
        // state at once and the views fill without waiting for a change.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        requireActivity().registerReceiver(batteryReceiver, intentFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registers the receiver right after the view exists, with the same filter used in
        // onResume.
        requireActivity().registerReceiver(batteryReceiver, intentFilter)

    }

}
