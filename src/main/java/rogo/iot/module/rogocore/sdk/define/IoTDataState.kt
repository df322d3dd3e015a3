/*
 * Holds an IoT operation's state: success with optional data, an error code with a message, or
 * loading.
 */
package rogo.iot.module.rogocore.sdk.define

sealed class IoTDataState<T> private constructor(
    val data: T? = null
) {
    class Success<T>(data: T? = null) : IoTDataState<T>(data)
    class Error<T>(val code: Int, val msg: String) : IoTDataState<T>()
    class Loading<T> : IoTDataState<T>()

    override fun toString(): String {
        /**
         * Because the class is sealed, this when covers every subclass without an else branch.
         */
        return when (this) {
            is Success<*> -> "Success $data"
            is Error<*> -> "IoTDataState error Code $code $msg, $data"
            is Loading<*> -> "Loading $data"
        }
    }

}
