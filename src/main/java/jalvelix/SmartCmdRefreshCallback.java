/*
 * Forwards a refresh result to the caller. On success it looks up the stored IoTSmartCmd whose
 * uuid matches the returned entity and passes that instead of the raw entity. Failures are passed
 * on unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;

public final class SmartCmdRefreshCallback implements RequestCallback<SmartCmdEntity> {
    public final RequestCallback<IoTSmartCmd> callback;

    public SmartCmdRefreshCallback(RequestCallback<IoTSmartCmd> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(SmartCmdEntity entity) {
        RogoDatabaseImpl helper;
        // The shared database reference is read while the DatabaseHolder class lock is held.
        synchronized (DatabaseHolder.class) {
            helper = DatabaseHolder.database;
        }
        IoTSmartCmd smartCmd = helper.getItem(SmartCmdEntity.class, IoTSmartCmd.class, "uuid", entity.getUuid());
        this.callback.onSuccess(smartCmd);
    }

    @Override
    public void onFailure(int code, String msg) {
        this.callback.onFailure(code, msg);
    }
}
