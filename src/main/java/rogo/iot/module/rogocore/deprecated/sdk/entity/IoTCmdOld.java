/*
 * An old-format command holding an id, an IValue payload, a target mode, a map from strings to
 * IoTTargetInfo arrays, and a device type. equals and hashCode depend only on id. Two commands
 * with the same id are therefore equal even when their values or targets differ, and they collide
 * as set elements or map keys.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class IoTCmdOld {
    private String id;
    private IValue value;
    private int targetTo;
    private HashMap<String, IoTTargetInfo[]> targets;
    private int deviceType;

    @Override
    public boolean equals(Object object) {
        boolean result = false;

        if (object instanceof IoTCmdOld) {
            IoTCmdOld cmd = (IoTCmdOld) object;
            result = id.equals(cmd.getId());
        }

        return result;
    }

    public String getId() {
        return id;
    }

    public IValue getValue() {
        return value;
    }

    public int getValueType() {
        // A missing value reports type 0 rather than reading from null.
        int result = 0;
        if (value != null) {
            result = value.getType();
        }

        return result;
    }

    public int getDeviceType() {
        // -1 reads back as 0, so setDeviceType(-1) then getDeviceType() gives 0. Any other value,
        // including other negatives, passes through unchanged.
        return deviceType == -1 ? 0 : deviceType;
    }

    public int getTargetTo() {
        return targetTo;
    }

    public HashMap<String, IoTTargetInfo[]> getTargets() {
        return targets;
    }

    public void setTargets(HashMap<String, IoTTargetInfo[]> targets) {
        this.targets = targets;
    }

    public void setTargetTo(int targetTo) {
        this.targetTo = targetTo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(IValue value) {
        this.value = value;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public int hashCode() {
        // The hash is built from id alone, which keeps it consistent with equals.
        return id.hashCode() * 31;
    }
}
