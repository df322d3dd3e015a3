/*
 * Gathers the parts of one smart setup into a single container: an IoTSmart, schedule,
 * motion-not-detected, notification and stair-switch parts, a list of triggers, commands keyed by
 * string, IDs to delete and a set of UUIDs. It only stores and returns these values and has no
 * logic of its own. The getters hand back the stored collections themselves, so callers can add to
 * them in place.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class IoTUpgradeToSmart {
    private IoTSmart ioTSmart;
    private IoTSmartSchedule ioTSmartSchedule;
    private IoTSmartMotionNotDetected ioTSmartMotionNotDetected;
    private IoTSmartNotification ioTSmartNotification;
    private IoTSmartStairSwitch ioTSmartStairSwitch;
    /**
     * Starts empty, as do cmds and deleteId, so callers can add to it without a null check.
     */
    private ArrayList<IoTSmartTrigger> ioTSmartTriggers = new ArrayList<>();
    private HashMap<String, IoTSmartCmd> cmds = new HashMap<>();
    private ArrayList<String> deleteId = new ArrayList<>();
    /**
     * Unlike the other collections it has no initial value, so getUuids returns null until
     * setUuids is called.
     */
    private HashSet<String> uuids;

    public IoTUpgradeToSmart() {
    }

    public HashMap<String, IoTSmartCmd> getCmds() {
        return cmds;
    }

    public ArrayList<String> getDeleteId() {
        return deleteId;
    }

    public IoTSmart getIoTSmart() {
        return ioTSmart;
    }

    public IoTSmartMotionNotDetected getIoTSmartMotionNotDetected() {
        return ioTSmartMotionNotDetected;
    }

    public IoTSmartNotification getIoTSmartNotification() {
        return ioTSmartNotification;
    }

    public IoTSmartSchedule getIoTSmartSchedule() {
        return ioTSmartSchedule;
    }

    public IoTSmartStairSwitch getIoTSmartStairSwitch() {
        return ioTSmartStairSwitch;
    }

    public ArrayList<IoTSmartTrigger> getIoTSmartTriggers() {
        return ioTSmartTriggers;
    }

    public HashSet<String> getUuids() {
        return this.uuids;
    }

    /**
     * Replaces the stored map reference outright; passing null makes getCmds return null.
     */
    public void setCmds(HashMap<String, IoTSmartCmd> cmds) {
        this.cmds = cmds;
    }

    public void setDeleteId(ArrayList<String> deleteId) {
        this.deleteId = deleteId;
    }

    public void setIoTSmart(IoTSmart ioTSmart) {
        this.ioTSmart = ioTSmart;
    }

    public void setIoTSmartMotionNotDetected(IoTSmartMotionNotDetected ioTSmartMotionNotDetected) {
        this.ioTSmartMotionNotDetected = ioTSmartMotionNotDetected;
    }

    public void setIoTSmartNotification(IoTSmartNotification ioTSmartNotification) {
        this.ioTSmartNotification = ioTSmartNotification;
    }

    public void setIoTSmartSchedule(IoTSmartSchedule ioTSmartSchedule) {
        this.ioTSmartSchedule = ioTSmartSchedule;
    }

    public void setIoTSmartStairSwitch(IoTSmartStairSwitch ioTSmartStairSwitch) {
        this.ioTSmartStairSwitch = ioTSmartStairSwitch;
    }

    public void setIoTSmartTriggers(ArrayList<IoTSmartTrigger> ioTSmartTriggers) {
        this.ioTSmartTriggers = ioTSmartTriggers;
    }

    public void setUuids(HashSet<String> uuids) {
        this.uuids = uuids;
    }
}
