package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

/**
 * Turns every target of the command on or off together.
 */
public class SyncPowerCmdValue extends CmdValue {
    private final boolean on;

    public SyncPowerCmdValue(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
