/*
 * Air-conditioner modes, each with a numeric id, a label string and an icon. The declaration order
 * differs from the ids (COOL is 1, HEAT is 3), so ordinal never stands in for id. getMode searches
 * allACModes by id and throws when nothing matches. ACModes leaves out AUTO, and FAN reuses the
 * auto-fan icon.
 */
package rogo.iot.module.rogo_app.devices.config.ir.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import rogo.iot.module.resource.R

enum class ACModeItem(val id: Int, @StringRes val label: Int, @DrawableRes val img: Int) {
    AUTO(0, R.string.auto_english, R.drawable.ic_mode_auto),
    HEAT(3, R.string.heat_english, R.drawable.ic_mode_heat),
    FAN(4, R.string.fan_english, R.drawable.ic_fan_auto),
    COOL(1, R.string.cool_english, R.drawable.ic_mode_cool),
    DRY(2, R.string.dry_english, R.drawable.ic_mode_dry);

    companion object {
        fun getMode(mode: Int): ACModeItem {
            return allACModes.first {
                mode == it.id
            }
        }

        val ACModes: List<ACModeItem>
            get() = listOf(
                HEAT,
                FAN,
                COOL,
                DRY
            )
        val allACModes: List<ACModeItem>
            get() = listOf(
                AUTO,
                HEAT,
                FAN,
                COOL,
                DRY
            )
    }
}
