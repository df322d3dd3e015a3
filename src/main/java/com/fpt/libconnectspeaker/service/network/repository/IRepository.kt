/*
 * Wraps Retrofit calls so callers get an ApiResponse Success or Failure rather than raw responses
 * or exceptions. handleRequest runs the call. A 2xx response whose body statusCode is 200 or 1
 * becomes Success. Any other body statusCode goes to handleErrorResponse, a non-2xx response goes
 * to handleFailureResponse, and any thrown exception goes to handleException. Every failure path
 * maps numbers through parseErrorCode.
 */
package com.fpt.libconnectspeaker.service.network.repository

import android.util.Log
import com.fpt.libconnectspeaker.data.model.response.BaseResponse
import com.fpt.libconnectspeaker.data.model.response.base.ApiResponse
import com.fpt.libconnectspeaker.data.model.response.base.ErrorCode
import com.fpt.libconnectspeaker.data.model.response.base.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.stream.MalformedJsonException
import org.json.JSONObject
import retrofit2.Response
import java.net.ConnectException
import java.net.HttpURLConnection

interface IRepository {

    /**
     * Used when HTTP succeeded but the body reports an error; the ErrorCode comes from the body's
     * statusCode, not the HTTP status, and body.message is passed through.
     */
    fun <T> handleErrorResponse(body :  BaseResponse): ApiResponse<T> {
        return try {
            val errorCode = parseErrorCode(body.statusCode)
            ApiResponse.Failure(ErrorResponse(errorCode, "error", body.message))
        } catch (e: Exception) {
            Log.e("SpeakerApp.IRepositor.handleErrorResponse", e.message ?: "Unknown error while handling failure response")
            ApiResponse.Failure(ErrorResponse(ErrorCode.UNKNOWN))
        }
    }

    fun <T> handleFailureResponse(response: Response<T>): ApiResponse<T> {
        response.errorBody()?.let { errorBody ->
            val  errorString = errorBody.bytes().toString(Charsets.UTF_8);
            if(!isValidJson(errorString)){
                val errorCode = parseErrorCode(response.code())
                return ApiResponse.Failure(ErrorResponse(errorCode,"Error", errorCode.name))
            }
            // A JSON array or primitive passes isValidJson but makes this constructor throw, and
            // that exception reaches handleRequest's catch.
            val errorResponse = JSONObject(errorString)
            return try {
                // A missing statusCode or message throws and falls to UNKNOWN. A body of
                // {"statusCode":401,"message":"x"} gives UNAUTHORIZED, with "x" and the raw body
                // string.
                val code = errorResponse.getInt("statusCode")
                val message = errorResponse.getString("message")
                val errorCode = parseErrorCode(code)
                ApiResponse.Failure(ErrorResponse(errorCode, message, errorString))
            } catch (e: Exception) {
                Log.e("SpeakerApp.IRepositor.handleFailureResponse", e.message ?: "Unknown error while handling failure response")
                ApiResponse.Failure(ErrorResponse(ErrorCode.UNKNOWN))
            }
        }
        return ApiResponse.Failure(ErrorResponse(ErrorCode.UNKNOWN))
    }

    /**
     * Any value Gson can read as a JsonElement counts, so arrays and primitives pass too.
     */
    private fun isValidJson(json: String): Boolean {
        val gson = Gson()
        val jsonTypeAdapter = gson.getAdapter(JsonElement::class.java)
        return try {
            jsonTypeAdapter.fromJson(json)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only 400, 401, 404 and 502 have their own ErrorCode; for example, 500 or 403 become UNKNOWN.
     */
    private fun parseErrorCode(errorCode: Int): ErrorCode {
        return when (errorCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> ErrorCode.BAD_REQUEST
            HttpURLConnection.HTTP_UNAUTHORIZED -> ErrorCode.UNAUTHORIZED
            HttpURLConnection.HTTP_NOT_FOUND -> ErrorCode.NOT_FOUND
            HttpURLConnection.HTTP_BAD_GATEWAY -> ErrorCode.BAD_GATEWAY
            else -> ErrorCode.UNKNOWN
        }
    }

    suspend fun <T> handleRequest(call: suspend () -> Response<T>): ApiResponse<T> {
        val result : ApiResponse<T>

        result = try {
            val response = call()
            if (response.isSuccessful) {
                // Treats every T as a BaseResponse. A null body makes this cast throw, which ends
                // in handleException as UNKNOWN.
                val res = response.body() as BaseResponse
                // Both 200 and 1 count as success in the body, so HTTP 200 carrying statusCode 404
                // still becomes a Failure with NOT_FOUND.
                if (res.statusCode == 200 || res.statusCode == 1) {
                    ApiResponse.Success<T>(response.body()!!)
                } else {
                    handleErrorResponse<T>(res)
                }
            } else {
                handleFailureResponse(response)
            }
        } catch (e: Exception) {
            Log.e("SpeakerApp.handleRequest.Exception", e.localizedMessage)
            e.printStackTrace()
            handleException(e)
        }
        Log.d("SpeakerApp.handleRequest", result.toString())
        return result
    }
    /**
     * Only ConnectException and MalformedJsonException get specific codes; other exceptions, and
     * null, give UNKNOWN.
     */
    private fun <T> handleException(e: Exception?): ApiResponse<T> {
        e?.let {
            val errorCode = when (e) {
                is ConnectException -> ErrorCode.NO_NETWORK
                is MalformedJsonException -> ErrorCode.BAD_RESPONSE
                else -> ErrorCode.UNKNOWN
            }
            return ApiResponse.Failure(ErrorResponse(errorCode))
        }
        return ApiResponse.Failure(ErrorResponse(ErrorCode.UNKNOWN))
    }

}
