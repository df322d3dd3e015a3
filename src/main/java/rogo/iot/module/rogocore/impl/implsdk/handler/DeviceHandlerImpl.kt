/*
 * Exposes device lookups and device changes on top of the local store from RogoApp.dao() and the
 * RogoSmartService passed in. Reads map stored RogoDevice records to IoTDevice, looked up by uuid,
 * location, group or root uuid. Label, group and linked-device changes go to service.cloudSyncApi,
 * while deletion, group binding, firmware checks and OTA go through the service itself. Each
 * outcome is passed on to the caller's callback. The controllable and automation queries build on
 * getAll, so they share its current-location scope, and deleting a device then removes the devices
 * whose rootUuid is that device's id, one after another.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler

import rogo.iot.module.rogocore.app.RogoApp
import rogo.iot.module.rogocore.app.callback.DTORequestCallback
import rogo.iot.module.rogocore.app.service.RogoSmartService
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback
import rogo.iot.module.rogocore.entity.RogoDevice
import rogo.iot.module.rogocore.entity.RogoGroup
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.devices.connection.IoTNearbyConnection
import rogo.iot.module.rogocore.sdk.handler.DeviceHandler

/**
 * The service is held for the whole life of the handler and supplies the current location id, the
 * cloud API and the device operations.
 */
class DeviceHandlerImpl(private val service: RogoSmartService) : DeviceHandler {
    /**
     * Log tag passed to ILogR.D by the getAll variants, checkNewFirmVersion and setLinkedDevices.
     */
    private val TAG = "DeviceHandler"

    override fun updateDeviceLabel(
        devId: String,
        label: String,
        elementLabels: HashMap<Int, String>,
        requestCallback: RequestCallback<IoTDevice>
    ) {
        // The cloud result is passed straight through, so the caller receives the RogoDevice the
        // cloud returns. elementLabels is keyed by Int and sent along with the device label.
        service.cloudSyncApi.updateDeviceInfo(
            devId,
            label,
            elementLabels,
            object : RequestHttpCallback<RogoDevice> {
                override fun onSuccess(data: RogoDevice) {
                    requestCallback.onSuccess(data)
                }

                override fun onFailure(code: Int, msg: String) {
                    requestCallback.onFailure(code, msg)
                }
            })
    }

    /**
     * Synchronous lookup on the "uuid" field. The nullable return means the caller must handle a
     * missing device.
     */
    override fun get(id: String): IoTDevice? {
        return RogoApp.dao()
            .getItem(RogoDevice::class.java, IoTDevice::class.java, "uuid", id)
    }

