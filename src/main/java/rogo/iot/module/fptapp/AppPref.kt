/*
 * String keys under which the app stores and looks up two access tokens, a phone number and a
 * speaker entry.
 */
package rogo.iot.module.fptapp

class AppPref {
    companion object {
        const val ROGO_TOKEN: String = "ROGO_TOKEN"
        const val FPT_TOKEN_VAL: String = "FPT_ACCESS_TOKEN"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val FPT_SPEAKER = "FPT_SPEAKER"
    }
}
