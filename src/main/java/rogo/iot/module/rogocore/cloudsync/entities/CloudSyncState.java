package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;
import android.util.ArrayMap;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.cloudsync.callback.GetStatesCallback;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.entity.RogoDevice;

/**
 * Cloud sync of device states.
 */
public abstract class CloudSyncState extends CloudSyncLocation {
    private final String TAG = "CloudDbState";

    public CloudSyncState(Context context) {
        super(context);
    }

    public CloudSyncState(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    /**
     * Update a device state to cloud.
     *
     * @param notify              the notify
     * @param locationId          the location id
     * @param fromId              the source id
     * @param mac                 the mac
     * @param ioTState            the state
     * @param updateItemCallback  the update item callback
     */
    public void updateStateToCloud(boolean notify, String locationId, String fromId, final String mac, final IoTState ioTState, RequestHttpCallback<Boolean> updateItemCallback) {
        // Entries are keyed by device mac, one state per device.
        Map<String, IoTState> stateMap = new ArrayMap<>();
        // A null mac and a null state both fail with code 1 and the same message. The callback is
        // optional here, so a null updateItemCallback simply returns.
        if (mac == null || ioTState == null) {
            if (updateItemCallback != null) {
                updateItemCallback.onFailure(1, "IotState null");
            }
            return;
        }
        stateMap.put(mac, ioTState);
    }

    /**
     * Gets device state from cloud.
     *
     * @param locationId          the location id
     * @param mac                 the device mac
     * @param getStatesCallback   the state result callback
     */
    public void getDeviceStateFromCloud(String locationId, final String mac, final GetStatesCallback getStatesCallback) {
    }


    /**
     * Sync one device's states from cloud.
     *
     * @param one               The one device
     * @param getStatesCallback The callback.
     */
    public void syncDeviceStateFromCloud(RogoDevice one, final GetStatesCallback getStatesCallback) {

    }

    /**
     * Sync device states from cloud.
     *
     * @param getStatesCallback the state result callback
     */
    public void syncAllDeviceStateFromCloud(final GetStatesCallback getStatesCallback) {

    }


}
