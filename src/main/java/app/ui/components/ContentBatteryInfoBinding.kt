package app.ui.components

import androidx.appcompat.widget.AppCompatTextView

/**
 * Holds the six value texts of the battery-info content.
 */
class ContentBatteryInfoBinding(
    val capacityTv: AppCompatTextView,
    val chargeTypeTv: AppCompatTextView,
    val healthTv: AppCompatTextView,
    val technologyTv: AppCompatTextView,
    val temperatureTv: AppCompatTextView,
    val voltageTv: AppCompatTextView
)
