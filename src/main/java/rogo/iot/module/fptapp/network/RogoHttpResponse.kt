/*
 * Generic response holder whose only member is a main-looper handler.
 */
package rogo.iot.module.fptapp.network

import android.os.Handler
import android.os.Looper

class RogoHttpResponse<T> {
    private val mainHandler = Handler(Looper.getMainLooper())
}
