/*
 * Declares writing, reading and deleting per-device control logs; reads arrive as a Flow of
 * DataState wrapping a list of log entities.
 */
package rogo.iot.module.rogo_app.data.base

import kotlinx.coroutines.flow.Flow

import rogo.iot.module.rogo_app.data.source.entity.RogoUDeviceCtlLog

interface UDeviceCtlRepository {

    fun setUDeviceCtlLog(deviceId: String, elm: Int, feature: Int, vararg value: Int)

    fun getUDeviceCtlLog(
        deviceId: String,
        elm: Int,
        year: Int
    ): Flow<DataState<List<RogoUDeviceCtlLog>>>

    fun deleteUDeviceLog(deviceId: String)
}
