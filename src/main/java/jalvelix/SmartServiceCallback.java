/*
 * Handles the reply to a smart-command request. Failures go straight to the wrapped callback,
 * while on success the command's target device is looked up in the local database. When that
 * device has ids and a positive protocol control value, the command is also sent to the device and
 * BindSmartCmdCallback completes the request; otherwise success is reported at once.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class SmartServiceCallback implements SuccessCallback {
    public final SmartServiceBase commandSender;
    public final SmartEntity requestContext;
    public final RequestCallback callback;

    @Override
    public final void onFailure(int i, String str) {
        this.callback.onFailure(i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        SmartCmdEntity smartCmdEntity = (SmartCmdEntity) obj;
        RogoDatabaseImpl database;
        // The database reference is read under the DatabaseHolder class lock.
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice item = database.getItem(RogoDevice.class, "uuid", smartCmdEntity.getTargetId());
        // If the target device is not in the database, success is reported at once.
        if (item != null) {
            int protocolCtl = item.getProtocolCtl();
            String uuid = item.getUuid();
            int[] uuidToIds2 = DatabaseHolder.getIdsByUuid(uuid);
            // Without ids for the uuid, or with a protocol value of zero or less, nothing is sent
            // to the device.
            if (uuidToIds2 == null || protocolCtl <= 0) {
                this.callback.onSuccess(smartCmdEntity);
                return;
            }
            this.commandSender.sendSmartCmdToDevice(uuidToIds2, smartCmdEntity, this.requestContext.getSmartId(), new BindSmartCmdCallback(this, uuidToIds2, smartCmdEntity));
        } else {
            this.callback.onSuccess(smartCmdEntity);
        }
    }

    public SmartServiceCallback(RogoSmartService rogoSmartService, SmartEntity bindSmartCmdRefreshCallback, SmartCmdRefreshCallback preparedRequest) {
        this.commandSender = rogoSmartService;
        this.requestContext = bindSmartCmdRefreshCallback;
        this.callback = preparedRequest;
    }
}
