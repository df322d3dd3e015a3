/*
 * Holds fixed air-conditioner data: the set of model ids treated as AC controllers, the ordered
 * ids for mode, fan and swing, and lookups from each id to its icon and title. Callers list ids
 * with the getList functions and turn each id into a resource record for display.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller

import rogo.iot.module.resource.R

object AcControllerUtils {

    /**
     * isControllerAC matches only the exact model strings in this set.
     */
    private val controllerAC = setOf("RGWLAC60010001")

    fun isControllerAC(modelId: String): Boolean = modelId in controllerAC

    /**
     * The array order is the display order, so mode 4 (Supply) comes before 2 (Dry) and 3
     * (Heating).
     */
    fun getListMode(): Array<Int> = arrayOf(0, 1, 4, 2, 3)
    fun getListFan(): Array<Int> = arrayOf(0, 1, 2, 3, 4, 7)
    fun getListSwing(): Array<Int> = arrayOf(0, 1, 2, 3)

    data class AcProtocolRes(val id: Int, val icon: Int, val title: String)

    /**
     * Any unlisted id maps to a power-on record with id -100 and the power icon, which keeps it
     * apart from the real mode ids.
     */
    fun getModeRes(type: Int): AcProtocolRes {
        return when (type) {
            0 -> AcProtocolRes(0, R.drawable.auto_humid_event, "Auto")
            1 -> AcProtocolRes(1, R.drawable.auto_humid_event, "Cooling")
            2 -> AcProtocolRes(2, R.drawable.auto_humid_event, "Dry")
            3 -> AcProtocolRes(3, R.drawable.auto_humid_event, "Heating")
            4 -> AcProtocolRes(4, R.drawable.auto_humid_event, "Supply")
            else -> AcProtocolRes(-100, R.drawable.ic_remote_power, "Power on")
        }
    }

    /**
     * Ids 5 and 6 and all other unlisted values fall back to the Auto record with id 0, so unknown
     * input cannot be told apart from a real Auto.
     */
    fun getFanModeRes(type: Int): AcProtocolRes {
        return when (type) {
            0 -> AcProtocolRes(0, R.drawable.auto_humid_event, "Auto")
            1 -> AcProtocolRes(1, R.drawable.auto_humid_event, "Low")
            2 -> AcProtocolRes(2, R.drawable.auto_humid_event, "Normal")
            3 -> AcProtocolRes(3, R.drawable.auto_humid_event, "High")
            4 -> AcProtocolRes(4, R.drawable.auto_humid_event, "Max")
            7 -> AcProtocolRes(7, R.drawable.auto_humid_event, "Disable")
            else -> AcProtocolRes(0, R.drawable.auto_humid_event, "Auto")
        }
    }

    /**
     * Swing uses the same titles as fan speed, and any id outside 0 to 3 falls back to Auto with
     * id 0.
     */
    fun getSwingModeRes(type: Int): AcProtocolRes {
        return when (type) {
            0 -> AcProtocolRes(0, R.drawable.auto_humid_event, "Auto")
            1 -> AcProtocolRes(1, R.drawable.auto_humid_event, "Low")
            2 -> AcProtocolRes(2, R.drawable.auto_humid_event, "Normal")
            3 -> AcProtocolRes(3, R.drawable.auto_humid_event, "High")
            else -> AcProtocolRes(0, R.drawable.auto_humid_event, "Auto")
        }
    }
}
