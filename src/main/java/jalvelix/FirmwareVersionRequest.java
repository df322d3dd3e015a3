/*
 * Handles the acknowledgement of a firmware version request for one device. onStatus reports
 * failure or timeout to the RequestCallback. onResult turns the returned version text into a cloud
 * lookup body and enqueues a FirmwareVersionCallback, built from this request, on the service's
 * cloudSyncManager.
 */
package jalvelix;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class FirmwareVersionRequest extends TypedAckCallback {
    public final SmartServiceBase service;
    public final RogoDevice device;
    public final RequestCallback callback;

    public FirmwareVersionRequest(RogoSmartService service, RogoDevice device, RequestCallback callback) {
        super(5000L);
        this.service = service;
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void onStatus(int ackId, IoTAckStatus status, int multicastCount) {
        // On success this method only logs and does not call the callback.
        switch (status) {
            case RepliedStatusFailure:
            case Timeout:
                ILogR.D("RogoSmartManagerDeviceNewService", "getFirmwareVersion: Timeout");
                // The multicast count is passed as the failure code.
                callback.onFailure(multicastCount, "Get firmware failure!");
                break;
            case RepliedStatusSuccess:
                ILogR.D("RogoSmartManagerDeviceNewService", "getFirmwareVersion: RepliedStatusSuccess");
                break;
        }
    }

    @Override
    public void onResult(BaseEntity rawResult) {
        StringHolder holder = (StringHolder) rawResult;

        ILogR.D("RogoSmartManagerDeviceNewService", "STATUS_NOTIFY:onAckReplied: versionCode", holder.text);

        String[] str = holder.text.split("\\.");

        // The last dot-separated part is the revision: "1.4.23" gives 23 and the path
        // "<productId>/rev23". Text without a dot is parsed whole, and a non-numeric part throws
        // NumberFormatException.
        int versionCode = Integer.parseInt(str[str.length - 1]);
        JSONObject body = new JSONObject();

        try {
            body.put("path", String.format("%s/rev%d", device.getProductId(), versionCode));
            body.put("from", "device");
        } catch (JSONException ex) {
            // A JSON error is only logged, and the body is still enqueued.
            ILogR.E("checkFirmwareVersion set body failure", ex.toString());
        }

        ILogR.D("RogoSmartManagerDeviceNewService", "STATUS_NOTIFY:onAckReplied: versionCode", body.toString());

        ((RogoSmartService) service).cloudSyncManager.enqueue(new FirmwareVersionCallback(this, body.toString(), holder));
    }
}
