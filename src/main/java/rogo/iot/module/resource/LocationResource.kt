/*
 * Turns a location-type name string into a localized label and an icon, parsing the name into
 * IoTLocationType first.
 */
package rogo.iot.module.resource

import rogo.iot.module.rogocore.sdk.define.IoTLocationType

object LocationResource {

    fun getDescRes(desc: String): Int {
        // valueOf matches enum names exactly and is case-sensitive. A non-matching or empty string
        // throws, and that is caught here, so getDescRes returns R.string.undefined instead of
        // failing.
        val type = try {
            IoTLocationType.valueOf(desc)
        } catch (e: Exception) {
            IoTLocationType.Underfine
        }
        return when (type) {
            IoTLocationType.Home -> R.string.Home
            IoTLocationType.Apartment -> R.string.apartment
            IoTLocationType.Hotel -> R.string.hotel
            IoTLocationType.Motel -> R.string.motel
            IoTLocationType.Office -> R.string.office
            IoTLocationType.Restaurant -> R.string.restaurant
            IoTLocationType.Homestay -> R.string.homestay
            IoTLocationType.Other -> R.string.other
            else -> R.string.undefined
        }
    }

    /**
     * This parses the name the same way as getDescRes. Here Other and Underfine both reach the
     * else branch and share ic_other.
     */
    fun getIcon(desc: String) : Int {
        val type = try {
            IoTLocationType.valueOf(desc)
        } catch (e: Exception) {
            IoTLocationType.Underfine
        }
        return when (type) {
            IoTLocationType.Home -> R.drawable.ic_location_home
            IoTLocationType.Apartment -> R.drawable.ic_apartment
            IoTLocationType.Hotel -> R.drawable.ic_hotel
            IoTLocationType.Motel -> R.drawable.ic_motel
            IoTLocationType.Office -> R.drawable.ic_office
            IoTLocationType.Restaurant -> R.drawable.ic_restaurant
            IoTLocationType.Homestay -> R.drawable.ic_homestay
            else -> R.drawable.ic_other
        }
    }
}
