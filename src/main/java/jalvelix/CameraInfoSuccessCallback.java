/*
 * Finishes a camera-info request that get3rdCameraInfo put off while the linkings were reloaded.
 * It reads the store again and builds the same IoT3rdCameraInfo as the direct path in
 * DeviceControlHandler, from the device's extra info and the linking's access token.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;

/**
 * Runs after linkings reload: the caller gets the camera info built from the reloaded linking, or
 * failure 31 when linking info is still missing, or the reload's failure.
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
        // Only reading the store reference is done under the DatabaseHolder lock. The linking
        // lookup runs outside it, as in DeviceControlHandler.
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        LinkingEntity linking = store.getItem(LinkingEntity.class, "uuid", device.getLinkId());
        // The same check as the direct path, so a reload that still leaves no linking info gives
        // code 31, not a second reload.
        if (linking == null || linking.getLinkingInfo() == null) {
            callback.onFailure(31, "Camera info not found");
        } else {
            IoT3rdCameraInfo cameraInfo = new IoT3rdCameraInfo();
            cameraInfo.setSeriesNo(device.getExtraInfo().getSeriesNo());
            cameraInfo.setEventSupport(device.getExtraInfo().getEventSupport());
            cameraInfo.setAccessToken(linking.getLinkingInfo().getAccessToken());
            callback.onSuccess(cameraInfo);
        }
    }

    @Override
    public void onFailure(int errorCode, String reason) {
        callback.onFailure(errorCode, reason);
    }
}
