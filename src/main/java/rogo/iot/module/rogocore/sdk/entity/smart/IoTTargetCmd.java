/*
 * Holds one command entry: a delay, an int command array and a reversing number, with getters and
 * setters.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

public class IoTTargetCmd {

    private int reversing;
    private int delay;
    private int[] cmd;


    /**
     * Leaves delay and reversing at 0 and cmd null; the two-argument constructor sets only delay
     * and cmd, so reversing stays 0 there as well.
     */
    public IoTTargetCmd(){}

    public IoTTargetCmd(int delay, int[] cmd) {
        this.delay = delay;
        this.cmd = cmd;
    }

    public int[] getCmd() {
        return cmd;
    }

    public int getDelay() {
        return delay;
    }

    public int getReversing() {
        return reversing;
    }

    public void setCmd(int[] cmd) {
        this.cmd = cmd;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setReversing(int reversing) {
        this.reversing = reversing;
    }
}
