package rogo.iot.module.core.base.model

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTLog

/**
 * Sealed, so every LogItem kind is listed here and a when over them can be exhaustive.
 */
sealed class LogItem(viewType: Int) : UIItem(viewType) {
    class LogTitle(viewType: Int, val time: Long) : LogItem(viewType)
    class Log(viewType: Int, val ioTLog: IoTLog) : LogItem(viewType)
    /**
     * days is the day of the year and year the year of the entry; a log read without them holds 0
     * for both.
     */
    class SensorLog(viewType: Int, val days: Int, val year: Int, val logValues: IntArray)
        : LogItem(viewType) {
        constructor(viewType: Int, logValues: IntArray) : this(viewType, 0, 0, logValues)
    }
}
