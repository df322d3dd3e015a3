// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain byte helpers, with
// only the members this project calls.
package no.nordicsemi.android.mesh.utils;

public class MeshParserUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * The four bytes of value, most significant first.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * Upper-case hex of bytes, with "0x" in front when add0x is true.
     */
    public static String bytesToHex(byte[] bytes, boolean add0x) {
        if (bytes == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(bytes.length * 2 + 2);
        if (add0x) {
            text.append("0x");
        }
        for (byte b : bytes) {
            text.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return text.toString();
    }
}
