/*
 * Declares the Room DAO interface for the behavior database; it has no queries.
 */
package rogo.iot.module.rogo_app.data.source.local

import androidx.room.Dao

@Dao
interface UDeviceCtlDao {
}
