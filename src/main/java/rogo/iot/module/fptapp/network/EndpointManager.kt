/*
 * Holds base URLs and relative endpoint paths for the speaker and authentication APIs as
 * compile-time constants. The paths have no leading slash and the base URLs end in one, so joining
 * them yields a single separator.
 */
package rogo.iot.module.fptapp.network

object EndpointManager {
    const val SPEAKER_STAGING_URL = "https://api-speaker-staging.example/"
    const val SPEAKER_PRODUCTION_URL = "https://api-speaker-staging.example/"

    //assistants
    const val getAssistant = "api/v1.2/public/assistants"

    //device
    const val speakerDevice = "api/v1.2/public/devices"

    /**
     * Format template whose three %s slots are filled in order with the e, i and s query values,
     * for example through String.format.
     */
    const val fpt_get_rogo_token = "api/v1.2/public/get_session_data?e=%s&i=%s&s=%s"
    const val fpt_reset_pass = "api/v1.2/public/auth/reset_password"
    const val fpt_get_otp = "api/v1.2/public/auth/otp"
    const val fpt_get_info = "api/v1.2/public/auth/info_user"
    const val fpt_login = "api/v1.2/public/auth/login"
    const val fpt_verify_otp = "api/v1.2/public/auth/verify_otp"
    const val fpt_register = "api/v1.2/public/auth/register"
    const val fpt_gen_rogo_token = "api/v1.2/public/rogo_auth/gen_login_token"
}
