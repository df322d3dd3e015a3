/*
 * Wraps the user-account network calls (login, OTP request and check, registration, password
 * reset, speaker login, profile read and update, and logout) as suspend functions. Every method
 * gets the API through UserApi.getInstance(context) each time it runs. It passes the call as a
 * lambda to handleRequest, which produces the ApiResponse that the caller receives. The class
 * keeps no state except the context used to reach that API instance.
 */
package com.fpt.libconnectspeaker.data.repository

import android.content.Context

import com.fpt.libconnectspeaker.common.extension.Constant
import com.fpt.libconnectspeaker.data.model.request.FptGetOtpReq
import com.fpt.libconnectspeaker.data.model.request.FptLoginReq
import com.fpt.libconnectspeaker.data.model.request.FptRegisterReq
import com.fpt.libconnectspeaker.data.model.request.FptResetPasswordReq
import com.fpt.libconnectspeaker.data.model.request.FptVerifyOtpReq
import com.fpt.libconnectspeaker.data.model.request.SpeakerLoginReq
import com.fpt.libconnectspeaker.data.model.request.SpeakerUpdateProfileRes
import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.fpt.libconnectspeaker.data.model.response.FptLoginRes
import com.fpt.libconnectspeaker.data.model.response.FptRegisterRes
import com.fpt.libconnectspeaker.data.model.response.FptVerifyOtpRes
import com.fpt.libconnectspeaker.data.model.response.SpeakerLoginRes
import com.fpt.libconnectspeaker.data.model.response.base.ApiResponse
import com.fpt.libconnectspeaker.service.network.callretrofit.UserApi
import com.fpt.libconnectspeaker.service.network.repository.IRepository

/**
 * The context is used only to look up the UserApi instance. It is a public val, so callers can
 * read it too.
 */
class UserRepository(val context: Context) : IRepository {
    suspend fun fptLogin(fptUser: FptLoginReq): ApiResponse<FptLoginRes> {
        return handleRequest {
            UserApi.getInstance(context).api.fptPlayLogin(fptUser)
        }
    }

    /**
     * The result is typed ApiResponse<out BaseResponse>, so callers can read the payload only as
     * BaseResponse and get no endpoint-specific fields.
     */
    suspend fun fptGetOTP(request: FptGetOtpReq): ApiResponse<out BaseResponse> {
        return handleRequest {
            UserApi.getInstance(context).api.fptGetOtp(request)
        }
    }

    suspend fun fptVerifyOTP(request: FptVerifyOtpReq): ApiResponse<FptVerifyOtpRes> {
        return handleRequest {
            UserApi.getInstance(context).api.fptVerifyOtp(request)
        }
    }

    suspend fun fptRegister(request: FptRegisterReq): ApiResponse<FptRegisterRes> {
        return handleRequest {
            UserApi.getInstance(context).api.fptRegister(request)
        }
    }

    suspend fun fptResetPassword(request: FptResetPasswordReq): ApiResponse<out BaseResponse> {
        return handleRequest {
            UserApi.getInstance(context).api.fptResetPassword(request)
        }
    }

    suspend fun speakerLogin(speakerUser: SpeakerLoginReq): ApiResponse<SpeakerLoginRes> {
        return handleRequest {
            UserApi.getInstance(context).api.speakerLogin(speakerUser)
        }
    }

    /**
     * getProfile and getFptProfile call different endpoints but both return SpeakerLoginRes, so
     * callers read either profile through the same model.
     */
    suspend fun getProfile(): ApiResponse<SpeakerLoginRes> {
        return handleRequest {
            UserApi.getInstance(context).api.getProfile()
        }
    }

    suspend fun getFptProfile(): ApiResponse<SpeakerLoginRes> {
        return handleRequest {
            UserApi.getInstance(context).api.getFptProfile()
        }
    }

    suspend fun updateProfile(user: SpeakerUpdateProfileRes): ApiResponse<out BaseResponse> {
        return handleRequest {
            UserApi.getInstance(context).api.updateProfile(user)
        }
    }

    /**
     * Reads Constant.TOKEN at the moment of the call instead of taking a parameter, so the request
     * sends whatever token is stored there then.
     */
    suspend fun logout(): ApiResponse<out BaseResponse> {
        return handleRequest {
            UserApi.getInstance(context).api.speakerLogout(Constant.TOKEN)
        }
    }
}
