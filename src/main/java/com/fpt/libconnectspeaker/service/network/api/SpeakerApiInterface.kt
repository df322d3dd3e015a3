/*
 * Declares the speaker cloud's device and voice-assistant calls as Retrofit suspend functions,
 * which SpeakerApi turns into a working client through ApiBuilder.createService. Paths that start
 * with a slash resolve against the builder's base URL, while full URLs replace it.
 * QueryInterceptor then moves either kind onto ApiBuilder.apiUrl and adds headers. Each call
 * returns Response, so a non-2xx status comes back for the caller to check instead of throwing,
 * while network failures still throw.
 */
package com.fpt.libconnectspeaker.service.network.api

import com.fpt.libconnectspeaker.data.model.request.AddFptDeviceReq
import com.fpt.libconnectspeaker.data.model.request.DeleteDeviceReq
import com.fpt.libconnectspeaker.data.model.request.UpdateFptDeviceReq
import com.fpt.libconnectspeaker.data.model.request.fsh.AddDeviceReq
import com.fpt.libconnectspeaker.data.model.request.fsh.FvsGenCodeReq
import com.fpt.libconnectspeaker.data.model.request.fsh.RogoGenAuthorCode
import com.fpt.libconnectspeaker.data.model.request.fsh.UpdateDeviceReq
import com.fpt.libconnectspeaker.data.model.request.fsh.VoiceAssistantReq
import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.fpt.libconnectspeaker.data.model.response.assistant.FvsGenCodeRes
import com.fpt.libconnectspeaker.data.model.response.assistant.VoiceAssistantCodeRes
import com.fpt.libconnectspeaker.data.model.response.assistant.VoiceAssistantResponse
import com.fpt.libconnectspeaker.data.model.response.device.AddDeviceRes
import com.fpt.libconnectspeaker.data.model.response.device.GetListDevice

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SpeakerApiInterface {

    /**
     * Returns the same GetListDevice shape as fptGetDeviceList, which reaches a different path by
     * POST.
     */
    @GET("/api/v1.2/public/devices")
    suspend fun getListDevice(
    ): Response<GetListDevice>

    @POST("/api/v1.2/public/devices")
    suspend fun addDevice(
        @Body device: AddDeviceReq
    ): Response<AddDeviceRes>

    /**
     * The deviceID is URL-encoded into the path, so a slash inside it stays part of the one
     * segment.
     */
    @DELETE("/api/v1.2/public/devices/{deviceID}")
    suspend fun deleteDevice(
        @Path("deviceID") deviceID: String
    ): Response<BaseResponse>

    @PATCH("/api/v1.2/public/devices")
    suspend fun updateDevice(
        @Body device: UpdateDeviceReq
    ): Response<BaseResponse>


    @GET("/api/v1.2/public/assistants")
    suspend fun getListVoiceAssistant(
    ): Response<VoiceAssistantResponse>

    @POST("/api/v1.2/public/assistants")
    suspend fun addVoiceAssistant(
        @Body voiceAssistantReq: VoiceAssistantReq
    ): Response<BaseResponse>

    /**
     * Deletes under device_assistants, not the assistants path used to list and add, and takes
     * that record's id.
     */
    @DELETE("/api/v1.2/public/device_assistants/{id}")
    suspend fun deleteAssistant(
        @Path("id") id: String
    ): Response<BaseResponse>

    @POST("/api/v1.2/public/authorize_assistants/gen_authorize_code")
    suspend fun genFvsAuthorizeCode(
        @Body voiceAssistantReq: FvsGenCodeReq
    ): Response<FvsGenCodeRes>

    /**
     * Each entry of parmas becomes one query parameter.
     */
    @GET("/api/v1.2/public/get_session_data")
    suspend fun getFvsAuthorizeCode(
        @QueryMap parmas: Map<String, String>
    ): Response<VoiceAssistantCodeRes>

    /**
     * Uses a full URL, so the base URL is ignored here. It returns the same FvsGenCodeRes as
     * genFvsAuthorizeCode.
     */
    @POST("https://api-stag.example/api/v1.2/public/authorize_assistants/gen_authorize_code_new")
    suspend fun rogoGenAuthorizeCode(
        @Body author: RogoGenAuthorCode
    ): Response<FvsGenCodeRes>



    /**
     * A POST with no parameters, so no request body fields are sent.
     */
    @POST("https://api-stag.example/device_list")
    suspend fun fptGetDeviceList(
    ): Response<GetListDevice>


    @POST("https://api-stag.example/device")
    suspend fun fptInsertNewDevice(
        @Body device: AddFptDeviceReq
    ): Response<AddDeviceRes>

    @PATCH("https://api-stag.example/device")
    suspend fun fptUpdateDevice(
        @Body device: UpdateFptDeviceReq
    ): Response<AddDeviceRes>

    // Retrofit's @DELETE does not allow a request body, so the generic form is used.
    @HTTP(method = "DELETE", path = "https://api-stag.example/device", hasBody = true)
    suspend fun fptDelete(
        @Body device: DeleteDeviceReq
    ): Response<BaseResponse>

}
