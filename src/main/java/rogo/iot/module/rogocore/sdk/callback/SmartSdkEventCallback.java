/*
 * Abstract listener for cloud-side traffic: typed event notifications with a string payload,
 * per-entity sync, full resync after reconnecting, and cloud connection changes.
 */
package rogo.iot.module.rogocore.sdk.callback;

import java.util.Date;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

/**
 * 智能服务通信监听
 */
public abstract class SmartSdkEventCallback {

    private final String id;

    public SmartSdkEventCallback() {
        // The id is the creation time in milliseconds as hex, so two listeners created in the same
        // millisecond get equal ids.
        this.id = Long.toHexString(new Date().getTime());
    }

    public String getId() {
        return id;
    }
    /**
     * 转换事件到云端结果
     * @param event
     * @param jstr
     */
    public abstract void onEvent(IoTEventNotify event, String jstr);
    /**
     * 实体数据转换，对应的实体项目有更新，请查看消息id
     * @param entityId
     */
    public abstract void onEntityDataSynced(int entityId);
    /**
     * 网络断线后重新连接，可以更新数据
     */
    public abstract void onAllDataResyned();
    /**
     * 连接状态改变通知
     * @param isConnected
     */
    public abstract void onCloudConnectionReady(boolean isConnected);
}
