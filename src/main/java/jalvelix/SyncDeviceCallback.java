/*
 * Handles a device sync result. It logs the device as JSON and forwards it to the manager's event
 * notification with the stored key. For device type 10 it also broadcasts the device's desc and
 * uuid as a gateway config. Failures are only logged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class SyncDeviceCallback implements SuccessCallback {


    public final CloudCoreApi manager;
    public final IoTEventNotify notify;
    public final String cloudKey;

    public SyncDeviceCallback(CloudCoreApi manager, IoTEventNotify notify, String key) {
        this.manager = manager;
        this.notify = notify;
        this.cloudKey = key;
    }

    @Override
    public final void onSuccess(final Object result) {
        RogoDevice iotDevice = (RogoDevice)result;
        ILogR.E("CloudCoreApi", "handleEventMessage:syncDevice", manager.jsonParser.gson.toJson(iotDevice));
        manager.onEventNotify(iotDevice, cloudKey, notify);
        // device type 10: broadcast the gateway config
        if (iotDevice.getDevType() == 10) {
            // init runs before INSTANCE is read, and the extras are put on the broadcaster's
            // shared intent before broadcastTopic sends it.
            AppBroadcaster.init(manager.context);
            AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
            broadcaster.intent.putExtra("cloud_code_cfg", iotDevice.getDesc());
            broadcaster.intent.putExtra("id", iotDevice.getUuid());
            broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.gateway_config);
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        ILogR.E("CloudCoreApi", code + ":checkSyncDevice:error:" + msg);
    }
}
