/*
 * Integer codes for camera kinds. The codes are not consecutive, since FPT_CAM is 64.
 */
package rogo.iot.module.rogo_app.devices.entity

object CameraType {
    const val RTSP_CAM = 1
    const val EZVIZ_CAM = 2

    const val FPT_CAM = 64
}
