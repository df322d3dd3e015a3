/*
 * Performs a two-step sign-in over HTTP and hands the decoded result of the second step to the
 * caller's callback. The first step posts the phone and password as JSON and returns an access
 * token. The second step posts an empty JSON object and sends that token as a bearer header. Both
 * steps go through the private post helper. It builds the request on the production base URL, runs
 * it synchronously and decodes the body into the caller's generic result type. An exception from
 * either step ends in onFailure.
 */
package rogo.iot.module.fptapp

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rogo.iot.module.fptapp.network.EndpointManager
import rogo.iot.module.fptapp.network.model.LoginModel
import rogo.iot.module.fptapp.network.response.GetRogoTokenResponse
import rogo.iot.module.fptapp.network.response.LoginResponse
import rogo.iot.module.fptapp.network.response.RootResult
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback

/**
 * Signs in to the FPT account API and trades the FPT access token for a Rogo login token.
 */
class FptAuthViewModel : ViewModel() {

    /**
     * One client is reused by both steps of every login.
     */
    private val client = OkHttpClient()
    private val gson = Gson()

    /**
     * Runs both requests off the main thread and reports on the main thread: the login first, then
     * the Rogo token request with the access token it returned.
     */
    fun onLogin(
        context: Context,
        phone: String,
        password: String,
        callback: RequestCallback<RootResult<GetRogoTokenResponse>>
    ) {
        viewModelScope.launch {
            try {
                val login: RootResult<LoginResponse> = withContext(Dispatchers.IO) {
                    post(EndpointManager.fpt_login, gson.toJson(LoginModel(phone, password)), null)
                }
                val token: RootResult<GetRogoTokenResponse> = withContext(Dispatchers.IO) {
                    // Runs only after the login step has returned, because it needs that step's
                    // access token.
                    post(EndpointManager.fpt_gen_rogo_token, "{}", login.data.accessToken)
                }
                callback.onSuccess(token)
            } catch (e: Exception) {
                // -1 covers every local failure: a network error, a non-2xx status or a body that
                // fails to parse.
                callback.onFailure(-1, e.message)
            }
        }
    }

    /**
     * Reified T lets TypeToken keep the full generic type, for example RootResult<LoginResponse>,
     * so Gson can decode the nested data type.
     */
    private inline fun <reified T> post(path: String, json: String, accessToken: String?): T {
        val request = Request.Builder()
            .url(EndpointManager.SPEAKER_PRODUCTION_URL + path)
            .post(json.toRequestBody("application/json".toMediaType()))
            .apply { accessToken?.let { header("Authorization", "Bearer $it") } }
            .build()
        // execute() blocks the calling thread, so callers wrap this in Dispatchers.IO; use closes
        // the response after reading.
        client.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""
            // On a non-2xx status the error text is the response body, or the HTTP status message
            // if the body is empty.
            if (!response.isSuccessful) throw IllegalStateException(body.ifEmpty { response.message })
            return gson.fromJson(body, object : TypeToken<T>() {}.type)
        }
    }
}
