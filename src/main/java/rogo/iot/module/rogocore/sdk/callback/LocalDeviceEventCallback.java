/*
 * Abstract listener for Zigbee, mesh and Matter readiness and for new external Zigbee addresses,
 * identified by an id.
 */
package rogo.iot.module.rogocore.sdk.callback;

import java.util.Date;

/**
 * 本地设备事件回调
 */
public abstract class LocalDeviceEventCallback {
    private final String id;

    public LocalDeviceEventCallback() {
        // The id is the creation time in milliseconds as hex, so listeners created in the same
        // millisecond share one.
        this.id = Long.toHexString(new Date().getTime());
    }

    public String getId() {
        return this.id;
    }

    public abstract void onZigbeeReady(boolean isOk);

    public abstract void onMeshReady(boolean isOk);

    /**
     * 发现新的外部zigbee设备
     * @param address
     */
    public abstract void onNewZbExternalDevice(String address);

    /**
     * Matter 就绪状态
     * @param isOk
     */
    public abstract void onMatterReady(boolean isOk);
}
