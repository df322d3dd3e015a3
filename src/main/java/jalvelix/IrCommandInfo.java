/*
 * Holds one infrared command as public fields: a repeat count, pulse timings, a bit pattern and
 * protocol info set afterward.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;

public final class IrCommandInfo extends BaseEntity {

    public int repeatCount;
    public int[] pulseTimings;
    public int[] bitPattern;
    public IoTIrProtocolInfo protocolInfo;

    public IrCommandInfo() {
    }

    /**
     * The arrays are kept by reference, so later changes by the caller show here, and protocolInfo
     * stays null until set.
     */
    public IrCommandInfo(int repeatCount, int[] pulseTimings, int[] bitPattern) {

        this.repeatCount = repeatCount;
        this.pulseTimings = pulseTimings;
        this.bitPattern = bitPattern;
    }

    public void setProtocolInfo(IoTIrProtocolInfo info) {
        this.protocolInfo = info;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
