/*
 * Enumerates ten view types, each paired with a distinct integer code from 0 through 9.
 */
package rogo.iot.module.rogo_app.devices.home.view_type

enum class HomeViewType(val code: Int) {
    TEMPERATURE(0),
    HEADER(1),
    NORMAL(2),
    SENSOR(3),
    MEDIA_BOX(4),
    OTHER(5),
    LIGHT(6),
    SENSOR_HEADER(7),
    OTHER_HEADER(8),
    TEMP_SENSOR(9)
}
