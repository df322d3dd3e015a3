/*
 * Pairs a smart ID and device ID with an ordered list of trigger actions and a time-job array, and
 * flattens the actions into one int array. buildValues writes a header value and then the output
 * of each action's build in list order. The matching parse,
 * IoTSmartTriggerAction.toTriggerActions, skips that first slot and reads ten values per action.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

import java.util.List;

public class IoTSmartDimmerScene {
    int[] timeJob;
    String devId;
    String smartId;
    List<IoTSmartTriggerAction> triggerActions;

    public IoTSmartDimmerScene(String smartId, String devId, List<IoTSmartTriggerAction> triggerActions, int[] timeJob) {
        this.smartId = smartId;
        this.devId = devId;
        this.triggerActions = triggerActions;
        this.timeJob = timeJob;
    }

    /**
     * Requires a non-null action list, since size() is called on it; an empty list yields a
     * one-element array holding only the header. timeJob plays no part in the result.
     */
    public int[] buildValues() {
        // each action serializes to 10 values after the leading header value
        int[] smartCmds = new int[triggerActions.size() * 10 + 1];
        smartCmds[0] = 331;
        int idx = 1;
        // idx carries on across actions, so the order of the list is the order of the output.
        for (IoTSmartTriggerAction ainst : triggerActions) {
            for (int smartCmd : ainst.build()) {
                smartCmds[idx] = smartCmd;
                idx++;
            }
        }
        return smartCmds;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getSmartId() {
        return this.smartId;
    }

    public int[] getTimeJob() {
        return this.timeJob;
    }

    public List<IoTSmartTriggerAction> getTriggerActions() {
        return this.triggerActions;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setSmartId(String smartId) {
        this.smartId = smartId;
    }

    public void setTimeJob(int[] timeJob) {
        this.timeJob = timeJob;
    }

    public void setTriggerActions(List<IoTSmartTriggerAction> triggerActions) {
        this.triggerActions = triggerActions;
    }
}
