/*
 * Builds a fixed five-byte command frame. setCommand sets three bytes and zeroes the last two,
 * which setParams then fills; payload exists only after setCommand has run.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class FrameCommand extends CommandBuffer {
    public final void setCommand(byte command, byte params1, byte params2) {
        this.payload = new byte[]{command, params1, params2, 0x00, 0x00};
        this.index = 5;
    }
    public final void setParams(int params1,int params2) {
        this.payload[3] = ByteUtil.getUByte(params1);
        this.payload[4] = ByteUtil.getUByte(params2);
    }

    @Override
    public final byte[] toBytes() {
        // Returns the internal array itself, not a copy.
        return this.payload;
    }
}
