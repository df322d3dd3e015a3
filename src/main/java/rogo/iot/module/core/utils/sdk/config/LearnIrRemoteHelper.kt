/*
 * Wraps the SDK's learn-IR device handler so callers get Kotlin lambdas and callback-wrapper
 * objects instead of the SDK's own callback types. One handler is fetched when the helper is
 * built, and most operations forward straight to it. Hub discovery started with
 * checkIrHubAvailable is ended with stopCheckIrHubAvailable, and IR learning with stopLearnIr.
 * Operations that return a wrapper hand its callback to the SDK and return immediately, so their
 * outcome arrives later through that wrapper.
 */
package rogo.iot.module.core.utils.sdk.config

import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.core.utils.sdk.callback_wrapper.SuccessStatusCallbackWrapper
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class LearnIrRemoteHelper {
    /**
     * Fetched once when the helper is constructed and reused by the methods below;
     * getSupportManufacturers instead asks SmartSdk again on each call.
     */
    private val handler =
        SmartSdk.learnIrDeviceHandler()

    fun getSupportManufacturers(deviceType: Int): List<Int> {
        // The safe calls fall back to an empty list when the handler or its answer is null, so
        // callers never receive null.
        return SmartSdk.learnIrDeviceHandler()?.getSupportManufacturers(deviceType)?.toList() ?: emptyList()
    }

    fun checkIrHubAvailable(onIrHubAvailable: (deviceId: String, manufacturer: Int, deviceType: Int) -> Unit) {
        // Manufacturer and device type are converted with toInt() before they reach the caller's
        // lambda, which sees plain Ints.
        handler.checkIrHubAvailable { deviceId, manufacturer, deviceType ->
            onIrHubAvailable(deviceId, manufacturer.toInt(), deviceType.toInt())
        }
    }

    fun stopCheckIrHubAvailable() {
        handler.stopCheckIrHubAvailable()
    }

    fun getIrRemotes(
        manufacture: Int,
        deviceType: Int
    ): RequestCallbackWrapper<Collection<IoTIrRemote>> {
        // The wrapper's requestCallback goes to the SDK and the wrapper is returned at once; the
        // remote collection reaches the caller later through the wrapper, not as this method's
        // return value.
        val requestCallbackWrapper =
            RequestCallbackWrapper<Collection<IoTIrRemote>>()
        handler.getIrRemotes(
            manufacture,
            deviceType,
            requestCallbackWrapper.requestCallback
        )
        return requestCallbackWrapper
    }

    fun preloadTestIrRemote(
        manufacture: Int,
        deviceType: Int,
        remoteId: Int,
        onSuccess: (isSuccess: Boolean) -> Unit
    ) {
        handler.preloadTestIrRemote(manufacture, deviceType, remoteId) { isSuccess ->
            onSuccess(isSuccess)
        }
    }

    fun testIrRemote(
        devId: String,
        rid: Int,
        irc: Int,
        onSuccess: (isSuccess: Boolean) -> Unit
    ) {
        handler.testIrRemote(devId, rid, irc) { isSuccess ->
            onSuccess(isSuccess)
        }
    }

    /**
     * Tests an AC remote by sending a whole state (power, mode, temperature, fan) rather than the
     * single code number that testIrRemote sends.
     */
    fun testAcIrRemote(
        devId: String,
        rid: Int,
        isOn: Boolean,
        mode: Int,
        temp: Int,
        fan: Int,
        onSuccess: (isSuccess: Boolean) -> Unit
    ) {
        handler.testAcIrRemote(
            devId,
            rid,
            isOn,
            mode,
            temp,
            fan
        ) { isSuccess ->
            onSuccess(isSuccess)
        }
    }
//addIRRemote
    fun addIrRemote(
        irHubId: String,
        remote: IoTIrRemote,
        deviceLabel: String,
        groupId: String?
    ): SuccessStatusCallbackWrapper {
        // The SDK reports the add result to this wrapper's deviceCallback, so the caller watches
        // the returned wrapper for completion.
        val wrapperCallback = SuccessStatusCallbackWrapper()
        handler.addIrRemote(irHubId, remote, deviceLabel, groupId, wrapperCallback.deviceCallback)
        return wrapperCallback
    }

    /**
     * AC overload: it routes to addAcIrRemote with protocol info, and the remote may be null. The
     * SDK takes the label and group before the protocol, so the arguments are reordered here.
     */
    fun addIrRemote(irHubId: String, ioTIrProtocol: IoTIrProtocolInfo, ioTIrRemote: IoTIrRemote?, deviceLabel: String, groupId: String?): SuccessStatusCallbackWrapper {
        val wrapperCallback = SuccessStatusCallbackWrapper()
        handler.addAcIrRemote(irHubId, deviceLabel, groupId, ioTIrProtocol, ioTIrRemote, wrapperCallback.deviceCallback)
        return wrapperCallback
    }

    fun startLearnIrAcCode(
        irDeviceId: String?,
        isPower: Boolean,
        mode: Int,
        temp: Int,
        fan: Int,
        onSuccess: (Boolean) -> Unit
    ): Int {
        // Returns the Int that learnIrAcCode gives back right away, while the learning outcome
        // arrives separately through onSuccess.
        return handler.learnIrAcCode(
            irDeviceId,
            isPower,
            mode,
            temp,
            fan
        ) { isSuccess ->
            onSuccess(isSuccess)
        }
    }

    fun completeLearnIrCode(
        gatewayUuid: String?,
        deviceLabel: String?,
        deviceType: Int,
        manufacturer: Int,
        ioTGroup: IoTGroup?
    ): SuccessStatusCallbackWrapper {
        val wrapper = SuccessStatusCallbackWrapper()
        return wrapper
    }

    fun stopLearnIr() {
        handler.stopLearnIr()
    }


}
