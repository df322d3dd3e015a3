/*
 * Gson model for a token reply that wraps one nested session object, with a default for every
 * field.
 */
package rogo.iot.module.fptapp.network.response

import com.google.gson.annotations.SerializedName

data class GenRogoToken(
    @SerializedName("session")
    var session: Session? = Session(),
) {
    data class Session(
        @SerializedName("i")
        var i: String = "",
        @SerializedName("e")
        var e: Int = -1,
    )
}
