/*
 * Base class for command messages. It adds the sender kind code and the sender id to the message
 * id and target id held by BaseMessage. The is-from methods test the sender kind against fixed
 * codes.
 */
package rogo.iot.module.rogocore.deprecated.attribute.message.base;

public abstract class BaseCmdMessage extends BaseMessage {
    private int from;
    private String fromId;

    /**
     * Leaves from at 0 and fromId null, so subclasses using this constructor must set the sender
     * themselves.
     */
    public BaseCmdMessage(int pid) {
        super(pid);
    }

    public BaseCmdMessage(int pid, int from, String fromid, String tId) {
        super(pid, tId);
        this.from = from;
        this.fromId = fromid;
    }

    public boolean isFromGaAssistant() {
        // The codes are literal here: 3 is tested here, 1 by isFromApp and 6 by isFromSchedule.
        return getFrom() == 3;
    }

    public boolean isFromApp() {
        return 1 == getFrom();
    }

    public boolean isFromSchedule() {
        return getFrom() == 6;
    }

    public int getFrom() {
        return from;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }
}
