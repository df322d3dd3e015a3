/*
 * Wraps the SDK's device handler, fetched fresh from SmartSdk on every call, into read methods
 * that return copied lists and write methods that return a RequestCallbackWrapper. Reads fall back
 * to an empty list when the handler is null. Writes pass the wrapper's requestCallback to the
 * handler and return the wrapper at once, so the result arrives later through it. If the handler
 * is null the write is skipped and the wrapper never receives a result. The companion holds
 * device-type checks on devType.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DeviceHelper {


    fun getDeviceByGroup(groupId: String): List<IoTDevice> = getDeviceHandler()?.getByGroup(groupId)?.toList()?: listOf()

    /**
     * get controllable devices
     */
    fun getDeviceByControllable(): List<IoTDevice> = getDeviceHandler()?.getByControlable()?.toList()
        ?: listOf()

    private fun getDeviceHandler() = SmartSdk.deviceHandler()

    fun updateDeviceLabel(
        id: String,
        label: String,
        elementLabels: HashMap<Int, String>
    ): RequestCallbackWrapper<IoTDevice> {
        val callbackWrapper = RequestCallbackWrapper<IoTDevice>()
        getDeviceHandler()?.updateDeviceLabel(id, label, elementLabels, callbackWrapper.requestCallback)
        return callbackWrapper
    }

    fun forceDelete(id: String): RequestCallbackWrapper<IoTDevice> {
        val callbackWrapper = RequestCallbackWrapper<IoTDevice>()
        getDeviceHandler()?.forceDelete(id, callbackWrapper.requestCallback)
        return callbackWrapper
    }

    /**
     * Calls getAll twice: once for the returned copy and once for the debug log, which records the
     * raw handler value rather than the copy.
     */
    fun getAllDevice(): List<IoTDevice> {
        val devs = getDeviceHandler()?.getAll()?.toList()?: listOf()

        ILogR.D("DEV_INFO ",getDeviceHandler()?.getAll())
        return devs
    }

    fun delete(uuid: String): RequestCallbackWrapper<Boolean> {
        val requestCallbackWrapper = RequestCallbackWrapper<Boolean>()
        getDeviceHandler()?.delete(uuid, requestCallbackWrapper.requestCallback)
        return requestCallbackWrapper
    }

    /**
     * Unlike getNullableDeviceById there is no null fallback, so with the non-null return type a
     * missing result surfaces as an exception. GroupControlHelper.getGroupMembers catches that
     * exception.
     */
    fun getDeviceById(uuid: String): IoTDevice = getDeviceHandler().get(uuid)
    fun getNullableDeviceById(uuid: String): IoTDevice? = getDeviceHandler()?.get(uuid)
    fun getUserDevices(): List<IoTDevice> = getDeviceHandler()?.getUserDevices()?.toList() ?: listOf()

    fun updateDeviceGroup(deviceId: String, groupId: String): RequestCallbackWrapper<IoTDevice> {
        val requestCallbackWrapper = RequestCallbackWrapper<IoTDevice>()
        getDeviceHandler()?.setDeviceGroup(deviceId, groupId, requestCallbackWrapper.requestCallback)
        return requestCallbackWrapper
    }

    companion object {
        // Device type codes checked against IoTDevice.devType
        fun isSupportedDev(dev: IoTDevice): Boolean =
            dev.devType == 3 ||
                    dev.devType == 2
                    || dev.devType == 19
                    || dev.devType == 100
                    || dev.devType == 5
                    || dev.devType == 4

        /**
         * Uses the same devType set as isSupportedDev plus 16, so a device with devType 16 is
         * controllable but not supported.
         */
        fun isControllableDev(dev: IoTDevice): Boolean =
            dev.devType == 3 ||
                    dev.devType == 2
                    || dev.devType == 19
                    || dev.devType == 100
                    || dev.devType == 5
                    || dev.devType == 4
                    || dev.devType == 16

    }
}
