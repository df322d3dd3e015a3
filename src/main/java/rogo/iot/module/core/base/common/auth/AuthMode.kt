/*
 * Authentication modes, each paired with a distinct integer code from 0 to 6.
 */
package rogo.iot.module.core.base.common.auth

enum class AuthMode(val code: Int) {
    EMAIL_SIGN_IN(0),
    PHONE_SIGN_IN(1),
    TOKEN_SIGN_IN(2),
    GOOGLE_SIGN_IN(3),
    EMAIL_SIGN_UP(4),
    EMAIL_FORGOT_PASSWORD(5),
    SIGN_IN_WITH_CODE(6);
}
