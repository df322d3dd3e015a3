/*
 * Exposes suspend functions that add, delete, update and list devices through two sets of
 * endpoints, the fsh ones and the fpt ones. Each call gets the SpeakerApi instance from the stored
 * context when it runs and passes the API call as a lambda to handleRequest from IRepository,
 * whose result it returns.
 */
package com.fpt.libconnectspeaker.service.network.repository

import android.content.Context
import com.fpt.libconnectspeaker.data.model.request.AddFptDeviceReq
import com.fpt.libconnectspeaker.data.model.request.DeleteDeviceReq
import com.fpt.libconnectspeaker.data.model.request.UpdateFptDeviceReq
import com.fpt.libconnectspeaker.data.model.request.fsh.AddDeviceReq
import com.fpt.libconnectspeaker.data.model.request.fsh.UpdateDeviceReq
import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.fpt.libconnectspeaker.data.model.response.base.ApiResponse
import com.fpt.libconnectspeaker.service.network.callretrofit.SpeakerApi

class DevicesRepository(val context: Context) : IRepository {
    suspend fun addFshDevice(device: AddDeviceReq) =
        handleRequest {
            SpeakerApi.getInstance(context).api.addDevice(device)
        }

    /**
     * The fsh delete sends the id string as it is, while deleteFptDevice converts it to an Int.
     */
    suspend fun deleteFshDevice(deviceId: String) =
        handleRequest {
            SpeakerApi.getInstance(context).api.deleteDevice(deviceId)
        }

    suspend fun updateFshDevice(device: UpdateDeviceReq) =
        handleRequest {
            SpeakerApi.getInstance(context).api.updateDevice(device)
        }

    suspend fun getListFshDevice() =
        handleRequest {
            SpeakerApi.getInstance(context).api.getListDevice()
        }

    suspend fun addFptDevice(device: AddFptDeviceReq) =
        handleRequest {
            SpeakerApi.getInstance(context).api.fptInsertNewDevice(device)
        }

    /**
     * The id is parsed inside the handleRequest lambda, so "42" becomes DeleteDeviceReq(42), and a
     * non-numeric id throws NumberFormatException while that lambda runs.
     */
    suspend fun deleteFptDevice(deviceId: String) =
        handleRequest {
            SpeakerApi.getInstance(context).api.fptDelete(DeleteDeviceReq(deviceId.toInt()))
        }

    /**
     * Only this method declares its return type, ApiResponse<out BaseResponse>; the others use
     * whatever type handleRequest infers.
     */
    suspend fun updateFptDevice(device: UpdateFptDeviceReq): ApiResponse<out BaseResponse> =
        handleRequest {
            SpeakerApi.getInstance(context).api.fptUpdateDevice(device)
        }

    suspend fun getListFptDevice() =
        handleRequest {
            SpeakerApi.getInstance(context).api.fptGetDeviceList()
        }
}
