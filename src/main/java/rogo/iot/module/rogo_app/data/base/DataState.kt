/*
 * Tags a nullable value and optional Status as success, loading or error, told apart only by
 * subclass.
 */
package rogo.iot.module.rogo_app.data.base

abstract class DataState<T>(
    var data: T? = null,
    var status: Status? = null
) {

    class Success<T>(data: T? = null, status: Status? = null) : DataState<T>(data, status) {
        override fun toString(): String {
            return "Success $data"
        }
    }

    class Loading<T>(data: T? = null, status: Status? = null) : DataState<T>(data, status) {
        override fun toString(): String {
            return "Loading $data"
        }
    }

    class Error<T>(data: T? = null, status: Status? = null) : DataState<T>(data, status) {
        override fun toString(): String {
            // Prints only the status message, so an Error built without a status prints as "Error
            // null".
            return "Error ${status?.message}"
        }
    }
}
