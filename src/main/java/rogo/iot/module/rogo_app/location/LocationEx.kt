package rogo.iot.module.rogo_app.location

import rogo.iot.module.rogocore.sdk.define.IoTLocationType

/**
 * Turns a location type name into its display title by position in locationTitles, so that list
 * must follow the order Underfine, Home, Apartment, Hotel, Motel, Homestay, Restaurant, Office,
 * Other. For example, desc Hotel returns locationTitles[3]. With only three titles that index
 * fails, the exception is caught and the result is an empty string, as it is for any unknown desc.
 */
fun getLocationDesc(desc: String, locationTitles: List<String>): String {
    try {
        when(desc) {
            IoTLocationType.Underfine.name-> {
                return locationTitles[0]
            }
            IoTLocationType.Home.name-> {
                return locationTitles[1]
            }
            IoTLocationType.Apartment.name-> {
                return locationTitles[2]
            }
            IoTLocationType.Hotel.name-> {
                return locationTitles[3]
            }
            IoTLocationType.Motel.name-> {
                return locationTitles[4]
            }
            IoTLocationType.Homestay.name-> {
                return locationTitles[5]
            }
            IoTLocationType.Restaurant.name-> {
                return locationTitles[6]
            }
            IoTLocationType.Office.name-> {
                return locationTitles[7]
            }
            IoTLocationType.Other.name-> {
                return locationTitles[8]
            }
            else -> return ""
        }
    } catch (e: Exception) {
        return ""
    }
}
