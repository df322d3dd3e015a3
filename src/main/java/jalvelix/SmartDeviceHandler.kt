/*
 * Implements DeviceHandler on top of RogoSmartService and the local RogoDevice table. Reads query
 * the table by uuid, locationId, groupId or rootUuid and return rows as IoTDevice; null rows are
 * dropped and most list reads turn exceptions into an empty list. Changes such as delete,
 * grouping, labels, linked devices and firmware go through the smart service or its
 * cloudSyncManager. Small callback classes turn their results into the caller's callback type.
 * Per-device operations first look the device up locally and mostly fail with code 10 when it is
 * missing; protocolCtl then picks the route.
 */
package jalvelix

import rogo.iot.module.rogocore.app.service.RogoSmartService
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo
import rogo.iot.module.rogocore.sdk.entity.devices.connection.IoTNearbyConnection
import rogo.iot.module.rogocore.sdk.handler.DeviceHandler

internal class SmartDeviceHandler(private val smartService: RogoSmartService) : DeviceHandler {
    /**
     * Also used by LinkedDevicesCallback when it logs failures.
     */
    val logTag = "DeviceHandler"

    /**
     * Force-deletes devices from index pos to the end, one at a time. Each result, success or
     * failure, moves on to pos + 1, and reaching the list size reports true. For example, three
     * devices are deleted at 0, 1 and 2, and at pos 3 the callback gets true. An empty list
     * reports true at once. pos must not exceed the size, or the index throws.
     */
    @Deprecated("")
    fun deleteFrom(devices: List<IoTDevice>, pos: Int, callback: RequestCallback<Boolean?>) {
        if (devices.size == pos) {
            callback.onSuccess(true)
            return
        }
        val device = devices[pos]
        val uuid = device.uuid

        forceDelete(uuid, object : RequestCallback<IoTDevice?> {
            override fun onSuccess(status: IoTDevice?) {
                deleteFrom(devices, pos + 1, callback)
            }

            override fun onFailure(code: Int, message: String?) {
                deleteFrom(devices, pos + 1, callback)
            }
        })
    }

    /**
     * For a found device with protocolCtl 20, sends a device command to its root (or to itself)
     * and lets that command answer the callback. Any other found device answers false rather than
     * a failure, and a missing one fails with code 10.
     */
    override fun checkNewFirmVersion(
        devId: String,
        requestCallback: RequestCallback<Boolean?>
    ) {
        val device = DatabaseHolder.getDatabase().getItem(
            RogoDevice::class.java, "uuid", devId
        )
        if (device != null) {
            ILogR.D(this.logTag, device.protocolCtl, 20)
            // devices of type 20 are handled through their root device
            if (device.protocolCtl == 20) {
                // A device without a rootUuid is addressed by its own id.
                val rootUuid = device.rootUuid ?: devId
                smartService.sendDeviceCmd(rootUuid, requestCallback)
                return
            }
            requestCallback.onSuccess(false)
            return
        }
        requestCallback.onFailure(10, "Device not found")
        ILogR.D(this.logTag, "Device not found")
    }

    override fun checkNewFirmVersion(devId: String, callback: FirmwareVersionCheckingCallback) {
        val device = DatabaseHolder.getDatabase().getItem(RogoDevice::class.java, "uuid", devId)
        if (device == null) {
            callback.onFailure("", 10, "Device not found")
            ILogR.D(this.logTag, "Device not found")
            return
        }
        ILogR.D(this.logTag, device.protocolCtl, 20)
        // Only protocolCtl 20 supports firmware checking, through the root device when there is
        // one. Failure codes are 10 for not found and 21 for unsupported, as in requestOta.
        if (device.protocolCtl == 20) {
            val rootUuid = device.rootUuid ?: devId
            // The firmware result goes to the caller's callback without passing through this
            // class.
            smartService.getFirmwareVersion(rootUuid, 3, callback)
        } else {
            callback.onFailure("", 21, "Device not support firmware checking")
        }
    }

    /**
     * After the cloud delete succeeds, DeleteChildrenCallback force-deletes every local device
     * whose rootUuid is id before the caller hears back.
     */
    override fun delete(
        id: String,
        successCallback: RequestCallback<Boolean?>
    ) {
        smartService.sendDeleteRequest(
            id,
            DeleteChildrenCallback(id, this, successCallback)
        )
    }

    /**
     * Sends the same delete request as delete but skips the child cleanup, and reports null rather
     * than a device on success.
     */
    override fun forceDelete(
        devId: String,
        requestCallback: RequestCallback<IoTDevice?>
    ) {
        smartService.sendDeleteRequest(devId, ForceDeleteCallback(requestCallback))
    }

    /**
     * Returns null when no row has this uuid.
     */
    override fun get(id: String): IoTDevice? {
        return DatabaseHolder.getDatabase().getItem<RogoDevice, IoTDevice>(
            RogoDevice::class.java,
            IoTDevice::class.java, "uuid", id
        )
    }

    // The database is read on the calling thread, so the result is handed on at once.
    override fun get(id: String, callback: RequestCallback<IoTDevice?>) {
        callback.onSuccess(get(id))
    }

