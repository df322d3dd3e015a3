/*
 * Pairs a device type code with the string resource naming its filter.
 */
package rogo.iot.module.rogo_app_ui.entity

import androidx.annotation.StringRes

data class FilterType(val ioTDeviceType: Int, @StringRes val resTitle: Int)
