/*
 * Bounds for device values: the AC temperature range, plus maximums for dim, lux and battery.
 */
package rogo.iot.module.core.base.constants

object DeviceEvtValue {
    const val DEFAULT_MIN_AC_TEMP = 16
    const val DEFAULT_MAX_AC_TEMP = 32
    const val MAX_DIM = 100
    const val MAX_LUX = 6500
    const val MAX_BATTERY = 100
}