    /**
     * Only devices whose locationId equals service.appLocationIdInternal are returned, read at
     * call time. Any exception, and null entries, yield an empty or shorter list instead of an
     * error.
     */
    override fun getAll(): Collection<IoTDevice> {
        return try {
            ILogR.D(TAG, "getAll", service.appLocationIdInternal)
            RogoApp.dao()
                .getItems(
                    RogoDevice::class.java,
                    IoTDevice::class.java,
                    "locationId",
                    service.appLocationIdInternal
                ).filterNotNull()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Asynchronous variant of get. The result is passed on as given, so a missing device reaches
     * callback.onSuccess as null.
     */
    override fun get(id: String?, callback: RequestCallback<IoTDevice>) {
        RogoApp.dao().getItem(RogoDevice::class.java, IoTDevice::class.java, "uuid", id,
            object : DTORequestCallback<IoTDevice>() {
                override fun onReceive(data: IoTDevice?) {
                    callback.onSuccess(data)
                }
            }.preferMainThread(true))
    }

    /**
     * Same location filter as the synchronous getAll, but without its try/catch and null
     * filtering. A null callback means the result is dropped.
     */
    override fun getAll(callback: RequestCallback<Collection<IoTDevice>>?) {
        ILogR.D(TAG, "getAll", service.appLocationIdInternal)
        RogoApp.dao().getItems(RogoDevice::class.java, IoTDevice::class.java,
            "locationId", service.appLocationIdInternal,
            object : DTORequestCallback<Collection<IoTDevice>>() {
                override fun onReceive(data: Collection<IoTDevice>?) {
                    callback?.onSuccess(data)
                }
            }.preferMainThread(true))
    }

    /**
     * Unlike getAll, this applies no location filter and returns every stored device. An exception
     * yields an empty list.
     */
    override fun getUserDevices(): Collection<IoTDevice> {
        return try {
            RogoApp.dao()
                .getAll(
                    RogoDevice::class.java,
                    IoTDevice::class.java
                ).filterNotNull()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    override fun getSubDevices(rootUuid: String?): Collection<IoTDevice?> {
        return ArrayList()
    }

    /**
     * Matches on the "groupId" field. An exception gives an empty list.
     */
    override fun getByGroup(groupId: String): Collection<IoTDevice> {
        return try {
            RogoApp.dao().getItems(RogoDevice::class.java,
                IoTDevice::class.java, "groupId", groupId)
                .filterNotNull()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Built on getAll, so only devices in the current location are checked for isControlable.
     */
    override fun getByControlable(): Collection<IoTDevice> {
        return getAll().filterTo(ArrayList()) { it.isControlable }
    }

    override fun getBySupportAutomation(): Collection<IoTDevice> {
        val list = ArrayList<IoTDevice>()
        for (ioTDevice in getAll()) {
            when (ioTDevice.devType) {
                // Devices of these listed types are included whatever their features. Any other
                // type is included only when its features pass isSupportAutomation. For example,
                // devType 5 with features [1, 48] is included because 48 matches.
                3, 4, 21, 37, 31, 32, 33, 34, 35 -> list.add(
                    ioTDevice
                )
                else -> {
                    if (isSupportAutomation(ioTDevice.features)) {
                        list.add(ioTDevice)
                    }
                }
            }
        }
        return list
    }

    // True when any feature code is one of those usable as an automation trigger
    private fun isSupportAutomation(features: IntArray?): Boolean {
        // A device with no feature array never qualifies.
        if (features == null) return false
        for (f in features) {
            if (f == 9 || f == 48 || f == 49 || f == 50) {
                return true
            }
        }
        return false
    }

    override fun delete(id: String, successCallback: RequestCallback<Boolean>) {
        // The device is removed first. Its children are looked up by rootUuid only after that
        // succeeds, so a failed delete reports the error and leaves the children in place.
        service.deleteDevice(id, false, object : RequestCallback<RogoDevice> {
            override fun onSuccess(data: RogoDevice) {
                val deviceItems = RogoApp.dao()
                    .getItems(
                        RogoDevice::class.java,
                        IoTDevice::class.java,
                        "rootUuid",
                        id
                    ).filterNotNull()
                // Starts the sequential child deletion at index 0. The caller gets true once the
                // chain reaches the end.
                deleteAllIrDeviceByRootId(deviceItems, 0, object : RequestCallback<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        successCallback.onSuccess(true)
                    }

                    override fun onFailure(code: Int, msg: String) {}
                })
            }

            override fun onFailure(code: Int, msg: String) {
                successCallback.onFailure(code, msg)
            }
        })
    }

    @Deprecated("")
    fun deleteAllIrDeviceByRootId(
        devices: List<IoTDevice>,
        pos: Int,
        callback: RequestCallback<Boolean>
    ) {
        // Stops when pos reaches the list size. An empty list reports success at once. With two
        // children the calls run for pos 0, 1 and then 2, which ends the chain.
        if (devices.size == pos) {
            callback.onSuccess(true)
            return
        }
        // Each next deletion starts only inside the previous callback, so deletions never overlap.
        forceDelete(devices[pos].uuid, object : RequestCallback<IoTDevice> {
            override fun onSuccess(obj: IoTDevice) {
                deleteAllIrDeviceByRootId(devices, pos + 1, callback)
            }

            override fun onFailure(code: Int, msg: String) {
                // A failed child deletion still moves on to the next index, so one failure never
                // stops the chain or turns its result into a failure.
                deleteAllIrDeviceByRootId(devices, pos + 1, callback)
            }
        })
    }

    override fun forceDelete(devId: String, requestCallback: RequestCallback<IoTDevice>) {
        service.deleteDevice(devId, false, object : RequestCallback<RogoDevice> {
            override fun onSuccess(data: RogoDevice) {
                // Success carries null rather than a device, because the record has been deleted.
                requestCallback.onSuccess(null)
            }

            override fun onFailure(code: Int, msg: String) {
                requestCallback.onFailure(code, msg)
            }
        })
    }

    override fun setDeviceGroup(devId: String, groupId: String, requestCallback: RequestCallback<IoTDevice>) {
        // Both device and group must exist locally before any request is sent.
        val iotDevice = RogoApp.dao()
            .getItem(
                RogoDevice::class.java, "uuid", devId
            )
        val group = RogoApp.dao()
            .getItem<RogoGroup>(RogoGroup::class.java, "uuid", groupId)

        if (iotDevice == null || group == null) {
            requestCallback.onFailure(-1, "not found thid device")
            return
        }

        // By Kotlin precedence this is (devType 10 and devSubType 50) or devType 14, so every
        // devType 14 device takes the cloud path whatever its subtype.
        if (iotDevice.devType == 10 &&
            iotDevice.devSubType == 50 || iotDevice.devType == 14
        ) {
            service.cloudSyncApi.updateDeviceGroup(iotDevice.uuid,
                group.uuid,
                object : RequestHttpCallback<RogoDevice> {
                    override fun onSuccess(data: RogoDevice) {
                        requestCallback.onSuccess(data)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        requestCallback.onFailure(code, msg)
                    }
                })
            return
        } else {
            // Devices with these protocolCtl values also have their group changed through the
            // cloud. Every other device is bound through service.bindGroup.
            when (iotDevice.protocolCtl) {
                4,
                5,
                33, 0xEF, 0xF0, 0xF1 -> {
                    service.cloudSyncApi.updateDeviceGroup(iotDevice.uuid,
                        group.uuid,
                        object : RequestHttpCallback<RogoDevice> {
                            override fun onSuccess(data: RogoDevice) {
                                requestCallback.onSuccess(data)
                            }

                            override fun onFailure(code: Int, msg: String) {
                                requestCallback.onFailure(code, msg)
                            }
                        })
                }
                else -> {
                    // On success the device is read again with get, so the caller receives the
                    // stored record after binding. That record may be null if the lookup finds
                    // nothing.
                    service.bindGroup(iotDevice, group)
                    { res -> if (res) requestCallback.onSuccess(get(iotDevice.uuid)) else requestCallback.onFailure(-1, "failure") }
                }
            }
        }
    }

    /**
     * Missing devices fail with code 10 and other protocols with code 21. The first argument
     * passed to onFailure is an empty string in both cases.
     */
    override fun checkNewFirmVersion(devId: String, callback: FirmwareVersionCheckingCallback) {
        val device = RogoApp.dao().getItem<RogoDevice>(RogoDevice::class.java, "uuid", devId)
        if (device == null) {
            callback.onFailure("", 10, "Device not found")
            ILogR.D(TAG, "Device not found")
            return
        }
        ILogR.D(TAG, device.protocolCtl, 20)
        if (device.protocolCtl == 20) {
            // A device with a rootUuid is checked through its root. Otherwise its own id is used.
            val deviceId = if (device.rootUuid != null) device.rootUuid else devId
            service.getFirmwareVersion(deviceId,
                3, callback)
        } else {
            callback.onFailure("", 21, "Device not support firmware checking")
        }
    }

    /**
     * Follows the same rules as checkNewFirmVersion: code 10 for a missing device, code 21 for any
     * protocolCtl other than 20, and the rootUuid is used when present.
     */
    override fun requestOta(devId: String, requestCallback: RequestCallback<Boolean>) {
        val device = RogoApp.dao().getItem<RogoDevice>(RogoDevice::class.java, "uuid", devId)
        if (device == null) {
            requestCallback.onFailure(10, "Device not found")
            return
        }
        if (device.protocolCtl == 20) {
            val deviceId = if (device.rootUuid != null) device.rootUuid else devId
            service.requestOta(deviceId, requestCallback)
        } else {
            requestCallback.onFailure(21, "Does not support this device")
        }
    }

    override fun getLinkedDevice(uuid: String): Collection<IoTDevice> {
        val results = ArrayList<IoTDevice>()
        try {
            val iotDevice = RogoApp.dao()
                .getItem<RogoDevice>(RogoDevice::class.java, "uuid", uuid)
            // An unknown device or one with no linked ids gives an empty list.
            if (iotDevice == null || iotDevice.extraInfo.linkedDeviceId == null) return results
            val linkedDeviceId = iotDevice.extraInfo.linkedDeviceId ?: return results
            // Linked ids with no stored device are skipped, so the result can be shorter than the
            // id array.
            for (id in linkedDeviceId) {
                RogoApp.dao()
                    .getItem<RogoDevice>(RogoDevice::class.java, "uuid", id)
                    ?.let { results.add(it) }
            }
        } catch (e: Exception) {
            // Any exception ends the loop but still returns the devices collected so far.
            e.message
        }
        return results
    }

    override fun setLinkedDevices(
        deviceId: String,
        deviceUUid: Array<String>,
        successStatus: SuccessStatus
    ) {
        val device = RogoApp.dao()
            .getItem<RogoDevice>(RogoDevice::class.java, "uuid", deviceId)

        if (device != null) {
            // The new array replaces the whole linked list. The full extraInfo object is then
            // sent, so every other extra field goes with it.
            device.extraInfo.linkedDeviceId = deviceUUid
            service.cloudSyncApi.updateDeviceExtra(deviceId, device.extraInfo,
                object : RequestHttpCallback<RogoDevice> {
                    override fun onSuccess(data: RogoDevice) {
                        successStatus.onStatus(true)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        ILogR.D(TAG, "setLinkedDevices: ", code, msg)
                        successStatus.onStatus(false)
                    }
                })
        } else {
            // An unknown deviceId reports false at once, without any cloud call.
            successStatus.onStatus(false)
        }
    }

    override fun getNearbyDevices(): Map<String, IoTNearbyConnection> {
        // Returns the service's nearby-connection map as is, with no copy made here.
        return service.nearbyConnection
    }
}
