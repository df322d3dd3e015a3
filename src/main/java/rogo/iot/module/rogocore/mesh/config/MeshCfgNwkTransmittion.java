/*
 * Config step of type CfgNwkTransmittion that adds a transmit count and an interval step, both 0
 * until set.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgNwkTransmittion extends IMeshCfg {

    private int transmitCount;
    private int intervalStep;

    public MeshCfgNwkTransmittion() {
        super(MeshCfgType.CfgNwkTransmittion);
    }

    /**
     * Returns the subtype, so call this and addTransmitCount before the inherited add methods,
     * which return IMeshCfg and close off these two in a chain.
     */
    public MeshCfgNwkTransmittion addIntervalStep(int intervalSteps) {
        this.intervalStep = intervalSteps;
        return this;
    }

    public MeshCfgNwkTransmittion addTransmitCount(int transmitCount) {
        this.transmitCount = transmitCount;
        return this;
    }

    public int getIntervalStep() {
        return intervalStep;
    }

    public int getTransmitCount() {
        return transmitCount;
    }

    public void setIntervalStep(int intervalStep) {
        this.intervalStep = intervalStep;
    }

    public void setTransmitCount(int transmitCount) {
        this.transmitCount = transmitCount;
    }
}
