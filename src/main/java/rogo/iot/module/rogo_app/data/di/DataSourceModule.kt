/*
 * Dagger module that hands out one shared UserBehaviorDb per scoped component, built from the
 * Application through UserBehaviorDb.getInstance.
 */
package rogo.iot.module.rogo_app.data.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import rogo.iot.module.rogo_app.data.source.local.UserBehaviorDb

@Module
class DataSourceModule {

    @Provides
    @Singleton
    fun provideDatabase(application: Application): UserBehaviorDb =
        UserBehaviorDb.getInstance(application)

}
