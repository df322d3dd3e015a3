/*
 * Loads a sensor's stored log records in the background and hands them to a callback on the main
 * thread as a flat list of LogItem entries. Both refreshData overloads cancel the job held in the
 * shared job field before launching a new one. One overload pages through stored logs through
 * startMappingSensorLog and inserts a day title whenever a new day offset appears. The other pings
 * for a single day, waits, and reads that day's log. In every case records are cut from a data
 * array starting at the index stored in data[0], two or three values each depending on the sensor
 * type.
 */
package rogo.iot.module.rogo_app.devices.dialog

import com.google.gson.Gson
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.model.LogItem
import rogo.iot.module.core.utils.sdk.event.StateHelper
import rogo.iot.module.rogo_app.devices.adapter.SensorAdapterFactory.SensorLogType
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk

class SensorILogRepository {
    /**
     * Work is stopped per job through the job field, not by cancelling this scope.
     */
    private val sensorScope = CoroutineScope(Dispatchers.Default)
    /**
     * Most recently launched load; each refreshData replaces it and cancel stops it.
     */
    private var job: Job? = null
    /**
     * Day offsets that already have a title in the list being built; cleared at the start of each
     * paging run that finds a first page.
     */
    private var dayFilter = HashSet<Int>()
    /**
     * Taken once from the first page and reused for every later page, so all day offsets are
     * measured against the same moment.
     */
    private var now: Calendar? = null

    fun refreshData(
        devId: String, elmId: Int, feature: Int,
        sensorLogType: SensorLogType, onReceiveData: (List<LogItem>) -> Unit
    ){
        // A cancelled earlier run stops at its next suspension point, such as the delay or the
        // switch to Main, so it does not deliver after a newer request.
        job?.cancel()

        job = sensorScope.launch(Dispatchers.Default) {
            startMappingSensorLog( devId, elmId, feature, sensorLogType, onReceiveData)
        }
    }

    /**
     * Requests the log of one day (day of the year, and year) and, after the same 500 ms wait
     * the dialogs give a ping, delivers its records on Main. Each record carries that day and
     * year; records hold two values for door, motion, lock and presence and three otherwise.
     */
    fun refreshData(
        devId: String, elmId: Int, feature: Int, day: Int, year: Int,
        sensorLogType: SensorLogType, onReceiveData: (List<LogItem>) -> Unit
    ) {
        job?.cancel()

        job = sensorScope.launch(Dispatchers.Default) {
            val stateHandler = SmartSdk.stateHandler()
            // The ping takes the year before the day; the stored log is looked up day first.
            stateHandler.pingLogSensorDevice(devId, elmId, feature, year, day)
            // Also a cancellation point: if a newer request cancels this job during the wait, the
            // stored log is never read.
            delay(500)
            val stepLog =
                if (sensorLogType == SensorLogType.DOOR
                    || sensorLogType == SensorLogType.MOTION
                    || sensorLogType == SensorLogType.LOCK
                    || sensorLogType == SensorLogType.PRESENCE
                ) 2 else 3
            val listLog = mutableListOf<LogItem>()
            // A null result delivers an empty list. Example with step 2 and data [2, x, a, b, c,
            // d]: iPP 2 gives [a, b], iPP 4 gives [c, d], and iPP 6 stops because 8 > 6; a
            // trailing incomplete group is dropped.
            stateHandler.getListSensorLog(devId, elmId, feature, day, year)?.forEach { logSensor ->
                val data = logSensor.data
                // Arrays that are empty or whose first value is 0 or less add nothing.
                if (data != null && data.isNotEmpty() && data[0] > 0) {
                    var iPP = data[0]
                    while (iPP + stepLog <= data.size) {
                        listLog.add(
                            LogItem.SensorLog(
                                sensorLogType.code, day, year, data.copyOfRange(iPP, iPP + stepLog)
                            )
                        )
                        iPP += stepLog
                    }
                }
            }
            // The callback runs on Main even when the list is empty.
            withContext(Dispatchers.Main) {
                onReceiveData(listLog)
            }
        }
    }

