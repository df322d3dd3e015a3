/*
 * Exposes the voice-assistant endpoints of SpeakerApi as suspend functions that return
 * ApiResponse. Each method gets the API through SpeakerApi.getInstance(context) at call time and
 * hands the Retrofit call to handleRequest from IRepository, so status checks and error mapping
 * happen there. Only getFvsCode does extra work, building a signed query map before the call.
 */
package com.fpt.libconnectspeaker.service.network.repository

import android.content.Context
import com.fpt.libconnectspeaker.common.extension.toMd5
import com.fpt.libconnectspeaker.data.model.request.fsh.FvsGenCodeReq
import com.fpt.libconnectspeaker.data.model.request.fsh.FvsGetCodeReq
import com.fpt.libconnectspeaker.data.model.request.fsh.RogoGenAuthorCode
import com.fpt.libconnectspeaker.data.model.request.fsh.VoiceAssistantReq
import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.fpt.libconnectspeaker.data.model.response.assistant.FvsGenCodeRes
import com.fpt.libconnectspeaker.data.model.response.assistant.VoiceAssistantCodeRes
import com.fpt.libconnectspeaker.data.model.response.assistant.VoiceAssistantResponse
import com.fpt.libconnectspeaker.data.model.response.base.ApiResponse
import com.fpt.libconnectspeaker.service.network.callretrofit.SpeakerApi

/**
 * The context is used only to obtain the SpeakerApi instance.
 */
class VoiceAssistantRepository(val context: Context) : IRepository {
    suspend fun getListVoiceAssistant(): ApiResponse<VoiceAssistantResponse> {
        return handleRequest() {
            SpeakerApi.getInstance(context).api.getListVoiceAssistant()
        }
    }

    suspend fun addVoiceAssistant(voiceAssistantReq: VoiceAssistantReq): ApiResponse<BaseResponse> {
        return handleRequest() {
            SpeakerApi.getInstance(context).api.addVoiceAssistant(voiceAssistantReq)
        }
    }

    suspend fun genFvsCode(authorize: FvsGenCodeReq): ApiResponse<FvsGenCodeRes> {
        return handleRequest() {
            SpeakerApi.getInstance(context).api.genFvsAuthorizeCode(authorize)
        }
    }

    /**
     * The id is passed unchanged to the API. The result is a plain BaseResponse, so a success
     * carries nothing beyond status and message.
     */
    suspend fun deleteAssistant(assistantID: String): ApiResponse<BaseResponse> {
        return handleRequest() {
            SpeakerApi.getInstance(context).api.deleteAssistant(assistantID)
        }
    }
    /**
     * Returns the same response type as genFvsCode but uses a separate endpoint and request type.
     */
    suspend fun rogoGenFvsCode(authorize: RogoGenAuthorCode): ApiResponse<FvsGenCodeRes> {
        return handleRequest() {
            SpeakerApi.getInstance(context).api.rogoGenAuthorizeCode(authorize)
        }
    }

    suspend fun getFvsCode(authorize: FvsGetCodeReq): ApiResponse<VoiceAssistantCodeRes>{
        // s must be computed from the same e and i that are sent, joined in the order URL, then e,
        // then i; changing the URL literal or that order gives a different s.
        val queryMap = HashMap<String, String>()
        // Signature: MD5 of the endpoint URL followed by the "e" and "i" values
        queryMap["s"] = ("https://api.vendor-stag.example/api/v1.2/public/get_session_data" + authorize.e + authorize.i).toMd5()
        queryMap["e"] = authorize.e
        queryMap["i"] = authorize.i
        return handleRequest() {
            SpeakerApi.getInstance(context).api.getFvsAuthorizeCode(queryMap)
        }
    }
    companion object {
        private const val DEVICE_ID = "dsn"
        private const val ASSISTANT_ID = "assistantId"
    }
}
