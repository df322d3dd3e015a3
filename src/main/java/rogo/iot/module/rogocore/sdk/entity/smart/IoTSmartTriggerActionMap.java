/*
 * Describes one trigger-to-action mapping: the trigger event values and condition, the action type
 * and command values, and the target's id, entity, zone, device type and element. Apart from plain
 * accessors, getDataCount folds most of these fields into a single int. targetEntity plays no part
 * in that value.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

public class IoTSmartTriggerActionMap {
    private int[] actionCmd;
    private int actionType;
    private int targetDevType;
    private int targetElm;
    private int targetEntity;
    private String targetId;
    private int targetZone;
    private int[] triggerEvent;
    private int triggerCondition;

    /**
     * Leaves every field at its default of zero or null; getDataCount checks each nullable field
     * before using it.
     */
    public IoTSmartTriggerActionMap() {
    }

    public IoTSmartTriggerActionMap(int type, int[] triggerEvent, int triggerCondition, int targetEntity) {
        this.actionType = type;
        this.triggerEvent = triggerEvent;
        this.triggerCondition = triggerCondition;
        this.targetEntity = targetEntity;
    }

    /**
     * Starts from a sum built on the type, condition and target numbers, adds the id's hashCode if
     * set, then multiplies by every event value and every command value.
     */
    public int getDataCount() {
        // E.g. type 2, condition 3, zone 1, devType 4, elm 5 gives 2*3 + (1+4+5) = 16; with
        // triggerEvent {2,3} and no actionCmd the result is 16*2*3 = 96.
        int retval = (this.actionType * this.triggerCondition) + ((this.targetZone + this.targetDevType) + this.targetElm);
        if (this.targetId != null) {
            retval += this.targetId.hashCode();
        }
        if (this.triggerEvent != null) {
            for (int event : this.triggerEvent) {
                // A zero anywhere in triggerEvent or actionCmd makes the result 0, and the
                // products wrap on int overflow without error.
                retval *= event;
            }
        }
        if (this.actionCmd != null) {
            for (int cmd : this.actionCmd) {
                retval *= cmd;
            }
        }
        return retval;
    }

    public int[] getActionCmd() {
        return this.actionCmd;
    }

    public int getActionType() {
        return this.actionType;
    }

    public int getTargetDevType() {
        return this.targetDevType;
    }

    public int getTargetElm() {
        return this.targetElm;
    }

    public int getTargetEntity() {
        return this.targetEntity;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public int getTargetZone() {
        return this.targetZone;
    }

    public int getTriggerCondition() {
        return this.triggerCondition;
    }

    public int[] getTriggerEvent() {
        return this.triggerEvent;
    }

    public void setActionCmd(int[] actionCmd) {
        this.actionCmd = actionCmd;
    }

    public void setActionType(int type) {
        this.actionType = type;
    }

    public void setTargetDevType(int targetDevType) {
        this.targetDevType = targetDevType;
    }

    public void setTargetElm(int targetElm) {
        this.targetElm = targetElm;
    }

    public void setTargetEntity(int targetEntity) {
        this.targetEntity = targetEntity;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetZone(int targetZone) {
        this.targetZone = targetZone;
    }

    public void setTriggerCondition(int triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    public void setTriggerEvent(int[] triggerEvent) {
        this.triggerEvent = triggerEvent;
    }
}
