package jalvelix;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class PacketBuilder extends CommandBuffer {
    public byte[] data;

    public byte command = 13;
    /**
     * setData must come first. The frame is an 11-byte header plus payload; a 4-byte payload gives
     * 15 bytes with buffer[10] = 4. Bytes 5 and 6 stay zero.
     */
    public PacketBuilder encodeFrame(byte flag1, byte flag2, byte flag3, int address) {
        this.buffer = new byte[11 + data.length];
        this.buffer[0] = flag1;
        this.buffer[1] = flag2;
        this.buffer[2] = flag3;

        this.buffer[7] = ByteUtil.getUShortB0(address);
        this.buffer[8] = ByteUtil.getUShortB1(address);

        this.buffer[10] = ByteUtil.getUByte(this.data.length);
        this.index = 11;

        for (byte value : this.data) {
            this.buffer[this.index] = value;
            this.index++;
        }

        return this;
    }

    public PacketBuilder setAddressBytes(int srcAddr, int destAddr) {
        this.buffer[3] = ByteUtil.getUByte(srcAddr);
        this.buffer[4] = ByteUtil.getUByte(destAddr);

        return this;
    }

    public void setData(byte[] payload) {
        this.data = payload;
    }

    @Override
    public byte[] toBytes() {
        // The command byte is written only here, so markAsResponse must run before toBytes.
        this.buffer[9] = this.command;
        return this.buffer;
    }

    public void markAsResponse() {
        this.command = 0x10;
    }

    /**
     * Writes the same bytes 3 and 4 as setAddressBytes, so the later call wins.
     */
    public PacketBuilder setAddress(int destAddr) {
        this.buffer[3] = ByteUtil.getUShortB0(destAddr);
        this.buffer[4] = ByteUtil.getUShortB1(destAddr);

        return this;
    }
}
