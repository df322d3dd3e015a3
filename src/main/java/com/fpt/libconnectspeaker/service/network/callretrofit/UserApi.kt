/*
 * Keeps one shared, lazily created UserApi whose api field is the UserServices client, built once
 * through its own ApiBuilder.
 */
package com.fpt.libconnectspeaker.service.network.callretrofit

import android.content.Context

import com.fpt.libconnectspeaker.service.network.api.UserServices

class UserApi(context: Context) {

    val api: UserServices = ApiBuilder(context).createService(UserServices::class.java)

    companion object {
        @Synchronized
        fun getInstance(context: Context): UserApi {
            // Synchronized, so concurrent first calls still build one instance, and the first
            // context is the one kept.
            return mInstance ?: UserApi(context).also { mInstance = it }
        }

        private var mInstance: UserApi? = null
    }
}
