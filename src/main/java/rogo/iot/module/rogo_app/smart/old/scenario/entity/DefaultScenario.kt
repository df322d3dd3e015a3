/*
 * Describes a built-in scenario preset by string and drawable resource ids plus a preset kind, and
 * holds a fixed list of three presets.
 */
package rogo.iot.module.rogo_app.smart.old.scenario.entity

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario

data class DefaultScenario(
    val titleRes: Int, val descRes: Int,
    val iconRes: Int, val backgroundRes: Int,
    val defaultType: DefaultScenarioType,
    var scenario: IoTScenario? = null
) {
    companion object {
        /**
         * Each entry starts with scenario null; since scenario is a constructor var, assigning it
         * on these shared instances changes their equals and hashCode. GoodMorning uses the
         * holiday icon and background.
         */
        val defaultScenarios = listOf(
            DefaultScenario(
                R.string.good_night, R.string.turn_off_light_device,
                R.drawable.ic_scenario_goodnight, R.drawable.bg_scenario_goodnight,
                DefaultScenarioType.GoodNight
            ),
            DefaultScenario(
                R.string.good_morning, R.string.turn_off_all_devices,
                R.drawable.ic_scenario_holiday, R.drawable.bg_scenario_holiday,
                DefaultScenarioType.GoodMorning
            ),
            DefaultScenario(
                R.string.movie, R.string.lighting,
                R.drawable.ic_scenario_movie, R.drawable.bg_scenario_movie,
                DefaultScenarioType.Movie
            ),
        )
    }
}
