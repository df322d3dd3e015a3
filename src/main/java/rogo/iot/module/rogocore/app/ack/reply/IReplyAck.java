package rogo.iot.module.rogocore.app.ack.reply;

/**
 * Base of the typed replies handed to AckMsgCallbackCallback.onAckReplied: whether the device
 * reported success.
 */
public abstract class IReplyAck {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
