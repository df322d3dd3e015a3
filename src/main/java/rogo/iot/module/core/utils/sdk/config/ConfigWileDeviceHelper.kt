/*
 * Wraps the SDK's Wile configuration handler, taken from SmartSdk once when the helper is built,
 * so that discovery, setup, Wi-Fi credential entry and identification all go to the same handler.
 * Discovery hands each scanned device to the caller's lambda. Setup returns a wrapper whose
 * callback the handler already holds. The caller then chains handlers onto that wrapper, and any
 * event that arrives before a handler is set reaches that field's default.
 */
package rogo.iot.module.core.utils.sdk.config

import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceHandler

class ConfigWileDeviceHelper {
    private val handler: ConfigWileDeviceHandler = SmartSdk.configWileHandler()

    fun discoveryDevice(onDeviceFound: (IoTWileScanned) -> Unit) {
        // The handler's result for each scanned device is passed on to onDeviceFound unchanged.
        handler.discoveryWileDevice { wile -> onDeviceFound(wile) }
    }

    fun stopDiscovery() {
        handler.stopDiscovery()
    }

    fun startSetupWileDevice(setupDeviceInfo: SetupDeviceInfo): SetupDeviceWileCallbackWrapper {
        val callback = SetupDeviceWileCallbackWrapper()
        // The callback is given to the handler before the caller has attached any lambdas. Lambdas
        // attached after this call apply from the next event on.
        handler.startSetupWileDevice(setupDeviceInfo, callback.callback)
        return callback
    }

    fun cancelSetup() {
        handler.cancelSetupWileDevice()
    }

    /**
     * isConfirm defaults to true when callers pass only the SSID and password.
     */
    fun setWifiPassword(ssid: String, pwd: String, isConfirm: Boolean = true) {
        handler.setWifiPwd(ssid, pwd, isConfirm)
    }

    fun startIdentify(
        ioTWileScanned: IoTWileScanned,
        successStatus: SuccessStatus
    ) {
        handler.identifyDevice(ioTWileScanned, successStatus)
    }


    /**
     * Turns the SDK's setup callback interface into chainable lambda setters. Each event has one
     * replaceable handler field, and setting it again replaces the previous lambda.
     */
    class SetupDeviceWileCallbackWrapper {
        /**
         * Default handlers either do nothing or only log, so an event with no registered lambda is
         * dropped without error.
         */
        private var onProgress: (id: String, progress: Int, msg: String) -> Unit = { _, _, _ -> }
        private var onSuccess: () -> Unit = {}
        /**
         * Setting onSetupFailure replaces this log line, but the callback still logs every failure
         * itself before calling the handler.
         */
        private var onSetupFailure: (errorCode: Int, msg: String) -> Unit = { code, msg ->
            ILogR.D("ConfigWileHandlerImpl onSetupFailurefunc", code, msg)
        }
        /**
         * The default logs the SSID and RSSI; auth is received but not logged.
         */
        private var onWifiScanned: (ssid: String, auth: Int, rssi: Int) -> Unit = { ssid,auth, rssi ->
            ILogR.D(
                "SetupDeviceWileCallbackWrapper : ", ssid, "- rssi =", rssi
            )
        }
        private var onWifiStopScanned: () -> Unit = {}
        private var onWifiSetted: () -> Unit = {}
        private var onWifiSsidInfo: (status: Int, ssid: String) -> Unit = { _, _ -> }

        /**
         * Each override reads its field when the event arrives rather than capturing a lambda up
         * front, which is why handlers set after setup starts still get called.
         */
        val callback = object : SetupDeviceWileCallback {
            override fun onProgress(id: String, progress: Int, msg: String) {
                onProgress.invoke(id, progress, msg)
            }

            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onSetupFailure(errorCode: Int, msg: String) {
                // Logged here on every failure, whatever handler the caller has set.
                ILogR.D("ConfigWileHandlerImpl onSetupFailure", errorCode, msg)
                onSetupFailure.invoke(errorCode, msg)
            }

            override fun onWifiScanned(ssid: String, auth: Int, rssi: Int) {
                onWifiScanned.invoke(ssid, auth, rssi)
            }

            override fun onWifiStopScanned() {
                onWifiStopScanned.invoke()
            }

            override fun onWifiSetted() {
                onWifiSetted.invoke()
            }

            override fun onWifiSsidInfo(status: Int, ssid: String) {
                onWifiSsidInfo.invoke(status, ssid)
            }
        }

        /**
         * Every setter returns this same wrapper, so calls chain, for example
         * startSetupWileDevice(info).onProgress {...}.onSuccess {...}.
         */
        fun onProgress(func: (id: String, progress: Int, msg: String) -> Unit): SetupDeviceWileCallbackWrapper {
            onProgress = func
            return SetupDeviceWileCallbackWrapper@ this
        }

        fun onSuccess(func: () -> Unit): SetupDeviceWileCallbackWrapper {
            onSuccess = func
            return SetupDeviceWileCallbackWrapper@ this
        }

        fun onSetupFailure(func: (errorCode: Int, msg: String) -> Unit): SetupDeviceWileCallbackWrapper {
            onSetupFailure = func
            return SetupDeviceWileCallbackWrapper@ this
        }

        fun onWifiScanned(func: (ssid: String, auth: Int, rssi: Int) -> Unit): SetupDeviceWileCallbackWrapper {
            onWifiScanned = func
            return SetupDeviceWileCallbackWrapper@ this
        }

        fun onWifiSsidInfo(func: (status: Int, ssid: String) -> Unit): SetupDeviceWileCallbackWrapper {
            onWifiSsidInfo = func
            return SetupDeviceWileCallbackWrapper@ this
        }


        fun onWifiStopScanned(func: () -> Unit): SetupDeviceWileCallbackWrapper {
            onWifiStopScanned = func
            return SetupDeviceWileCallbackWrapper@ this
        }

        fun onWifiSetted(func: () -> Unit): SetupDeviceWileCallbackWrapper {
            onWifiSetted = func
            return SetupDeviceWileCallbackWrapper@ this
        }
    }

}
