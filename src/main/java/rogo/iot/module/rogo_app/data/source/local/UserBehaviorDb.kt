/*
 * Defines the Room database that stores RogoUDeviceCtlLog rows in a file named by DB_NAME. Callers
 * get one shared instance through getInstance, which builds it on first use. They reach the table
 * through the DAO that Room generates for getDeviceCtlDao.
 */
package rogo.iot.module.rogo_app.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import rogo.iot.module.rogo_app.data.source.entity.RogoUDeviceCtlLog

/**
 * Rogo User Behavior Database
 */
@Database(entities = [RogoUDeviceCtlLog::class], version = UserBehaviorDb.DB_VERSION)
abstract class UserBehaviorDb : RoomDatabase() {

    companion object {
        const val DB_NAME = "RogoUBehavior"
        /**
         * Room checks this version against the stored schema, so a change to the entity's columns
         * needs a higher number and a migration.
         */
        const val DB_VERSION = 1
        private var instance: UserBehaviorDb? = null
        fun getInstance(@ApplicationContext application: Context): UserBehaviorDb {
            if (instance == null) {
                synchronized(UserBehaviorDb::class.java) {
                    instance = Room.databaseBuilder(
                        application,
                        UserBehaviorDb::class.java, DB_NAME
                    ).build()
                }
            }
            // Not null here, because the branch above assigns instance whenever it was null.
            return instance!!
        }
    }

    /**
     * Room generates the body of this method and returns the DAO bound to this database.
     */
    abstract fun getDeviceCtlDao(): UDeviceCtlDao

}
