package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

/**
 * Turns the target on or off.
 */
public class PowerCmdValue extends CmdValue {
    private final boolean on;

    public PowerCmdValue(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
