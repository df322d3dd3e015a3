/*
 * Builds a UDeviceCtlRepository directly, outside Dagger, on the device-control DAO from
 * UserBehaviorDb.
 */
package rogo.iot.module.rogo_app.data.di

import android.content.Context

import rogo.iot.module.rogo_app.data.base.UDeviceCtlRepository
import rogo.iot.module.rogo_app.data.repository.UDeviceCtlRepositoryImpl
import rogo.iot.module.rogo_app.data.source.local.UserBehaviorDb

object RepositoryModule {

    fun provideUDevCtlRepository(context: Context): UDeviceCtlRepository {

        // Uses the application context whatever kind of Context the caller passes in.
        val database = UserBehaviorDb.getInstance(context.applicationContext).getDeviceCtlDao()

        return UDeviceCtlRepositoryImpl(database)
    }

}
