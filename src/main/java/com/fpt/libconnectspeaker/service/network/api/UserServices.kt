/*
 * Declares the account calls (login, registration, OTP, password reset, profile and logout) as
 * Retrofit suspend functions, which UserApi builds into a client. The fpt-prefixed calls and
 * getFptProfile use full URLs under the v1.2 path, while the rest use v1 paths relative to the
 * base URL. When the client is built by ApiBuilder, every call passes through QueryInterceptor,
 * which may attach the bearer token from Constant.TOKEN.
 */
package com.fpt.libconnectspeaker.service.network.api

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserServices {

    /**
     * Sends no body, so any user identity travels only in the headers that QueryInterceptor adds.
     */
    @POST("https://api-stag.example/api/v1.2/public/auth/info_user")
    suspend fun getFptProfile(): Response<SpeakerLoginRes>


    @POST("https://api-stag.example/api/v1.2/public/auth/login")
    suspend fun fptPlayLogin(@Body user: FptLoginReq): Response<FptLoginRes>


    @POST("https://api-stag.example/api/v1.2/public/auth/register_user")
    suspend fun fptRegister(@Body req: FptRegisterReq): Response<FptRegisterRes>


    @POST("https://api-stag.example/api/v1.2/public/auth/reset_password")
    suspend fun fptResetPassword(@Body req: FptResetPasswordReq): Response<BaseResponse>


    @POST("https://api-stag.example/api/v1.2/public/auth/otp")
    suspend fun fptGetOtp(@Body req: FptGetOtpReq): Response<BaseResponse>


    @POST("https://api-stag.example/api/v1.2/public/auth/verify_otp")
    suspend fun fptVerifyOtp(@Body req: FptVerifyOtpReq): Response<FptVerifyOtpRes>


    @POST("/api/v1/public/auth/login")
    suspend fun speakerLogin(@Body user: SpeakerLoginReq): Response<SpeakerLoginRes>

    @PATCH("/api/v1/public/auth/profile")
    suspend fun updateProfile(@Body user: SpeakerUpdateProfileRes): Response<BaseResponse>

    @GET("/api/v1/public/auth/profile")
    suspend fun getProfile(): Response<SpeakerLoginRes>

    /**
     * The all=1 query is fixed in the path. If Constant.TOKEN is not blank, QueryInterceptor's
     * header() call replaces this token with its own Bearer value, so the passed token is sent
     * only when the global one is blank.
     */
    @GET("/api/v1/public/auth/logout?all=1")
    suspend fun speakerLogout(@Header("Authorization") token: String): Response<BaseResponse>

}
