/*
 * Holds one open/close state: only 0, 1, 2 or 3 is accepted, and any other value throws
 * IllegalArgumentException.
 */
package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

public class OpenCloseCmdValue extends CmdValue {
    /**
     * The constructor's setState call always replaces this 1, either with a valid state or by
     * throwing.
     */
    private int state = 1;

    public OpenCloseCmdValue(int state) {
        setState(state);
    }

    public void setState(int state) {
        if (state != 1 && state != 0 && state != 2 && state != 3) {
            throw new IllegalArgumentException("state must be IoTCmdConst.OPENCLOSE_MODE_OPEN || IoTCmdConst.OPENCLOSE_MODE_CLOSE || IoTCmdConst.OPENCLOSE_MODE_STOP || IoTCmdConst.OPENCLOSE_MODE_MOVING");
        }
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
