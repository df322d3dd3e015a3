/*
 * Logs the result of a cloud sync check under the service's log tag: completion alone, or a
 * failure with its code and message.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class CheckSyncListener implements CloudCoreApi.SyncCallback {
    @Override
    public final void onSyncComplete() {
        ILogR.D("RogoSmartMqttService", "onCheckSyncCompleted");
    }

    @Override
    public final void onFailure(int code, String message) {
        ILogR.D("RogoSmartMqttService", "checkSync", code, message);
    }
}
