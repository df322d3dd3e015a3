/*
 * Callback pair for typed results: one path with the success value, one with a failure code and
 * message.
 */
package rogo.iot.module.fptapp.network.response

interface ResponseCallBack<in T> {
    fun onSuccess(response: T)
    fun onFailure(code: Int, msg: String)
}
