/*
 * Sync request whose outcome is only logged: a result, or an error code and message, goes to the
 * debug log under the CloudDbBase tag.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class CloudDbSyncLogger extends SyncCloudRequest {
    public CloudDbSyncLogger(final String userId) {
        super(userId);
    }

    @Override
    public final void handleResponse(final Object result) {
        ILogR.D("CloudDbBase",
                "requestSyncToAssistant ", result);
    }

    @Override
    public final void onErrorResult(final int errorCode, final String message) {
        ILogR.D("CloudDbBase",
                "requestSyncToAssistant ", errorCode, message);
    }
}
