package jalvelix;

import android.util.ArrayMap;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * Abstract service for managing cloud operations related to smart devices.
 */
public abstract class DeviceCloudService extends SmartMqttService {
    /**
     * From onCreate on, this builder shares sessionSeed with the service; sendIrRemoteTest encodes
     * every frame through it.
     */
    public final PacketBuilder deviceStore = new PacketBuilder();
    public final Object lock2 = new Object();
    public final ArrayMap<String, Object> pendingRequests = new ArrayMap<>();

    /**
     * Sends a delete request for a device.
     *
     * @param uuid            Unique ID of the device.
     * @param requestCallback Callback for the request result.
     */
    public void sendDeleteRequest(final String uuid, final RequestCallback requestCallback) {
        // When the host is not ready, this fails at once with code 23 and never calls the sync
        // manager.
        if(isHostReady()) {
            synchronized (this.lock2) {
                // Calls are serialised on lock2. The cast requires the concrete service to be a
                // SmartServiceBase.
                this.cloudSyncManager.deleteDeviceByUuid(uuid, new DeleteDeviceCallback((SmartServiceBase) this, requestCallback));
            }
        } else {
            requestCallback.onFailure(23, "Cloud Message Not Ready");
        }
    }

    /**
     * Called when the service is created. Hands the shared packet data to the device store.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ILogR.D("RogoSmartManageDeviceService", "onCreate");
        // Assigned after super.onCreate(), so both refer to the same sessionSeed object from here
        // on.
        deviceStore.data = sessionSeed;
    }

    /**
     * Sends an IR remote test command to a specified device.
     *
     * @param uuid        Device UUID.
     * @param irCode      IR code to be sent.
     * @param irModelCode IR model code.
     */
    public final void sendIrRemoteTest(final String uuid, final String irCode, final String irModelCode) {
        // A sequence number is used on every call, even when the device is not found.
        int seq = nextSeq();
        ILogR.D("RogoSmartManageDeviceService", "testIrRemote", irCode);
        ILogR.D("RogoSmartManageDeviceService", "testIrRemote", irModelCode);

        deviceStore.encodeFrame((byte)10, (byte)-59, (byte)6, seq);
        // Each optional field is written only when given. With both null the frame holds just the
        // header.
        if (irCode != null) {
            deviceStore.writeBytes((byte)-64, false, ByteUtil.hexToBytes(irCode));
        }

        if (irModelCode != null) {
            deviceStore.writeBytes((byte)-63, false, ByteUtil.hexToBytes(irModelCode));
        }

        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        final RogoDevice rogoDevice = daoHelper.getItem(RogoDevice.class, "uuid", uuid);
        byte[] data = deviceStore.toBytes();
        ILogR.D("RogoSmartManageDeviceService", "testIrRemote", ByteUtil.bytesToHex(data));
        // An unknown uuid means the frame is built and logged but not sent, and the caller is not
        // told.
        if (rogoDevice != null) {
            executeDeviceEidCmd(rogoDevice.getEid(), data, false);
        }
    }

    /**
     * Cancels a pending request for a specific device.
     *
     * @param uuid Unique ID of the device.
     */
    public final void cancelPending(final String uuid) {
        // Removing a uuid with no pending entry does nothing.
        this.pendingRequests.remove(uuid);
    }
}
