package rogo.iot.module.core.utils.sdk.event

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAttrLog
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTLogSensor
import rogo.iot.module.rogocore.sdk.entity.IoTObjState

/**
 * getObjState goes through stateHandler and every other call through handler. Both are obtained
 * from SmartSdk.stateHandler().
 */
class StateHelper {
    private val handler = SmartSdk.stateHandler()
    private val stateHandler = SmartSdk.stateHandler()

    fun pingDevice(devId: String) {
        handler.pingDeviceState(devId)
    }

    /**
     * Only requests the log. The data is read afterwards with getSensorLogs using the same devId,
     * elm and feature.
     */
    fun pingLogSensor(devId: String, elm: Int, feature: Int) {
        handler.pingLogSensorDevice(devId, elm, feature)
    }

    /**
     * @param year       Thời gian muôn nhậ log
     * @param day      Lúc 00:00: của ngày
     */
    fun pingLogSensor(devId: String, elm: Int, feature: Int, day: Int, year: Int) {
        handler.pingLogSensorDevice(devId, elm, feature, day, year)
    }

    /**
     * @return : trả về 1 danh sách log của ngày của attr
     * Cần trước đó pingLogSensor
     * Cần nhập đủ thông tin devID, elm, feature
     */
    fun getSensorLogs(devId: String, elm: Int, feature: Int): IoTLogSensor? {
        // Returns null when the handler has no log for this devId/elm/feature, for example if
        // pingLogSensor has not been called yet.
        val sensorLog = handler.getSensorLog(devId, elm, feature)
        return sensorLog ?: null
    }

    /**
     * @return : trả về 1 danh sách log của ngày theo index
     * Cần trước đó pingLogSensor(day,years);
     * cho ngày đó
     * Cần nhập đủ thông tin devID, elm, feature
     */
    fun getSensorLogs(devId: String, elm: Int, feature: Int, cp: Int): IoTLogSensor? {
        // cp selects the log by index; see the note above on pinging that day first.
        val sensorLog = handler.getSensorLog(devId, elm, feature, cp)
        return sensorLog ?: null
    }

    fun getObjState(devId: String): IoTObjState? {
        return stateHandler.getObjState(devId)
    }

    fun getCurrentLogs(devId: String, features: Int): IoTAttrLog? {
        return null
    }

    fun getLog(devId: String?, typeAttr: Int, partNum: Int): IoTAttrLog? {
        return null
    }


}
