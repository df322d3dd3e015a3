/*
 * Builds a command payload as a run of tag-length-value records appended to the inherited payload
 * array, with index marking the next write position. Each writer first calls writeHeader, which
 * grows the array by exactly the header plus data size. The writer then fills the data bytes and
 * advances index, so records follow one another in call order.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public abstract class CommandBuffer extends PayloadHolder {
    /**
     * Next free position in payload; every writer advances it by exactly the number of bytes it
     * writes.
     */
    public int index;

    public abstract byte[] toBytes();

    public final CommandBuffer writeBytes(byte tag, boolean singleByteLength, byte... data) {
        // Null or empty data writes no record at all, not even a tag with a zero length.
        if (data != null && data.length > 0) {
            writeHeader(tag, singleByteLength, data.length);
            for (byte value : data) {
                byte[] buffer = this.payload;
                int position = this.index;
                buffer[position] = value;
                this.index = position + 1;
            }
        }
        return this;
    }

    public final CommandBuffer writeShort(int value) {
        return writeBytes((byte) 64, true, ByteUtil.shortToBytes(value));
    }

    public final CommandBuffer writeShorts(byte tag, int... values) {
        if (values != null && values.length > 0) {
            // Each value takes two bytes, so three values give a length of 6, a 2-byte header, and
            // an array that grows by 8.
            writeHeader(tag, true, values.length * 2);
            for (int value : values) {
                byte[] buffer = this.payload;
                int position = this.index;
                buffer[position] = ByteUtil.getUShortB0(value);
                this.payload[position + 1] = ByteUtil.getUShortB1(value);
                this.index += 2;
            }
        }
        return this;
    }

    // Grows the buffer and writes the tag followed by a one- or two-byte length.
    public final void writeHeader(byte tag, boolean singleByteLength, int length) {
        int nextIndex;
        // The header is the tag plus one length byte, or the tag plus two length bytes. A 3-byte
        // record with a single-byte length grows the array by 5, and index ends 2 past the tag
        // position.
        int extraSize = (singleByteLength ? 2 : 3) + length;
        byte[] oldBuffer = this.payload;
        byte[] newBuffer = new byte[oldBuffer.length + extraSize];
        // Old bytes are copied unchanged, and the new tail holds the tag, length and data,
        // provided index is not past the old end.
        System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
        this.payload = newBuffer;
        int start = this.index;
        newBuffer[start] = tag;
        this.index = start + 1;
        if (singleByteLength) {
            byte[] buffer = this.payload;
            int position = this.index;
            buffer[position] = ByteUtil.getUByte(length);
            nextIndex = position + 1;
        } else {
            byte[] buffer = this.payload;
            buffer[start + 1] = ByteUtil.getUShortB0(length);
            buffer[start + 2] = ByteUtil.getUShortB1(length);
            nextIndex = start + 3;
        }
        this.index = nextIndex;
    }

    public final CommandBuffer writeHex(String hex) {
        if (hex == null) {
            return this;
        }
        // Null hex is skipped; otherwise the decoded bytes are written under tag 1.
        return writeBytes((byte) 1, true, ByteUtil.hexToBytes(hex));
    }

    public final void writeKeys(int first, int second, int[] values) {
        // The length counts two bytes for each of first, second and every value, so null values
        // still give a 4-byte record under tag 0x84.
        writeHeader((byte) -124, true, ((values != null ? values.length + 2 : 2) * 2));
        byte[] buffer = this.payload;
        int position = this.index;
        buffer[position] = ByteUtil.getUShortB0(first);
        this.payload[position + 1] = ByteUtil.getUShortB1(first);
        this.index += 2;
        byte[] secondBuffer = this.payload;
        int secondPosition = this.index;
        secondBuffer[secondPosition] = ByteUtil.getUShortB0(second);
        this.payload[secondPosition + 1] = ByteUtil.getUShortB1(second);
        this.index += 2;
        if (values != null) {
            for (int value : values) {
                byte[] valueBuffer = this.payload;
                int valuePosition = this.index;
                valueBuffer[valuePosition] = ByteUtil.getUShortB0(value);
                this.payload[valuePosition + 1] = ByteUtil.getUShortB1(value);
                this.index += 2;
            }
        }
    }

    public final void writeMac(String value) {
        // MAC text is written under tag 3 after its dashes are removed and it is hex decoded.
        writeBytes((byte) 3, true, ByteUtil.hexToBytes(value.replace("-", "")));
    }

    public final void writeString(String value) {
        if (value == null) {
            return;
        }
        // Strings go under tag 4 through String.getBytes, which encodes with the platform default
        // charset.
        writeBytes((byte) 4, true, value.getBytes());
    }

    public final void writeTypedShorts(int first, int second, int[] values) {
        writeShorts((byte) 68, first, second, values[0]);
    }
}
