package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.rogo_app.devices.home.view_type.HomeViewType

// Maps a device type code to the view type used on the home screen
internal fun getHomeViewType(type: Int): HomeViewType {
    // Codes not listed fall into OTHER, like the explicit OTHER codes. Only 30 gives TEMP_SENSOR.
    return when (type) {
        2 -> HomeViewType.LIGHT
        -1, 0, 11, 12, 99, 1002, 1003 -> HomeViewType.OTHER
        10 -> HomeViewType.MEDIA_BOX
        3, 4, 5, 6, 13, 16, 17, 18, 19, 96, 100 -> HomeViewType.NORMAL
        20, 21, 31, 32, 33, 34, 35, 36, 38, 1001 -> HomeViewType.SENSOR
        30 -> HomeViewType.TEMP_SENSOR
        else -> HomeViewType.OTHER
    }
}
