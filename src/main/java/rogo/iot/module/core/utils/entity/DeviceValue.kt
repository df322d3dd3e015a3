/*
 * Models a device state as a sealed set of value types and converts between those types and flat
 * integer arrays that begin with a type code. getValue reads an IoTTargetCmd's cmd by that leading
 * code. Each subclass's toValues writes the same layout back, so Power gives [1, 1] when on.
 */
package rogo.iot.module.core.utils.entity

import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

sealed class DeviceValue {

    companion object {
        /**
         * Returns null for a null command and None for an unknown code, while codes 1 and 310 both
         * give Power. cmd must hold as many entries as the chosen branch reads, for example four
         * for code 31.
         */
        fun getValue(targetCmd: IoTTargetCmd?) : DeviceValue? = targetCmd?.run {
            when (cmd[0]) {
                1 -> {
                    Power(cmd[1] == 1, reversing)
                }
                30 -> {
                    Dim(cmd[1], cmd[2])
                }
                31 -> {
                    Color.fromIntValues(cmd[1], cmd[2], cmd[3])
                }
                2 -> {
                    OpenCloseValue(cmd[1])
                }
                310 -> {
                    Power(cmd[1] == 1, reversing)
                }
                else -> None
            }
        }
    }

    open fun hasReverse() = false

    /**
     * This field is declared on the base class, so the singletons None and Undefined each keep one
     * timeDelay that is shared across every use.
     */
    var timeDelay = 0

    open fun toValues() = intArrayOf()

    object None : DeviceValue() {
        override fun toValues() = intArrayOf(0)
    }

    object Undefined : DeviceValue()

    class Power(
        var isOn: Boolean = false,
        var reverseDelay: Int = 0
    ) : DeviceValue() {
        /**
         * reverseDelay takes the command's reversing value in getValue.
         */
        override fun hasReverse() = reverseDelay != 0
        override fun toValues() = intArrayOf(1, if (isOn) 1 else 0)
    }

    class SyncPower(
        var isOn: Boolean
    ) : DeviceValue() {
        override fun toValues() = intArrayOf(
            if (isOn) {
                311
            } else {
                312
            }, 0
        )
    }

    class OpenCloseValue(
        var state: Int = 1
    ) : DeviceValue() {

        override fun toValues() = intArrayOf(2, state)
    }

    class Dim(
        var b: Int,
        var k: Int
    ) : DeviceValue() {
        override fun toValues() = intArrayOf(30, b, k)
    }

    class Color(
        var hsv: FloatArray
    ) : DeviceValue() {

        companion object {
            /**
             * Hue is stored scaled by 10 and the other two by 1000, so 1800, 500, 1000 become 180,
             * 0.5, 1.0. toValues reverses this, and toInt truncates toward zero.
             */
            fun fromIntValues(vararg hsv: Int) : Color {
                return Color(floatArrayOf(hsv[0].div(10f), hsv[1].div(1000f), hsv[2].div(1000f)))
            }
        }

        override fun toValues() = intArrayOf(
            31,
            hsv[0].times(10).toInt(),
            hsv[1].times(1000).toInt(),
            hsv[2].times(1000).toInt()
        )
    }

    class Ac (
        var isOn: Boolean,
        var mode: Int,
        var temp: Int,
        var fan: Int,
        var swing: Int = 0,
        var extra: Int = 0
    ) : DeviceValue() {
        override fun toValues() = intArrayOf(257, if (isOn) 1 else 0, mode, temp, fan, swing, extra)
    }

}
