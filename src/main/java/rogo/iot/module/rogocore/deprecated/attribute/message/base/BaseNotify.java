/*
 * Abstract base for notification messages that only passes the message id, and optionally a target
 * id, up to BaseMessage.
 */
package rogo.iot.module.rogocore.deprecated.attribute.message.base;

public abstract class BaseNotify extends BaseMessage {

    public BaseNotify(int pid) {
        super(pid);
    }

    public BaseNotify(int pid, String tId) {
        super(pid, tId);
    }
}
