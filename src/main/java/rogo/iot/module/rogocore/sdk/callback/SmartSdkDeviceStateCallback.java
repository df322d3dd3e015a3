package rogo.iot.module.rogocore.sdk.callback;

import java.util.Date;

/**
 * 智能设备状态改变监听
 */
public abstract class SmartSdkDeviceStateCallback {

    private final String id;

    public SmartSdkDeviceStateCallback() {
        // Creation time in milliseconds as lowercase hex, e.g. 255 ms gives "ff". It stays fixed
        // for the life of the object.
        this.id = Long.toHexString(new Date().getTime());
    }

    public String getId() {
        return id;
    }
    /**
     * 设备状态更新
     * @param entityId
     */
    public abstract void onDeviceStateUpdated(String entityId);
    /**
     * 设备各种事件状态监听，比如触模事件，短长按，水浸，运动侦测事件通知等
     *
     * @param entityId 设备Id
     * @param attribute 属性
     * @param payload 内容
     */
    public abstract void onEventAttrStateChange(String entityId, int attribute, int[] payload);
    /**
     * 环境状态监听
     *
     * 如湿度，温度，等设备传感器状态变更
     *
     * @param entityId 设备Id
     * @param endpointId 设备端子Id
     * @param value 更新状态
     */
    public abstract void onDeviceLogSensorUpdated(String entityId, int endpointId, int value);
}
