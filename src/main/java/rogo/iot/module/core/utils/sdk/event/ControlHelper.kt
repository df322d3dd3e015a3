package rogo.iot.module.core.utils.sdk.event

import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

/**
 * Thin wrapper over SmartSdk.controlHandler(). Most methods pass a null callback, so the caller
 * gets no acknowledgement of whether the command took effect.
 */
class ControlHelper {
    private val handler = SmartSdk.controlHandler()

    /**
     * No callback is passed, so the result of the key send cannot be observed here.
     */
    fun senAndroidKey(device: IoTDevice, keycode: Int){
        handler.sendAndroidKeyCode(device,keycode,null)
    }
    /**
     * The callback defaults to null, so callers may leave out the acknowledgement.
     */
    fun controlDevicePower(uuidDev: String, element: Int, isOn: Boolean, callback: SuccessStatusCallback? = null) =
        handler.controlDevicePower(uuidDev, element, isOn, callback)

    fun controlDevicePower(uuidDev: String, elements: IntArray, isOn: Boolean, callback: SuccessStatusCallback? = null) =
        handler.controlDevicePower(uuidDev, elements, isOn, callback)


    fun controlDevicePower(ioTDevice: IoTDevice, isOn: Boolean, callback: SuccessStatusCallback? = null) =
        handler.controlDevicePower(ioTDevice, isOn,callback)

    fun controlGroupPower(id: String?, isOn: Boolean, deviceType: Int) =
        handler.controlGroupPower(id,isOn, deviceType, null)

    /**
     * Set cửa khoá
     * @param id id cửa khoá
     * @param lockValue value điều khiển cửa
     */
    fun controlLock(id: String, lockValue: Int) {
        handler.controlLock(id, lockValue, null)
    }

    /**
     * Điều khiển motor cuốn or kéo.
     * @param id : là Group hoặc deviceId
     * @param isGroupTarget bắn vào groupID hay deviceId
     * @param curtainMode chế độ điều khiển motor
     */
    fun controlMotorCurtain(id: String, isGroupTarget: Boolean, curtainMode: Int) {
        handler.controlMotorCurtain(id, isGroupTarget, curtainMode, null)
    }

    fun controlDim(id: String?, isGroupTarget: Boolean, d: Int) {
        handler.controlDim(id, isGroupTarget, d, null)
    }

    fun controlKelvin(id: String?, isGroupTarget: Boolean, k: Int) {
        handler.controlKelvin(id, isGroupTarget, k, null)
    }


    /**
     * Brightness and colour temperature go out as two separate commands, dim first and then
     * kelvin. Neither has a callback, so the kelvin command does not wait for the dim
     * acknowledgement.
     */
    fun controlLightBrightness(id: String, isGroupTarget: Boolean, b: Int, k: Int) {
        controlDim(id, isGroupTarget, b)
        controlKelvin(id, isGroupTarget, k)
    }

    fun controlLightHsv(id: String?, isGroupTarget: Boolean, hsv: FloatArray) {
        // contentToString logs the HSV element values, not the array reference.
        ILogR.D("controlLightHsv: ", id, isGroupTarget, hsv.contentToString())
        handler.controlLightHsv(id, isGroupTarget, hsv, null)
    }

    fun controlMovingMotor(id: String, isGroupTarget: Boolean, curtainMode: Int) {
        handler.controlMovingMotor(id, isGroupTarget, curtainMode, null)
    }

    fun activeScenario(uuid: String) {
        // A blank uuid (empty or whitespace only) returns early and never reaches the handler.
        if (uuid.isBlank()) return
        handler.activeScenario(uuid, null)
    }


    fun controlIr(devId: String, code: Int) {
        handler.controlIr(devId, code, null)
    }

    /**
     * The wrapper is returned as soon as the request starts. The remote arrives later through
     * requestCallback, so attach listeners to the returned wrapper.
     */
    fun getIrKey(devId: String?): RequestCallbackWrapper<IoTIrRemote> {
        val requestCallbackWrapper = RequestCallbackWrapper<IoTIrRemote>()
        handler.getDeviceRemote(devId, requestCallbackWrapper.requestCallback)
        return requestCallbackWrapper
    }

    /**
     * Đặt nhiệt độ cho thiết bị điều hoà
     * @param devId      IoTDevice id
     * @param temp       nhiệt độ
     * @param ackStatus    thành công, thất bại
     */
    fun controlTemp(devId: String, temp: Int, ackStatus: SuccessStatusCallback? = null) {
        handler.controlTempSet(devId, temp, ackStatus)
    }

    /**
     * @param devId id điều hoà
     * @param code   mode điều hoà
     * @param ackStatus điều khiển thành công thất bại
     */
    fun controlMode(devId: String, code: Int, ackStatus: SuccessStatusCallback? = null) {
        handler.controlMode(devId, code, ackStatus)
    }

    /**
     * @param mode id điều hoà
     * @param code mode quạt điều hoà
     * @param ackStatus điều khiển thành công thất bại
     */
    fun controlFan(mode: String, code: Int, ackStatus: SuccessStatusCallback? = null) {
        handler.controlFanSpeed(mode, code, ackStatus)
    }

    fun controlAc(devId: String, isOn: Boolean, mode: Int, temp: Int, fan: Int) {
        handler.controlAc(devId, isOn, mode, temp, fan, null)
    }


}
