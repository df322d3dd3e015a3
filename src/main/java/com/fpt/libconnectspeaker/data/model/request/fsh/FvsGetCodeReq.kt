/*
 * Plain holder of string fields e and i, both empty by default, with no Gson annotations.
 */
package com.fpt.libconnectspeaker.data.model.request.fsh

class FvsGetCodeReq {

    companion object {
        const val E = "e"
        const val I = "i"
        const val S = "s"
    }

    var e: String = ""
    var i: String = ""
}
