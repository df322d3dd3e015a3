/*
 * Builds a frame made of an 11-byte header followed by the data. Bytes 0-2 hold the flags, 3-4 an
 * address, 5-6 stay zero, 7-8 the encodeFrame address, 9 the command, 10 the data length, and the
 * data comes after. setData must come before encodeFrame, which allocates payload, and encodeFrame
 * must come before the address setters and toBytes.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class PacketBuilder extends CommandBuffer {
    public byte[] data;

    /**
     * The command is 13 by default and markAsResponse switches it to 0x10; toBytes writes
     * whichever value is current into byte 9.
     */
    public byte command = 13;
    public PacketBuilder encodeFrame(byte flag1, byte flag2, byte flag3, int address) {
        this.payload = new byte[11 + data.length];
        this.payload[0] = flag1;
        this.payload[1] = flag2;
        this.payload[2] = flag3;

        this.payload[7] = ByteUtil.getUShortB0(address);
        this.payload[8] = ByteUtil.getUShortB1(address);

        this.payload[10] = ByteUtil.getUByte(this.data.length);
        this.index = 11;

        for (byte value : this.data) {
            this.payload[this.index] = value;
            this.index++;
        }

        return this;
    }

    /**
     * Writes one byte each of source and destination, while setAddress writes two bytes of the
     * destination into the same slots.
     */
    public PacketBuilder setAddressBytes(int srcAddr, int destAddr) {
        this.payload[3] = ByteUtil.getUByte(srcAddr);
        this.payload[4] = ByteUtil.getUByte(destAddr);

        return this;
    }

    public void setData(byte[] payload) {
        this.data = payload;
    }

    @Override
    public byte[] toBytes() {
        this.payload[9] = this.command;
        return this.payload;
    }

    public void markAsResponse() {
        this.command = 0x10;
    }

    public PacketBuilder setAddress(int destAddr) {
        this.payload[3] = ByteUtil.getUShortB0(destAddr);
        this.payload[4] = ByteUtil.getUShortB1(destAddr);

        return this;
    }
}
