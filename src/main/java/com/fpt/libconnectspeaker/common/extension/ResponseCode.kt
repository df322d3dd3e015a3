/*
 * Names integer response codes and ties them together with a source-only IntDef annotation for
 * lint checks.
 */
package com.fpt.libconnectspeaker.common.extension

import androidx.annotation.IntDef

class ResponseCode {
    companion object {

        const val BAD_RESPONSE = 400
        const val UNAUTHORIZED = 401
        const val MISSING_X_REAL_IP = 403
        const val SUCCESS = 200

        const val FPT_SUCCESS = 1

        const val EXISTS_DEVICE = 409

        /**
         * An Int annotated with this lets Android lint flag values outside these six, and SOURCE
         * retention keeps the annotation out of the compiled classes.
         */
        @IntDef(BAD_RESPONSE, UNAUTHORIZED, MISSING_X_REAL_IP, SUCCESS, FPT_SUCCESS, EXISTS_DEVICE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ResponseCode
    }
}
