/*
 * Static conversions between ints, longs, UUIDs, hex or binary strings and byte arrays, with no
 * shared state. Each one masks with 0xff or 0xffff so that bytes and shorts read as unsigned, and
 * the writers produce the same high-byte-first order that the readers consume.
 */
package rogo.iot.module.rogocore.basesdk.utils;

import java.util.UUID;

/**
 * Byte helpers of the message codec. Multi-byte values are big-endian: B0 is the high byte of a
 * short and comes first, as the readers (getUShort(b0, b1)) expect.
 */
public class ByteUtil {

    public static int getUByte2Int(byte value) {
        // Masking drops the sign extension, so byte -1 gives 255.
        return value & 0xff;
    }

    public static byte getUByte(int value) {
        return (byte) (value & 0xff);
    }

    public static byte getUShortB0(int value) {
        // Example: 0x1234 gives 0x12 here and 0x34 from getUShortB1; bits above the low 16 are
        // dropped.
        return (byte) ((value >> 8) & 0xff);
    }

    public static byte getUShortB1(int value) {
        return (byte) (value & 0xff);
    }

    public static int getUShort(byte b0, byte b1) {
        return ((b0 & 0xff) << 8) | (b1 & 0xff);
    }

    public static int getUShort(byte[] bytes) {
        // A null or one-byte array gives 0, and bytes after the first two are ignored.
        if (bytes == null || bytes.length < 2) {
            return 0;
        }
        return getUShort(bytes[0], bytes[1]);
    }

    /**
     * Reads a string of 0 and 1 as an unsigned number.
     */
    public static int getUShort(String binary) {
        // Throws NumberFormatException for digits other than 0 and 1, or for a value beyond the
        // int range; a leading minus sign is accepted.
        return Integer.parseInt(binary, 2);
    }

    public static int combineShortToInt(int high, int low) {
        // Example: high 0x0001 and low 0xFFFF give 0x0001FFFF, because each half keeps only its 16
        // bits.
        return ((high & 0xffff) << 16) | (low & 0xffff);
    }

    /**
     * Splits an int into its high and low shorts.
     */
    public static int[] intToShort(int value) {
        // Inverse of combineShortToInt: 0x0001FFFF gives {0x0001, 0xFFFF}.
        return new int[]{(value >> 16) & 0xffff, value & 0xffff};
    }

    public static byte[] shortToBytes(int... values) {
        byte[] bytes = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            // Two bytes per value, high byte first: shortToBytes(0x1234, 0x05) gives 12 34 00 05.
            bytes[i * 2] = getUShortB0(values[i]);
            bytes[i * 2 + 1] = getUShortB1(values[i]);
        }
        return bytes;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        // Fills from the last index so that the lowest byte ends at index 7.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xff);
            value >>= 8;
        }
        return bytes;
    }

    public static int bytesToInt(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        int value = 0;
        for (byte b : bytes) {
            // Each byte shifts the earlier ones up, so with more than four bytes the first ones
            // fall off the top and only the last four count. An empty array gives 0.
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    public static long bytesToULong(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        long value = 0;
        for (byte b : bytes) {
            // Same fold as bytesToInt over 64 bits; eight bytes with the top bit set come back
            // negative.
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    public static byte[] asBytes(UUID uuid) {
        byte[] bytes = new byte[16];
        long msb = uuid.getMostSignificantBits();
        long lsb = uuid.getLeastSignificantBits();
        // Most significant bits first, which is the reverse of the little-endian order that
        // ScanRecordFilter reads.
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (msb >>> (8 * (7 - i)));
            bytes[8 + i] = (byte) (lsb >>> (8 * (7 - i)));
        }
        return bytes;
    }

    public static byte[] convertIntegerArrayToByteArray(Integer[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) (values[i] & 0xff);
        }
        return bytes;
    }

    public static String byteToHex(byte value) {
        return String.format("%02x", value & 0xff);
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        // A trailing odd character is ignored, and a pair that is not hex throws
        // NumberFormatException.
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Two bytes as four hex digits.
     */
    public static String getShortHex(int value) {
        return String.format("%04x", value & 0xffff);
    }

    public static String getIntHex(int value) {
        // No padding, and negatives show as two's complement: -1 gives ffffffff.
        return Integer.toHexString(value);
    }

    /**
     * Eight binary digits of a byte.
     */
    public static String getBinary(byte value) {
        return getBinary(value & 0xff, 8);
    }

    /**
     * The lowest length bits of value as binary digits, highest first.
     */
    public static String getBinary(int value, int length) {
        StringBuilder builder = new StringBuilder(length);
        // Example: getBinary(5, 4) gives 0101.
        for (int i = length - 1; i >= 0; i--) {
            builder.append((value >> i) & 1);
        }
        return builder.toString();
    }
}
