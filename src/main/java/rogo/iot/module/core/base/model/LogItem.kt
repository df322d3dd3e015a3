package rogo.iot.module.core.base.model

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTLog

/**
 * Sealed, so every LogItem kind is listed here and a when over them can be exhaustive.
 */
sealed class LogItem(viewType: Int) : UIItem(viewType) {
    class LogTitle(viewType: Int, val time: Long) : LogItem(viewType)
    class Log(viewType: Int, val ioTLog: IoTLog) : LogItem(viewType)
    class SensorLog(viewType: Int, val logValues: IntArray)
        : LogItem(viewType)
}