    /**
     * With a null callback, nothing is read.
     */
    override fun getAll(callback: RequestCallback<Collection<IoTDevice>>?) {
        callback?.onSuccess(getAll())
    }

    /**
     * Returns an empty list for any rootUuid.
     */
    override fun getSubDevices(rootUuid: String?): Collection<IoTDevice?> {
        return ArrayList()
    }

    // The local network manager reports no per-device connection changes, so no device is
    // tracked as nearby.
    override fun getNearbyDevices(): Map<String, IoTNearbyConnection> {
        return HashMap()
    }

    /**
     * Limited to devices in the app's current location, whose id is read once for the log and once
     * for the query. Any exception gives an empty list.
     */
    override fun getAll(): Collection<IoTDevice> {
        return try {
            ILogR.D(this.logTag, "getAll", smartService.cloudSyncManager.getAppLocationId())
            DatabaseHolder.getDatabase().getItems<RogoDevice, IoTDevice>(
                RogoDevice::class.java,
                IoTDevice::class.java, "locationId", smartService.cloudSyncManager.getAppLocationId()
            )
                .filterNotNull()
        } catch (e: Exception) {
            ArrayList<IoTDevice>()
        }
    }

    /**
     * Inherits getAll's location filter and its empty result on errors.
     */
    override fun getByControlable(): Collection<IoTDevice> {
        return getAll().filter { d -> d.isControlable }
    }

    /**
     * Unlike getAll, this query does not filter by location.
     */
    override fun getByGroup(groupId: String): Collection<IoTDevice> {
        return try {
            DatabaseHolder.getDatabase().getItems<RogoDevice, IoTDevice>(
                RogoDevice::class.java,
                IoTDevice::class.java, "groupId", groupId
            )
                .filterNotNull()
        } catch (e: Exception) {
            ArrayList<IoTDevice>()
        }
    }

    /**
     * Selects devices from getAll that take part in automation. devType 3, 4, 21 and 37 always
     * qualify, as do 31 to 35. Any other type qualifies only if its features hold 9, 48, 49 or 50.
     * For example, devType 10 with features [2, 48] is kept, and the same device with [2] is
     * dropped. The order of getAll is kept.
     */
    override fun getBySupportAutomation(): Collection<IoTDevice> {
        val devices = ArrayList<IoTDevice>()
        val all = getAll()
        for (device in all) {
            val devType = device.devType
            if (devType != 3
                && devType != 4
                && devType != 21
                && devType != 37
            ) {
                when (devType) {
                    31, 32, 33, 34, 35 -> {
                        devices.add(device)
                    }

                    else -> {
                        // other types qualify only through one of these features
                        val features = device.features
                        if (features != null) {
                            for (feature in features) {
                                if (feature == 9
                                    || feature == 48
                                    || feature == 49
                                    || feature == 50
                                ) {
                                    devices.add(device)
                                    // Stops at the first matching feature so a device is added
                                    // only once.
                                    break
                                }
                            }
                        }
                    }
                }
            } else {
                devices.add(device)
            }
        }

        return devices
    }

