package fragments

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.ui.components.ContentBatteryInfoBinding

/**
 * Holds BatteryInfoFragment's views (layout fragment_main_battery_info_new).
 */
class FragmentBatteryInfoBinding(
    val root: NestedScrollView,
    val contentWrapper: ConstraintLayout,
    val content: ContentBatteryInfoBinding,
    val topBar: ConstraintLayout
)
