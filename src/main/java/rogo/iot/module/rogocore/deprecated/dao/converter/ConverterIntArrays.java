/*
 * Converts int arrays to and from comma-separated text such as "1, 2, 3".
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import java.util.Arrays;

public class ConverterIntArrays {
    public ConverterIntArrays() {
    }

    public static int[] stringToIntArrays(String arrays) {
        int[] convertArrays = null;
        if (arrays != null && arrays.trim().length() > 0) {
            if (arrays.equals("null")) {
                return	null;
            }
            // split drops trailing empty parts, so "1,2," gives {1, 2}. However, "1,,2" or ",1"
            // passes an empty string to parseInt, which throws NumberFormatException, and so does
            // any value outside the int range.
            String[] strings = arrays.split(",");
            convertArrays = new int[strings.length];
            for (int i = 0; i < strings.length; i++)
                convertArrays[i] = Integer.parseInt(strings[i].trim());

            return convertArrays;
        }
        return convertArrays;
    }

    /**
     * A null array becomes the text "null", which stringToIntArrays maps back to null.
     */
    public static String intArraysToString(int[] array) {
        return Arrays.toString(array).replaceAll("[\\[\\]]", "");
    }
}
