/*
 * Air-conditioner fan speeds, each with a numeric id, a label string and an icon. getSpeedItem
 * searches allACFanSpeeds by id and throws NoSuchElementException when no id matches. ACFanSpeeds
 * is the same list without AUTO. Both lists are built anew on every access.
 */
package rogo.iot.module.rogo_app.devices.config.ir.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import rogo.iot.module.resource.R

enum class ACFanSpeedItem(val id: Int, @StringRes val label: Int, @DrawableRes val img: Int) {
    AUTO(0, R.string.auto_english, R.drawable.ic_fan_auto),
    LOW(1, R.string.low_english, R.drawable.ic_fan_low),
    MEDIUM(2, R.string.normal_english, R.drawable.ic_fan_normal),
    HIGH(3, R.string.high_english, R.drawable.ic_fan_high),
    MAX(4, R.string.max_english, R.drawable.ic_fan_max);

    companion object {
        fun getSpeedItem(speed: Int): ACFanSpeedItem {
            return allACFanSpeeds.first {
                speed == it.id
            }
        }

        val ACFanSpeeds: List<ACFanSpeedItem>
            get() = listOf(LOW, MEDIUM, HIGH, MAX)
        val allACFanSpeeds: List<ACFanSpeedItem>
            get() = listOf(AUTO, LOW, MEDIUM, HIGH, MAX)
    }
}
