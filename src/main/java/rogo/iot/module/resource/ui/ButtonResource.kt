/*
 * Holds fixed preset buttons for brightness and color temperature. It also picks the drawable for
 * one segment of a horizontal switch row, based on the row's size and the segment's position. The
 * object holds no mutable state, so its members can be read in any order.
 */
package rogo.iot.module.resource.ui

import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.DeviceButton

object ButtonResource {
    /**
     * The last argument is ten times the percent in the label, so "25%" carries 250 and "100%"
     * carries 1000.
     */
    val listButtonBrightness = listOf(
        DeviceButton(0, "10%", R.drawable.ic_remote_nav_up, 100),
        DeviceButton(1, "25%", R.drawable.ic_remote_nav_up, 250),
        DeviceButton(2, "50%", R.drawable.ic_remote_nav_up, 500),
        DeviceButton(3, "75%", R.drawable.ic_remote_nav_up, 750),
        DeviceButton(4, "100%", R.drawable.ic_remote_nav_up, 1000)
    )
    /**
     * Here the last argument equals the kelvin value in the label, for example 4600 for "4600k".
     */
    val listTempBrightness = listOf(
        DeviceButton(0, "2700k", R.drawable.ic_remote_nav_up, 2700),
        DeviceButton(1, "3650k", R.drawable.ic_remote_nav_up, 3650),
        DeviceButton(2, "4600k", R.drawable.ic_remote_nav_up, 4600),
        DeviceButton(3, "5500k", R.drawable.ic_remote_nav_up, 5500),
        DeviceButton(4, "6500k", R.drawable.ic_remote_nav_up, 6500)
    )

    /**
     * For a size of 1 the index is ignored. In the other branches, an index past the last case, or
     * a negative one, falls to the final segment's image.
     */
    fun getElementResPos(sizeElm: Int, index: Int): Int {
        return when (sizeElm) {
            1 -> R.drawable.ic_switch_1_h
            2 -> if (index == 0) R.drawable.ic_switch_h_2_1 else R.drawable.ic_switch_h_2_2
            3 -> when (index) {
                0 -> R.drawable.ic_switch_h_3_1
                1 -> R.drawable.ic_switch_h_3_2
                else -> R.drawable.ic_switch_h_3_3
            }
            4 -> when (index) {
                0 -> R.drawable.ic_switch_h_4_1
                1 -> R.drawable.ic_switch_h_4_2
                2 -> R.drawable.ic_switch_h_4_3
                else -> R.drawable.ic_switch_h_4_4
            }

            else -> {
                // Any size other than 1 to 4, including 0 or 5, uses the six-segment set, so size
                // 5 with index 4 yields ic_switch_h_6_5.
                when (index) {
                    0 -> R.drawable.ic_switch_h_6_1
                    1 -> R.drawable.ic_switch_h_6_2
                    2 -> R.drawable.ic_switch_h_6_3
                    3 -> R.drawable.ic_switch_h_6_4
                    4 -> R.drawable.ic_switch_h_6_5
                    else -> R.drawable.ic_switch_h_6_6
                }
            }
        }

    }
}
