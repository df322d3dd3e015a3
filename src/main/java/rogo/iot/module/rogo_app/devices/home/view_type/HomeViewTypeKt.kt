/*
 * Holds one read-only list of every view type under a fixed JVM class name.
 */
@file:JvmName("HomeViewTypeKt")

package rogo.iot.module.rogo_app.devices.home.view_type

/**
 * A type's index in this list is not its code; for example, LIGHT sits at index 2 but has code 6.
 */
val listViewType = listOf(
        HomeViewType.TEMPERATURE,
        HomeViewType.MEDIA_BOX,
        HomeViewType.LIGHT,
        HomeViewType.NORMAL,
        HomeViewType.TEMP_SENSOR,
        HomeViewType.HEADER,
        HomeViewType.SENSOR,
        HomeViewType.OTHER,
        HomeViewType.SENSOR_HEADER,
        HomeViewType.OTHER_HEADER
)
