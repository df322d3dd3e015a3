package rogo.iot.module.rogo_app.devices.config.ir.entity

object AcMode {
    /**
     * -1 never collides with ACModeItem ids 0..4, so it can share the map keyed by mode.
     */
    const val RANGE_TEMP_MODE=-1; //holds the temperature range applied to all modes
}
