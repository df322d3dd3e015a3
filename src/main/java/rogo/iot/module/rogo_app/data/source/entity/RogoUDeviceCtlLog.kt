package rogo.iot.module.rogo_app.data.source.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * one row = one day
 *
 * Data is stored as a comma separated list of integers.
 *
 * @param id automatic ID
 * @param deviceId our device id
 * @param pp product pin
 * @param cp control pin
 * @param year like = 2023
 * @param day The day of the year.
 */
@Entity
class RogoUDeviceCtlLog(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val deviceId: String,
    val pp: Int,
    val cp: Int,
    val year: Int, // like = 2023
    val day: Int, // 1~365 or 366
    @ColumnInfo var updatedAt: Long
) : IEntity {
    var data: String = ""

    /**
     * Splits the string on commas. An empty data string gives an empty list.
     */
    fun data(): List<Int> {
        val t = mutableListOf<Int>()
        if (data.isEmpty()) return t
        data.split(",").forEach { t.add(it.toInt()) }
        return t
    }

    /**
     * This is the inverse of data(). For example, [3, 0, 7] is stored as "3,0,7".
     */
    fun data(data: List<Int>) {
        this.data = data.joinToString(",")
    }
}
