package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Runs after linkings reload. It only reports failure 31 when linking info is still missing; a
 * found linking and a failed reload both leave the caller uncalled.
 */
public final class CameraInfoSuccessCallback implements SuccessStatusCallback {

    private final RogoDevice device;
    private final RequestCallback callback;

    public CameraInfoSuccessCallback(RogoDevice device, RequestCallback callback) {
        this.device = device;
        this.callback = callback;
    }


    @Override
    public void onSuccess() {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        LinkingEntity linking = store.getItem(LinkingEntity.class, "uuid", device.getLinkId());
        if (linking == null || linking.getLinkingInfo() == null) {
            callback.onFailure(31, "Camera info not found");
        }
    }

    @Override
    public void onFailure(int errorCode, String reason) {
    }
}
