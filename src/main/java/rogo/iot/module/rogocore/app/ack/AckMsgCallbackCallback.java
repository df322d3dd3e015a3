/*
 * Extends AckStatusCallback with a type parameter for the reply class, passes the timeout and
 * optional retry count up to the parent, and adds onAckReplied to receive the typed reply.
 */
package rogo.iot.module.rogocore.app.ack;

import rogo.iot.module.rogocore.app.ack.reply.IReplyAck;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;

public abstract class AckMsgCallbackCallback<T extends IReplyAck> extends AckStatusCallback {
    public AckMsgCallbackCallback(long time) {
        super(time);
    }

    public AckMsgCallbackCallback(long time, int numberOfRetry) {
        super(time, numberOfRetry);
    }

    public abstract void onAckReplied(T data);
}
