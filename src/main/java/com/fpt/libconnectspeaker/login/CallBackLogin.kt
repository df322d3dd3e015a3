/*
 * Groups the listener interfaces through which login and the step-by-step OTP registration report
 * each success or failure back to the caller.
 */
package com.fpt.libconnectspeaker.login

import com.fpt.libconnectspeaker.data.model.response.FptLoginData

interface CallBackLogin {
    interface CallBackLoginAccount {
        fun resultLoginSuccess(fptLoginData: FptLoginData)
        fun resultLoginFail(msgError: String)
    }

    interface CallBackRegisterAccount {
        fun resultOtpSuccess()
        fun resultOtpFail()
        fun resultVerifyOTPSuccess(verifyToken: String)
        fun resultVerifyOTPFail()
        fun resultRegisterUserSuccess()
        fun resultRegisterUserFail()
    }
}
