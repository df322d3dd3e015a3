/*
 * Logs in through the speaker library's shared LoginVM.instance and reports the result through one
 * callback. That callback gets the login data on success and null on failure, and the failure
 * message is dropped.
 */
package rogo.iot.module.fptapp.handler.speaker

import android.content.Context

import com.fpt.libconnectspeaker.data.model.response.FptLoginData
import com.fpt.libconnectspeaker.login.CallBackLogin
import com.fpt.libconnectspeaker.login.LoginVM

class SpeakerLibLoginTest {
    fun startLogin(
        phone: String = "0900000000",
        pwd: String = "PASSWORD_PLACEHOLDER",
        context: Context,
        onLoginCallback: (FptLoginData?) -> Unit
    ) {
        val callBackLogin = object: CallBackLogin.CallBackLoginAccount {
            override fun resultLoginFail(msg: String) {
                    onLoginCallback(null)
            }

            override fun resultLoginSuccess(data: FptLoginData) {
                    onLoginCallback(data)
            }

        }
        // The instance is set up and given the callback before loginFpt is called, so the result
        // has a listener to reach.
        LoginVM.instance.init(context)
        LoginVM.instance.setCallBackLogin(callBackLogin)
        LoginVM.instance.loginFpt(phone, pwd)
    }
}
