/*
 * Static text helpers that parse bracketed comma lists into arrays and int matrices, split text
 * into chunks, add dashes to UUIDs, format firmware numbers and check email addresses.
 * stringToIntMatrix parses each row through convertToIntArray, so the two share its bracket and
 * number rules.
 */
package rogo.iot.module.rogocore.basesdk.utils;

import java.util.UUID;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Strips every '[' and ']' wherever they appear, then splits on commas. "[1, 2]" gives {1,2}.
     * Null, "" or "[]" give null, and a piece that is not an integer throws NumberFormatException.
     */
    public static int[] convertToIntArray(String src) {
        int[] result = null;
        if (src != null && src.length() != 0) {
            src = src.replaceAll("\\[", "").replaceAll("\\]", "").trim();
            if (src.length() == 0)
                return null;
            String[] splits = src.split(",");
            result = new int[splits.length];
            for (int i = 0; i < splits.length; i++)
                result[i] = Integer.valueOf(splits[i].trim());
        }
        return result;
    }

    /**
     * Pieces are not trimmed, so "[a, b]" gives "a" and " b".
     */
    public static String[] convertToStringArray(String src) {
        String[] result = null;
        if (src != null && src.length() != 0) {
            src = src.replaceAll("\\[", "").replaceAll("\\]", "").trim();
            if (src.length() == 0)
                return null;
            String[] splits = src.split(",");
            result = splits;
        }
        return result;
    }

    /**
     * Parses like convertToIntArray, but each piece must fit a byte, -128 to 127, or Byte.valueOf
     * throws.
     */
    public static byte[] convertToByteArray(String src) {
        byte[] result = null;
        if (src != null && src.length() != 0) {
            src = src.replaceAll("\\[", "").replaceAll("\\]", "").trim();
            if (src.length() == 0)
                return null;
            String[] splits = src.split(",");
            result = new byte[splits.length];
            for (int i = 0; i < splits.length; i++)
                result[i] = Byte.valueOf(splits[i].trim());
        }
        return result;
    }


    /**
     * Writes rows as Arrays.deepToString does: {{1,2},{3}} gives "[[1, 2], [3]]". Null gives null.
     */
    public static String intMatrixToString(int[][] matrix) {
        if (matrix == null) {
            return null;
        }
        return java.util.Arrays.deepToString(matrix);
    }

    /**
     * Reverses intMatrixToString: "[[1, 2], [3]]" gives {{1,2},{3}}, and "[[]]" a matrix with one
     * empty row. Null or empty input gives null.
     */
    public static int[][] stringToIntMatrix(String src) {
        if (src == null) {
            return null;
        }
        src = src.trim();
        if (src.length() < 2) {
            return null;
        }
        // Drops the first and last characters without checking that they are brackets, so "[]"
        // yields zero rows.
        String inner = src.substring(1, src.length() - 1).trim();
        if (inner.length() == 0) {
            return new int[0][];
        }
        // Splitting at "], [" leaves a '[' on the first row and a ']' on the last;
        // convertToIntArray strips both.
        String[] rows = inner.split("\\]\\s*,\\s*\\[");
        int[][] result = new int[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            int[] row = convertToIntArray(rows[i]);
            result[i] = row != null ? row : new int[0];
        }
        return result;
    }

    /**
     * Cuts the text into pieces of the given length, with the last piece shorter: "abcde" with 2
     * gives "ab", "cd", "e". length must be positive.
     */
    public static String[] splitByLenght(String value, int length) {
        int arraySize = (int) Math.ceil((double) value.length() / length);
        String[] ret = new String[arraySize];
        for (int start = 0; start < arraySize; start++) {
            ret[start] = value.substring(start * length, Math.min(value.length(), (start + 1) * length));
        }
        return ret;
    }

    /**
     * Dashes go after 8, 4, 4 and 4 hex digits, and UUID.fromString then validates the result,
     * which toString gives back in lower case. Text that already has dashes has no 21-digit run,
     * so it passes through unchanged. Null or a parse failure returns null.
     */
    public static String getUuidFromStringWithoutDash(String value) {
        String result;
        try {
            result = value.replaceFirst("(\\p{XDigit}{8})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}+)", "$1-$2-$3-$4-$5");
            result = UUID.fromString(result).toString();
        } catch (Exception ex) {
            result = null;
        }

        return result;
    }

    /**
     * The last two digits become the second and third parts and the rest the first: 7 gives
     * "0.0.7", 45 gives "0.4.5", 1205 gives "12.0.5".
     */
    public static String getStringFirmVer(int valFirm) {
        if (valFirm > 0) {
            String tmp = String.valueOf(valFirm);
            if (tmp.length() == 1) {
                tmp = String.format("0.0.%c", tmp.charAt(0));
            } else if (tmp.length() == 2) {
                tmp = String.format("0.%c.%c", tmp.charAt(0), tmp.charAt(1));
            } else {
                tmp = String.format("%s.%c.%c", tmp.substring(0, tmp.length() - 2), tmp.charAt(tmp.length() - 2), tmp.charAt(tmp.length() - 1));
            }
            return tmp;
        } else {
            return "0.0.0";
        }
    }

    /**
     * The pattern is compiled on every call. The domain must end in 2 to 7 letters.
     */
    public static boolean isValid(String email) {
        String regex = "^[a-zA-Z0-9_+&*-]+(?:\\." + "[a-zA-Z0-9_+&*-]+)*@" + "(?:[a-zA-Z0-9-]+\\.)+[a-z" + "A-Z]{2,7}$";
        Pattern pat = Pattern.compile(regex);
        if (email == null)
            return false;
        return pat.matcher(email).matches();
    }
}