    /**
     * Resolves each id in the device's linkedDeviceIds against the table, skipping ids with no
     * row. Any exception ends the lookup and returns the devices gathered so far.
     */
    override fun getLinkedDevice(uuid: String): Collection<IoTDevice> {
        val devices = ArrayList<IoTDevice>()
        try {
            val item = DatabaseHolder.getDatabase().getItem(
                RogoDevice::class.java, "uuid", uuid
            )
            if (item != null && item.extraInfo.linkedDeviceIds != null) {
                val linkedDevices = item.extraInfo.linkedDeviceIds
                for (linkUuid in linkedDevices) {
                    val linkedDevice = DatabaseHolder.getDatabase()
                        .getItem(RogoDevice::class.java, "uuid", linkUuid)
                    if (linkedDevice != null) devices.add(linkedDevice)
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return devices
    }

    /**
     * Returns every stored device regardless of location, unlike getAll.
     */
    override fun getUserDevices(): Collection<IoTDevice> {
        return try {
            DatabaseHolder.getDatabase().getAll<RogoDevice, IoTDevice>(
                RogoDevice::class.java,
                IoTDevice::class.java
            )
                .filterNotNull()
        } catch (e: Exception) {
            ArrayList<IoTDevice>()
        }
    }

    /**
     * Only protocolCtl 20 devices go on, to checkFirmwareVersion on their root device. Other found
     * devices fail with 21 and missing ones with 10.
     */
    override fun requestOta(
        devId: String,
        requestCallback: RequestCallback<Boolean?>
    ) {
        val device = DatabaseHolder.getDatabase().getItem(
            RogoDevice::class.java, "uuid", devId
        )
        if (device != null) {
            if (device.protocolCtl == 20) {
                val rootUuid = device.rootUuid ?: devId
                smartService.checkFirmwareVersion(rootUuid, requestCallback)
                return
            }
            requestCallback.onFailure(21, "Does not support this device")
            return
        }
        requestCallback.onFailure(10, "Device not found")
    }

    /**
     * Both the device and the group must exist locally, or the call fails with -1. The controller
     * types listed below are grouped through the cloud API with GroupCallback. All others are
     * bound through the smart service, and the stored device is then re-read for the caller.
     */
    override fun setDeviceGroup(
        devId: String,
        groupId: String,
        requestCallback: RequestCallback<IoTDevice?>
    ) {
        val device =
            DatabaseHolder.getDatabase().getItem(RogoDevice::class.java, "uuid", devId)
        val entity = DatabaseHolder.getDatabase().getItem(
            GroupEntity::class.java, "uuid", groupId
        )
        if (device != null && entity != null) {
            val controllerType = device.protocolCtl
            // these controller types are grouped through the cloud API
            if (controllerType == 4
                || controllerType == 5
                || controllerType == 33
                || controllerType == 239
                || controllerType == 240
                || controllerType == 241
            ) {
                smartService.cloudSyncManager.updateDeviceGroup(
                    device.uuid,
                    entity.uuid,
                    GroupCallback(requestCallback)
                )
                // Returning here keeps the bindGroup path and the not-found failure from also
                // running.
                return
            }
            smartService.bindGroup(
                device,
                entity
            ) { success ->
                resolveDevice(requestCallback, device, success)
            }
            return
        }
        requestCallback.onFailure(-1, "not found thid device")
    }

    /**
     * On success, re-reads the device by uuid so the caller gets the stored state after binding;
     * this can be null if the row is gone. On failure, it reports -1.
     */
    private fun resolveDevice(
        callback: RequestCallback<IoTDevice?>, device: IoTDevice, success: Boolean
    ) {
        if (success) callback.onSuccess(
            DatabaseHolder.getDatabase().getItem<RogoDevice, IoTDevice>(
                RogoDevice::class.java,
                IoTDevice::class.java,
                "uuid",
                device.uuid
            )
        ) else callback.onFailure(-1, "failure")
    }

    /**
     * Replaces, rather than merges, the device's linked ids, creating extraInfo when it is
     * missing. It then sends the whole extraInfo to the cloud, and LinkedDevicesCallback turns the
     * result into the status. A missing device gives false without any cloud call.
     */
    override fun setLinkedDevices(
        deviceId: String,
        deviceUUid: Array<String>,
        successStatus: SuccessStatus
    ) {
        val device = DatabaseHolder.getDatabase().getItem(
            RogoDevice::class.java, "uuid", deviceId
        )
        if (device != null) {
            if (device.extraInfo == null) device.extraInfo = DeviceExtraInfo()
            device.extraInfo.linkedDeviceIds = deviceUUid
            smartService.cloudSyncManager.updateDeviceExtra(
                deviceId,
                device.extraInfo,
                LinkedDevicesCallback(successStatus, this)
            )
        } else {
            successStatus.onStatus(false)
        }
    }

    /**
     * Builds a fresh RogoDevice holding only devId and label as the request body. Element labels
     * are merged into the stored item's elementInfos, and the request is queued through
     * DeviceLabelUpdateCallback with the stored item. A missing device fails with code 10.
     */
    override fun updateDeviceLabel(
        devId: String,
        label: String,
        elementLabels: HashMap<Int, String>,
        requestCallback: RequestCallback<IoTDevice?>
    ) {
        val cloudCoreApi = smartService.cloudSyncManager
        val labelCallback = LabelCallback(requestCallback)
        if (label == null && elementLabels == null) {
            requestCallback.onFailure(-1, "label & element label is null")
        } else {
            val item = DatabaseHolder.getDatabase().getItem(
                RogoDevice::class.java, "uuid", devId
            )
            if (item != null) {
                // The payload starts without element infos, so only label and id are sent unless
                // element labels are given.
                val device: IoTDevice = RogoDevice(devId, label)
                var elementInfos = item.elementInfos
                if (elementInfos == null) {
                    elementInfos = HashMap()
                    // Attaching the new map to the item makes the merge below change the stored
                    // item's infos.
                    item.elementInfos = elementInfos
                }
                if (elementLabels != null) {
                    for ((key, value) in elementLabels) {
                        // Keys not yet present get a fresh IoTElementInfo, and existing entries
                        // keep their other fields. For example, stored keys {1, 2} and labels {2:
                        // "Lamp", 3: "Fan"} give keys 1, 2 and 3, with 2 relabelled and 3 new.
                        if (!elementInfos.containsKey(key)) {
                            elementInfos[key] = IoTElementInfo()
                        }
                        elementInfos[key]!!.label = value
                    }
                    // The payload carries the whole merged map, including untouched entries, not
                    // just the changed labels.
                    device.elementInfos = elementInfos
                }
                // The payload is serialised once for the log and again for the request.
                ILogR.D("updateDeviceInfo: ", cloudCoreApi.jsonParser.gson.toJson(device))
                cloudCoreApi.enqueue(
                    DeviceLabelUpdateCallback(
                        cloudCoreApi,
                        cloudCoreApi.jsonParser.gson.toJson(device),
                        item,
                        label,
                        labelCallback
                    )
                )
            } else {
                requestCallback.onFailure(10, "Device not found")
            }
        }
    }
}
