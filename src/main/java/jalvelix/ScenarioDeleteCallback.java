/*
 * Adapts a scenario deletion result to a RequestCallback: success reports Boolean.TRUE without
 * passing the entity on, and failure forwards the error code and message.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class ScenarioDeleteCallback implements SuccessCallback<ScenarioEntity> {
    public final RequestCallback callback;

    public ScenarioDeleteCallback(RequestCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onSuccess(ScenarioEntity entity) {
        callback.onSuccess(Boolean.TRUE);
    }

    /**
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    @Override
    public final void onFailure(int errCode, String errMsg) {
        callback.onFailure(errCode, errMsg);
    }
}