    /**
     * Fetches the current page, then keeps asking for the page named by the current page's pp. It
     * stops when that page is missing, has no data, has a first value of 0 or less, or has a pp
     * equal to the current page's cp, or once the list holds at least 200 items. The list,
     * possibly empty, is always delivered on Main.
     */
    private suspend fun startMappingSensorLog(
        devId: String, elmId: Int, feature: Int,
        sensorLogType: SensorLogType, onReceiveData: (List<LogItem>) -> Unit
    ) {
        val stateHelper = StateHelper()
        // When this returns null, no records are added and an empty list is still delivered.
        var curIOTLogSensors = stateHelper.getSensorLogs(devId, elmId, feature)

        val listLog = mutableListOf<LogItem>()

        if (curIOTLogSensors != null) {
            dayFilter.clear()

            if (curIOTLogSensors.data != null && curIOTLogSensors.data[0] > 0) {

                now = Calendar.getInstance()
                // Offset is today's day of the year minus the page's day; with today 100 and page
                // day 98 it is 2.
                val curDayEpoch = now!!.get(Calendar.DAY_OF_YEAR) - curIOTLogSensors.day
                if (!dayFilter.contains(curDayEpoch)) {

                    dayFilter.add(curDayEpoch)

                    listLog.add(LogItem.LogTitle(-1, curDayEpoch.toLong()))
                }

                val stepLog =
                    if (sensorLogType == SensorLogType.DOOR
                        || sensorLogType == SensorLogType.MOTION
                        || sensorLogType == SensorLogType.LOCK
                        || sensorLogType == SensorLogType.PRESENCE
                    ) 2 else 3

                // Same slicing as in the single-day overload: start at the index in data[0] and
                // take stepLog values per record.
                var iPP = curIOTLogSensors.data[0]
                while (iPP + stepLog <= curIOTLogSensors.data.size) {
                    if (sensorLogType == SensorLogType.DOOR
                        || sensorLogType == SensorLogType.MOTION
                        || sensorLogType == SensorLogType.LOCK || sensorLogType == SensorLogType.PRESENCE
                    ) {
                        listLog.add(
                            LogItem.SensorLog(
                                sensorLogType.code,
                                intArrayOf(
                                    curIOTLogSensors.data[iPP], curIOTLogSensors.data[iPP + 1]
                                )
                            )
                        )

                    } else {
                        listLog.add(
                            LogItem.SensorLog(
                                sensorLogType.code,
                                intArrayOf(
                                    curIOTLogSensors.data[iPP],
                                    curIOTLogSensors.data[iPP + 1],
                                    curIOTLogSensors.data[iPP + 2]
                                )
                            )
                        )
                    }
                    iPP += stepLog
                }
                while (true) {
                    val iotLogSensors = stateHelper.getSensorLogs(
                        devId,
                        elmId,
                        feature,
                        curIOTLogSensors!!.pp
                    )
                    ILogR.D(
                        "DOOR_LOG_SIZE ",
                        curIOTLogSensors!!.pp,
                        Gson().toJson(iotLogSensors)
                    )
                    // The pp-versus-cp comparison is the normal end of paging; it also keeps the
                    // loop from re-reading the page it came from.
                    if (iotLogSensors?.data != null && iotLogSensors.data[0] > 0 && iotLogSensors.pp != curIOTLogSensors!!.cp) {
                        // Becomes the current page, so the next request uses this page's pp.
                        curIOTLogSensors = iotLogSensors
                        iPP = curIOTLogSensors.data[0]
                        while (iPP + stepLog <= curIOTLogSensors.data.size) {
                            val now = now!!
                            // Equal for every record of a page; dayFilter ensures the title is
                            // added only once.
                            val curDayEpoch2 = now[Calendar.DAY_OF_YEAR] - curIOTLogSensors.day

                            if (!dayFilter.contains(curDayEpoch2)) {
                                dayFilter.add(curDayEpoch2)

                                listLog.add(LogItem.LogTitle(-1, curDayEpoch2.toLong()))
                            }

                            if (sensorLogType == SensorLogType.DOOR
                                || sensorLogType == SensorLogType.MOTION
                                || sensorLogType == SensorLogType.LOCK
                                || sensorLogType == SensorLogType.PRESENCE
                            ) {
                                listLog.add(
                                    LogItem.SensorLog(
                                        sensorLogType.code,
                                        intArrayOf(
                                            curIOTLogSensors.data[iPP],
                                            curIOTLogSensors.data[iPP + 1]
                                        )
                                    )
                                )

                            } else {
                                listLog.add(
                                    LogItem.SensorLog(
                                        sensorLogType.code,
                                        intArrayOf(
                                            curIOTLogSensors.data[iPP],
                                            curIOTLogSensors.data[iPP + 1],
                                            curIOTLogSensors.data[iPP + 2]
                                        )
                                    )
                                )

                            }
                            iPP += stepLog
                        }
                        // Checked only after a whole page is added, so the list can pass 200 by up
                        // to one page.
                        if (listLog.size >= 200) {
                            break
                        }
                    } else {
                        break
                    }
                }
            }
        }

        withContext(Dispatchers.Main){
            // Debug line listing the first value of each record; titles add an empty entry.
            ILogR.D("DOOR_LOG_SIZE", listLog.size, listLog.joinToString("-"){
                if(it is LogItem.SensorLog){
                    "${it.logValues[0]}"
                } else ""
            })

            onReceiveData(listLog)
        }
    }

    fun cancel(){
        job?.cancel()
    }
}
