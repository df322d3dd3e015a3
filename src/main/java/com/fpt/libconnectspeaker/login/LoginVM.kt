/*
 * Runs phone-based login and a three-step registration (request OTP, verify OTP, register) as
 * coroutines on the IO dispatcher, each building a fresh UserRepository from the stored context.
 * init must be called before any request. Results reach only the listeners registered through the
 * two setters, so they arrive on a background thread, and nothing is reported while a listener is
 * unset. verifyOTP hands back the verify token that registerUser then sends, so the registration
 * steps must run in that order. One shared instance is exposed through the companion, so each
 * setter call replaces the listener for every user of it.
 */
package com.fpt.libconnectspeaker.login

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.fpt.libconnectspeaker.base.BaseViewModel
import com.fpt.libconnectspeaker.data.model.request.FptGetOtpReq
import com.fpt.libconnectspeaker.data.model.request.FptLoginReq
import com.fpt.libconnectspeaker.data.model.request.FptRegisterReq
import com.fpt.libconnectspeaker.data.model.request.FptVerifyOtpReq
import com.fpt.libconnectspeaker.data.model.response.FptLoginRes
import com.fpt.libconnectspeaker.data.repository.UserRepository
import com.fpt.libconnectspeaker.login.CallBackLogin.CallBackLoginAccount
import com.fpt.libconnectspeaker.login.CallBackLogin.CallBackRegisterAccount
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginVM : BaseViewModel() {

    /**
     * Declared lateinit, so reading it before init has run throws
     * UninitializedPropertyAccessException; this is why init must come before every request.
     */
    private lateinit var mContext: Context
    /**
     * Nullable listeners called with ?., so any result that arrives while a listener is unset is
     * ignored.
     */
    private var callBackLoginAccount: CallBackLoginAccount? = null
    private var callBackRegisterAccount: CallBackRegisterAccount? = null

    /**
     * Reports success only when the call succeeded, the body carries data and its token is
     * non-blank. Null data reports the error body's message, and a blank token reports the body's
     * own message; both go through onErrorExc.
     */
    fun loginFpt(phone: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository: UserRepository = UserRepository(mContext)
            val req = FptLoginReq(phone, password)
            val response = repository.fptLogin(req)
            if (response.isSuccessful) {
                val fptLoginRes = response.response
                val value = fptLoginRes?.data
                if (value == null) {
                    onErrorExc(response.errorResponse?.message)
                } else {
                    val token = value.token
                    if (!token.isNullOrBlank()) {
                        callBackLoginAccount?.resultLoginSuccess(value)
                    } else {
                        onErrorExc((response.response as FptLoginRes).message)
                    }
                }
            } else {
                Log.d("LoginVM", "LoginVM:loginFpt: ${response.errorResponse!!.message}")
                onErrorExc(response.errorResponse!!.message)
            }
        }
    }

    /**
     * Get otp
     *
     * @param phone The phone number
     */
    fun getOTP(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository: UserRepository = UserRepository(mContext)
            val req = FptGetOtpReq(phone)
            val response = repository.fptGetOTP(req)
            if (response.isSuccessful) {
                callBackRegisterAccount?.resultOtpSuccess()
            } else {
                callBackRegisterAccount?.resultOtpFail()
                Log.d("LoginVM", "LoginVM:getOTP: ${response.errorResponse!!.message}")
            }
        }
    }

    /**
     * Verify otp
     *
     * @param phone The phone number
     * @param otpCode The otp code
     */
    fun verifyOTP(phone: String, otpCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository: UserRepository = UserRepository(mContext)
            val req = FptVerifyOtpReq(phone, otpCode)
            val response = repository.fptVerifyOTP(req)
            if (response.isSuccessful) {
                // The verify token is what registerUser needs.
                callBackRegisterAccount?.resultVerifyOTPSuccess(response.response?.data?.verifyToken ?: "")
            } else {
                callBackRegisterAccount?.resultVerifyOTPFail()
                Log.d("LoginVM", "LoginVM:verifyOTP: ${response.errorResponse!!.message}")
            }
        }
    }

    /**
     * Register user
     *
     * @param phone The phone number
     * @param password The password
     * @param verifyToken The verify token
     */
    fun registerUser(phone: String, password: String, verifyToken: String) {
        // The verifyToken is sent as given, including the empty string that verifyOTP passes on
        // when the response held no token.
        viewModelScope.launch(Dispatchers.IO) {
            val repository: UserRepository = UserRepository(mContext)
            val req = FptRegisterReq(phone, password, verifyToken)
            val response = repository.fptRegister(req)
            if (response.isSuccessful) {
                callBackRegisterAccount?.resultRegisterUserSuccess()
            } else {
                callBackRegisterAccount?.resultRegisterUserFail()
                Log.d("LoginVM", "LoginVM:registerUser: ${response.errorResponse!!.message}")
            }
        }
    }

    /**
     * Routes failures to the login listener only, and a null message becomes "Error Unknown", so
     * the listener always gets a non-null string.
     */
    fun onErrorExc(msg: String?) {
        callBackLoginAccount?.resultLoginFail(msg ?: "Error Unknown")
    }

    /**
     * Only defers to the base class; coroutines in viewModelScope are cancelled when the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * init
     */
    fun init(context: Context) {
        mContext = context
    }

    /**
     * Resend otp
     *
     */
     fun onResendOtp() {

    }

    companion object {
        const val DEFAULT_TIME = 60 * 1000
        const val ERROR_PHONE_EMPTY = 0
        const val ERROR_PASS_EMPTY = 1
        const val ERROR_LOGIN = 2
        const val ERROR_PHONE = 3
        /**
         * NO_ERROR is -1 so that it stays distinct from the codes 0 to 3.
         */
        const val NO_ERROR = -1
        /**
         * Backed by Holder, whose instance is created once, on first access, through JVM class
         * initialization.
         */
        val instance: LoginVM
            get() = Holder.instance

        @Retention(AnnotationRetention.SOURCE)
        annotation class LoginError
    }

    private object Holder {
        val instance = LoginVM()
    }

    /**
     * Replaces any earlier login listener, so on the shared instance the most recent caller
     * receives all later results.
     */
    fun setCallBackLogin(callBackLoginAccount: CallBackLoginAccount) {
        this.callBackLoginAccount = callBackLoginAccount
    }

    fun setCallBackRegister(callBackRegisterAccount: CallBackRegisterAccount) {
        this.callBackRegisterAccount = callBackRegisterAccount
    }
}
