/*
 * Converts byte arrays to and from comma-separated decimal text such as "1, 2, 3".
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import java.util.Arrays;

public class ConverterByteArrays {
    public ConverterByteArrays() {
    }

    public static byte[] stringToIntArrays(String arrays) {
        byte[] convertArrays = null;
        if (arrays != null && arrays.trim().length() > 0) {
            if (arrays.equals("null")) {
                return	null;
            }

            String[] strings = arrays.split(",");
            convertArrays = new byte[strings.length];
            // Each part is parsed as an int and then cast to byte, which keeps the low 8 bits, so
            // "200" becomes -56 and "256" becomes 0.
            for (int i = 0; i < strings.length; i++)
                convertArrays[i] = (byte) Integer.parseInt(strings[i].trim());

            return convertArrays;
        }
        return convertArrays;
    }

    public static String intArraysToString(byte[] array) {
        // Arrays.toString gives "[1, 2]" and the brackets are stripped to give "1, 2"; a null
        // array gives "null".
        return Arrays.toString(array).replaceAll("[\\[\\]]", "");
    }
}
