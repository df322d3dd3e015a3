/*
 * Result handler for a cloud state update that only logs. Success and failure each write two debug
 * lines under two tags, and failure also logs the code and message. The constructor passes data
 * and partnerId to its parent.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class UpdateStateCallback extends ApiStateUpdateRequest {
    @Override
    public final void onSuccessResult(String data) {
        ILogR.D("ApiUpdateState", "update state to cloud successful");
        ILogR.D("RogoSmartMqttService", "Update state success!");

    }

    @Override
    public final void onErrorResult(int errorCode, String message) {
        ILogR.D("ApiUpdateState", "update state to cloud failure", errorCode, message);
        ILogR.D("RogoSmartMqttService", "Update state failure!");
    }

    public UpdateStateCallback(String data, String partnerId) {
        super(data, partnerId);
    }
}
