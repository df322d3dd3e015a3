/*
 * Describes a control request with id 400 that the app sends to a device or a set of targets. It
 * carries the value to apply, raw command ints, a delay and target information. Every constructor
 * marks the sender as RequestFrom.App. Builder plus setClientAppInfo gives a chained way to build
 * one from a value and an app id.
 */
package rogo.iot.module.rogocore.deprecated.attribute.message;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;
import rogo.iot.module.rogocore.deprecated.attribute.message.base.BaseCmdMessage;
import rogo.iot.module.rogocore.deprecated.define.RequestFrom;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;

public class CmdRequestControl extends BaseCmdMessage {
    /**
     * Value to apply; it is only set through Builder or setValue.
     */
    private IValue value;
    private int[] cmd;

    private long delay;

    /**
     * Stored with -1 folded to 0, so callers never read -1 back.
     */
    private int deviceType;
    private IoTTargetInfo[] targetInfos;
    private int targetType;
    private int[] lsm;

    /**
     * The one-argument base constructor does not set the sender, so it is set afterwards. Without
     * setFrom, from would stay at the int default 0.
     */
    public CmdRequestControl() {
        super(400);
        setFrom(RequestFrom.App.ordinal());
    }

    public CmdRequestControl(String fromId) {
        // No target id is given here, so tId is passed as null.
        super(400, RequestFrom.App.ordinal(), fromId, null);
    }

    public CmdRequestControl(String fromId, String tId) {
        super(400, RequestFrom.App.ordinal(), fromId, tId);
    }

    /**
     * Static factory that starts from the no-argument constructor, so from is App and fromId is
     * null until setClientAppInfo is called.
     */
    public static CmdRequestControl Builder(IValue value) {
        CmdRequestControl cmdReq = new CmdRequestControl();
        cmdReq.setValue(value);
        return cmdReq;
    }

    /**
     * Stores the app id as fromId and returns this so calls can be chained after Builder.
     */
    public CmdRequestControl setClientAppInfo(String appId) {
        setFromId(appId);
        return this;
    }

    public int[] getCmd() {
        return cmd;
    }

    public long getDelay() {
        return delay;
    }

    public int getDeviceType() {
        // Maps -1 to 0 on read as well, for values that reached the field without going through
        // the setter.
        return deviceType == -1 ? 0 : deviceType;
    }

    public int[] getLsm() {
        return lsm;
    }

    public IoTTargetInfo[] getTargetInfos() {
        return targetInfos;
    }

    public int getTargetType() {
        return targetType;
    }

    public IValue getValue() {
        return value;
    }

    public void setCmd(int[] cmd) {
        this.cmd = cmd;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setDeviceType(int deviceType) {
        // Normalises on write: setDeviceType(-1) stores 0, and any other value, such as 7, is
        // stored unchanged.
        this.deviceType = deviceType == -1 ? 0 : deviceType;
    }

    public void setLsm(int[] lsm) {
        this.lsm = lsm;
    }

    public void setTargetInfos(IoTTargetInfo[] targetInfos) {
        this.targetInfos = targetInfos;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setValue(IValue value) {
        this.value = value;
    }
}
