/*
 * String constants that name request kinds. Callers must match the exact strings, since casing
 * differs, e.g. "GetOtp" versus "login".
 */
package rogo.iot.module.fptapp.network.response

object ResponseCode {
    const val error = "error"
    const val verifyOtp = "verifyOtp"
    const val getOtp = "GetOtp"
    const val register = "register"
    const val login = "login"
    const val getInfo = "getInfo"
    const val resetPass = "resetPass"
    const val getToken = "getToken"
    const val genToken = "genToken"
    /**
     * The value differs from the property name, so compare against the string rather than the
     * name.
     */
    const val onTransferMoney = "chuyenTienWallet"
}
