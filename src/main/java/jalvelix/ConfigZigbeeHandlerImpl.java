/*
 * Handles Zigbee setup on top of RogoSmartService. It builds and adds sub-devices from a setup
 * info plus the stored product model, broadcasts a network check, starts and stops pairing through
 * a hub, and lists the product codes a hub supports. Every frame is encoded into the service's
 * shared commandBuilder under smartService.lock, together with its ack registration and send.
 * Pairing shares state between calls: discoveryCallback receives only the first paired device and
 * is cleared on that result, on timeout or on stop. pairingMessageId, recorded from the ack
 * status, is what stopPairingZigbee uses to drop the pending request.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTZigbeeCallback;
import rogo.iot.module.rogocore.sdk.callback.GetZigbeeAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTZigbeePaired;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigZigbeeHandler;

public final class ConfigZigbeeHandlerImpl implements ConfigZigbeeHandler {
    @Override
    public void addZigbeeDevice(String id, SetupDeviceInfo device, rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> callback) {
        ILogR.D("ConfigZigbeeHandlerImpl", "addZigbeeDevice", id, new Gson().toJson(device));
        RogoDatabaseImpl helper;
        // The database reference is read under the DatabaseHolder class lock.
        synchronized (DatabaseHolder.class) {
            helper = DatabaseHolder.database;
        }
        // The setup's product id must match a stored model, because product is dereferenced below
        // without a null check.
        ProductModelEntity product = helper.getItem(ProductModelEntity.class, "modelId", device.getProductId());
        RogoDevice rogoDevice = new RogoDevice(device.getMac());
        rogoDevice.setRootUuid(id);
        rogoDevice.setProductId(product.getModelId());
        rogoDevice.setGroupId(device.getGroupId());
        rogoDevice.setLabel(device.getLabel());
        rogoDevice.setFeatures(product.getAttrs());
        rogoDevice.setLocationId(this.smartService.cloudSyncManager.getAppLocationId());
        // Falls back to "RG" when no partner id is stored.
        String partnerId = AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG");
        rogoDevice.setPartnerId(partnerId);
        rogoDevice.setProtocolCtl(product.getProtocol());
        // The third product info is the device's own subtype for DQMTZB01000101 and
        // DQMTZB01000102, and the model's subtype for every other product.
        rogoDevice.setProductInfos(new int[]{product.getManufacturer(), product.getDevType(), !Objects.equals(rogoDevice.getProductId(), IoTProductId.DQMTZB01000101.name()) && !Objects.equals(rogoDevice.getProductId(), IoTProductId.DQMTZB01000102.name()) ? product.getDevSubType() : device.getDeviceSubType()});
        DeviceExtraInfo extraInfo = new DeviceExtraInfo();
        extraInfo.setEventSupport(product.getEventAttrs());
        rogoDevice.setSrcAddr(device.getNwkAddr());
        // The network address is kept twice: raw as srcAddr, and as a short hex string in nwkAddr.
        rogoDevice.setNwkAddr(ByteUtil.getShortHex(device.getNwkAddr()));
        rogoDevice.setCdev(0);
        // A template device built from the product model supplies the element ids and element
        // infos copied onto the new record.
        IoTDevice iotDevice = DeviceFactory.createDevice(null, product);
        rogoDevice.setElementIds(iotDevice.getElementIds());
        rogoDevice.setElementInfos(iotDevice.getElementInfos());
        rogoDevice.setExtraInfo(extraInfo);
        // The result reaches the caller through AddZigbeeDeviceCallback, which casts it to
        // RogoDevice.
        this.smartService.addSubDevice(rogoDevice, new AddZigbeeDeviceCallback(callback));
    }

    @Override
    public void checkNetworkAvailable(GetZigbeeAvailableCallback callback) {
        // Stored so cancelCheckNetworkAvailable can flag it; a later check replaces it, and the
        // earlier request can then no longer be cancelled from here.
        CheckNetworkCallback request = check = new CheckNetworkCallback(callback);
        // The lock keeps the encoding of the frame, the ack registration under seq and the send on
        // one builder state, with no other command interleaving.
        synchronized (this.smartService.lock) {
            int seq = this.smartService.nextSeq();
            this.smartService.commandBuilder.encodeFrame((byte) 0x0C, (byte) 0xC3, (byte) 0xC0, seq);
            // The callback is registered under seq before the packet is sent, so replies carrying
            // that seq find it.
            this.smartService.onAckStatus(request, seq);
            // The topic is formatted from the endpoint, the partner id, the location id and 49152,
            // and the built bytes go out as a local packet.
            this.smartService.handleLocalPacket(String.format(RogoServiceCore.getTopicLocationCmd(), this.smartService.cloudSyncManager.endpoint, this.smartService.getPartnerId(), this.smartService.cloudSyncManager.getAppLocationId(), Integer.valueOf(49152)),
                    this.smartService.commandBuilder.toBytes());
        }
    }

    @Override
    public void cancelCheckNetworkAvailable() {
        // Each hub answers the check: the replies still to come are not passed on.
        if (check != null) check.cancelled = true;
    }

    @Override
    public Collection<Integer> getListIotProductSupport(String uuid) {
        // Returns an empty list for an unknown uuid or for any product other than DQASUB01000101.
        Collection<Integer> supported = new ArrayList<>();
        RogoDatabaseImpl helper;
        synchronized (DatabaseHolder.class) {
            helper = DatabaseHolder.database;
        }
        IoTDevice device = helper.getItem(RogoDevice.class, "uuid", uuid);
        if (device == null) {
            return supported;
        } else {
            // Only DQASUB01000101 has codes listed, eight in all.
            switch (device.getProductCode()) {
                case DQASUB01000101:
                    supported.add(0x15);
                    supported.add(0x1f);
                    supported.add(0x21);
                    supported.add(3);
                    supported.add(4);
                    supported.add(0x13);
                    supported.add(6);
                    supported.add(0x26);
                    break;
                default:
                    break;
            }

            return supported;
        }
    }

    @Override
    public void startPairingZigbee(String id, int timeout, int raw, DiscoveryIoTZigbeeCallback onPaired) {
        // Set before any check, so it stays set even when the host is not ready or the device is
        // missing and nothing is sent.
        this.discoveryCallback = onPaired;
        // The timeout is given in seconds; for example, 60 becomes 60000 ms.
        TypedAckCallback pairingRequest = new TypedAckCallback(timeout * 1000L, 0) {
            @Override
            public void onResult(BaseEntity response) {
                ZigbeePairedMessage message = (ZigbeePairedMessage) response;
                RogoDatabaseImpl helper;
                synchronized (DatabaseHolder.class) {
                    helper = DatabaseHolder.database;
                }
                ProductModelEntity product = helper.getItem(ProductModelEntity.class, "modelId", message.productId);
                ILogR.D("ConfigZigbeeHandlerImpl", "ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED: ", message.productId, Integer.valueOf(message.deviceType), new Gson().toJson(product));
                // The callback is cleared after the first device, so devices paired later in the
                // same session are not reported.
                DiscoveryIoTZigbeeCallback callback = discoveryCallback;
                if (callback != null) {
                    callback.onZigbeeDeviceFound(new IoTZigbeePaired(message.mac, product, message.deviceType));
                    discoveryCallback = null;
                }

            }

            @Override
            public void onStatus(int mid, IoTAckStatus status, int code) {
                ILogR.D("ConfigZigbeeHandlerImpl", "onStatus", status);
                // Saved so stopPairingZigbee can remove this request's pending callback.
                pairingMessageId = mid;
                // Clearing the callback on timeout drops any result that arrives late.
                if (status == IoTAckStatus.Timeout) {
                    discoveryCallback = null;
                }

            }
        };
        if (this.smartService.isHostReady()) {
            RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", id);
            // A sequence number is taken even when the device is not found.
            int seq = this.smartService.nextSeq();
            if (device != null) {
                synchronized (this.smartService.lock) {
                    this.smartService.commandBuilder.encodeFrame((byte) 0x0A, (byte) 0xC3, (byte) 0xC1, seq).setAddressBytes(raw, timeout);
                    this.smartService.onAckStatus(pairingRequest, seq);
                    // When enabled, the frame is addressed by the device's eid; otherwise by the
                    // hex of id, sent to the root uuid or, without one, the device's own uuid.
                    if (smartService.enabled) {
                        this.smartService.executeDeviceEidCmd(device.getEid(), this.smartService.commandBuilder.writeShort(device.getEid()).toBytes(), true);
                    } else {
                        this.smartService.executeCmd(device.getRootUuid() != null ? device.getRootUuid() : device.getUuid(), this.smartService.commandBuilder.writeHex(id).toBytes(), true);
                    }
                }
            }
        }

    }

    @Override
    public void stopPairingZigbee(String id) {
        this.discoveryCallback = null;
        // Holds the mid from the last onStatus; it is 0 or a stale value if no status was seen.
        int messageId = this.pairingMessageId;
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", id);
        // drop the pending pairing request
        this.smartService.ackCallbacks.handler.removeMessages(messageId);
        // Removed under the ackCallbacks lock, both by the string key mapped from the id and by
        // the integer key itself.
        synchronized (this.smartService.ackCallbacks) {
            String key = this.smartService.ackCallbacks.ackQueueIds.get(messageId);
            if (key != null) {
                this.smartService.ackCallbacks.callbacks.remove(key);
            }
            this.smartService.ackCallbacks.callbacks.remove(Integer.valueOf(messageId));
        }
        // The stop frame is sent only for a known device, uses a fresh seq and registers no ack
        // callback.
        if (device != null) {
            synchronized (this.smartService.lock) {
                this.smartService.commandBuilder.encodeFrame((byte) 0x0A, (byte) 0xC3, (byte) 0xC2, this.smartService.nextSeq());
                if (smartService.enabled) {
                    this.smartService.commandBuilder.writeShort(device.getEid());
                    this.smartService.executeDeviceEidCmd(device.getEid(), this.smartService.commandBuilder.toBytes(), true);
                } else {
                    this.smartService.commandBuilder.writeHex(id);
                    // Unlike start, this path sends to id itself, not to the root uuid.
                    this.smartService.executeCmd(id, this.smartService.commandBuilder.toBytes(), true);
                }

            }

        }
    }

    public DiscoveryIoTZigbeeCallback discoveryCallback;
    /** The last network check. */
    private CheckNetworkCallback check;
    public int pairingMessageId;
    public final RogoSmartService smartService;

    public ConfigZigbeeHandlerImpl(RogoSmartService service) {
        this.smartService = service;
    }
}
