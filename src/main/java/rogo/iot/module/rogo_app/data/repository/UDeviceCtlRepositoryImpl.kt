/*
 * Implements UDeviceCtlRepository on top of an injected UDeviceCtlDao; log reads are exposed as a
 * cold Flow.
 */
package rogo.iot.module.rogo_app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import rogo.iot.module.rogo_app.data.base.DataState
import rogo.iot.module.rogo_app.data.base.UDeviceCtlRepository
import rogo.iot.module.rogo_app.data.source.entity.RogoUDeviceCtlLog
import rogo.iot.module.rogo_app.data.source.local.UDeviceCtlDao

class UDeviceCtlRepositoryImpl(
    private val uDevCtlDao: UDeviceCtlDao
) : UDeviceCtlRepository {

    override fun getUDeviceCtlLog(
        deviceId: String,
        elm: Int,
        year: Int
    ): Flow<DataState<List<RogoUDeviceCtlLog>>> =
        flow {
            // Runs afresh on each collection: it emits one Loading state with no data, and then
            // the flow completes.
            emit(DataState.Loading())

        }

    override fun setUDeviceCtlLog(deviceId: String, elm: Int, feature: Int, vararg value: Int) {
    }

    override fun deleteUDeviceLog(deviceId: String) {
    }
}
