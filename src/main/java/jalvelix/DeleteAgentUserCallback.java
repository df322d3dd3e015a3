/*
 * Handles the HTTP result of deleting an agent user. Success, or a 404, continues by queuing a
 * DeleteCallbackTask whose UnlinkCallback reports to status; any other error reports false right
 * away.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;

public final class DeleteAgentUserCallback extends HttpResultHandler {

    @Override
    public void onErrorResult(int code, String error) {
        ILogR.D("CloudDbBase", "requestDisconnectGoogleAssistant:error", code, error);
        // the agent user is already gone on the server side
        if (code == 404) {
            this.onSuccessResult("");
        } else {
            this.status.onStatus(false);
        }
    }

    @Override
    public void onSuccessResult(String response) {
        // agentId fills both of the task's id arguments.
        this.cloudDb.enqueue(new DeleteCallbackTask(this.cloudDb, this.agentId, this.agentId, new UnlinkCallback(this)));
    }

    public DeleteAgentUserCallback(CloudDbBase cloudDb, String agentId, SuccessStatus status) {
        this.cloudDb = cloudDb;
        this.agentId = agentId;
        this.status = status;
    }

    public final CloudDbBase cloudDb;
    public final String agentId;
    public final SuccessStatus status;
}
