/*
 * The same success, loading and error wrapper as DataState, but using the model-package Status,
 * plus a Message case.
 */
package rogo.iot.module.rogo_app.data.model

abstract class RState<T>(
    var data: T? = null,
    var status: Status? = null
) {

    class Success<T>(data: T? = null, status: Status? = null) : RState<T>(data, status) {
        override fun toString(): String {
            return "Success $data"
        }
    }

    class Loading<T>(data: T? = null, status: Status? = null) : RState<T>(data, status) {
        override fun toString(): String {
            return "Loading $data"
        }
    }

    class Error<T>(data: T? = null, status: Status? = null) : RState<T>(data, status) {
        override fun toString(): String {
            return "Error ${status?.message}"
        }
    }

    /**
     * Message keeps code and message in its own properties and passes nothing to the base, so its
     * data and status stay null.
     */
    class Message<T>(val code: Int, val message: String) : RState<T>() {
        override fun toString(): String {
            return "Message $data"
        }
    }
}
