/*
 * Finishes adding a mesh sub-device by reporting the cloud result to the setup callback.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class MeshAddDeviceCallback implements RequestCallback {
    public final ConfigCallbackWrapper setup;

    @Override
    public final void onSuccess(Object result) {
        RogoDevice deviceEntity = (RogoDevice) result;
        // The provisioner is closed before success is reported.
        setup.owner.meshProvisioner.close();
        this.setup.callback.onSuccess();
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        ILogR.D("ConfigMeshHandler", "addSubDevice ", errorCode, errorMessage);
        try {
            // The error text is read as JSON and its message field is passed on. If the text is
            // not JSON or lacks that field, the message becomes "errorCode" plus the code, such as
            // errorCode 500.
            JSONObject jSONObject = new JSONObject(errorMessage);
            String error = jSONObject.getString("message");
            this.setup.callback.onSetupFailure(errorCode, error);
        } catch (Exception e2) {
            this.setup.callback.onSetupFailure(errorCode, "errorCode " + errorCode);
        }
    }

    public MeshAddDeviceCallback(ConfigCallbackWrapper setProgressListener) {
        this.setup = setProgressListener;
    }
}
