/*
 * Parses a byte block whose first byte is 9 to 15. In a block of at least 11 bytes, byte 10 gives
 * the count of value bytes that follow; those bytes are kept as a hex string, and the reader's
 * offset and remaining count move past them. A block that does not fit is ignored and leaves
 * earlier state as it was. set fills the same state directly, and the getters read fixed positions
 * of the stored payload.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class TaggedBlockReader extends MsgBlockReader {
    /**
     * Reads byte 3 of the payload as an unsigned value, so it needs a payload of at least four
     * bytes, stored by parse or set.
     */
    public final int getType() {
        return ByteUtil.getUByte2Int(this.payload[3]);
    }

    /**
     * Arrays of two bytes or fewer are ignored. Longer ones are first logged as one hex string at
     * error level.
     */
    public final void parse(byte[] bArr) {
        String str;
        if (bArr.length > 2) {
            String str2 = "";
            for (byte b : bArr) {
                StringBuilder sb = new StringBuilder();
                sb.append(str2);
                sb.append(String.format("%02x", b));
                str2 = sb.toString();
            }
            ILogR.E("debugPayload", str2);
            switch (bArr[0] & 255) {
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // The byte at index 10 must exist, and the value bytes it counts must fit in
                    // the array. With 20 bytes and byte 10 equal to 4, bytes 11 to 14 are kept as
                    // hex, offset becomes 15 and remaining becomes 5. A count of 12 would need 23
                    // bytes, so the method returns with nothing stored.
                    if (bArr.length < 11) {
                        return;
                    }
                    int uByte2Int = ByteUtil.getUByte2Int(bArr[10]);
                    if (11 + uByte2Int > bArr.length) {
                        return;
                    }
                    // Bytes 5 and 6 of the caller's array are zeroed in place, and that same array
                    // becomes the payload.
                    bArr[5] = 0;
                    bArr[6] = 0;
                    StringBuilder sb2 = new StringBuilder();
                    for (int i3 = 0; i3 < uByte2Int; i3++) {
                        sb2.append(ByteUtil.byteToHex(bArr[11 + i3]));
                    }
                    str = sb2.toString();
                    ByteUtil.getUShort(bArr[7], bArr[8]);
                    this.payload = bArr;
                    this.offset = 11 + uByte2Int;
                    this.hexValue = str;
                    this.remaining = bArr.length - (11 + uByte2Int);
                    return;
                // Any other first byte leaves the reader unchanged.
                default:
                    return;
            }
        }
    }
    public String hexValue;

    public final String getHexValue() {
        return this.hexValue;
    }

    /**
     * Reads bytes 3 and 4 of the payload through ByteUtil.getUShort, so it needs at least five
     * bytes.
     */
    public final int getLength() {
        byte[] bArr = this.payload;
        return ByteUtil.getUShort(bArr[3], bArr[4]);
    }

    /**
     * Stores the payload as given and counts remaining from offset i; 10 bytes at offset 4 leave
     * 6.
     */
    public final void set(String str, int i, byte[] bArr) {
        this.payload = bArr;
        this.offset = i;
        this.hexValue = str;
        this.remaining = bArr.length - i;
    }
}
