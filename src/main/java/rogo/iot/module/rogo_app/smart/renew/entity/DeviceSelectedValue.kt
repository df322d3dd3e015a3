/*
 * Holds one device element's chosen condition and value array, with optional second-device fields.
 * triggerNum defaults to TRIGGER_NUM_1 (0), and TRIGGER_NUM_2 is 1.
 */
package rogo.iot.module.rogo_app.smart.renew.entity

class DeviceSelectedValue(
    val devId : String,
    val elm : Int,
    val condition : Int,
    val value : IntArray,
    val triggerNum : Int = TRIGGER_NUM_1,
    val devIdExt : String? = null,
    val elmExt : Int? = null,
    val conditionExt : Int? = null,
    val valueExt : IntArray? = null
) {
    companion object {
        const val TRIGGER_NUM_1 = 0
        const val TRIGGER_NUM_2 = 1
    }
}
