/*
 * Static helpers that compare, search, append to, remove from and concatenate int arrays, plus
 * concatenation of object arrays. Appending, removing and concatenating build new arrays.
 * removeIntValue returns its input when there is nothing to remove. Every int helper is
 * synchronized static, so they share one lock on the ArrayUtil class; concatArrayObj takes no
 * lock.
 */
package rogo.iot.module.rogocore.basesdk.utils;

import java.util.Arrays;

public class ArrayUtil {
    /**
     * Arrays of unequal length count as different. {1,2} against {1,3} returns true at index 1,
     * and two empty arrays return false.
     */
    public synchronized static boolean isDiff(int[] array1, int[] array2) {
        if (array1.length == array2.length) {
            for (int i = 0; i < array1.length; i++) {
                if (array1[i] != array2[i]) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public synchronized static boolean hasIntValue(int[] array, int intValue) {
        for (int arrayInt : array) {
            if (arrayInt == intValue) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first matching index, or -1 when the value is absent: {4,6,4} searched for 4
     * gives 0.
     */
    public synchronized static int getIndexIntValue(int[] array, int intValue) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    public synchronized static int[] appendIntValue(int[] array, int intValue) {
        int[] result = Arrays.copyOf(array, array.length + 1);
        result[result.length - 1] = intValue;
        return result;
    }

    /**
     * Removes by position, not by value: {5,7,9} with pos 1 gives {5,9}. For null or a position
     * outside 0..length-1, the same reference comes back.
     */
    public synchronized static int[] removeIntValue(int[] source, int pos) {
        if (source == null || pos < 0 || pos >= source.length)
            return source;
        int[] result = new int[source.length - 1];
        int current = 0;
        for (int i = 0; i < source.length; i++) {
            if (i == pos) {
                continue;
            }
            result[current] = source[i];
            current++;
        }
        return result;
    }

    public synchronized static int[] concatArray(int[] sourceFist, int[] sourceSecond) {
        int lengthFist = sourceFist.length;
        int lengthSecond = sourceSecond.length;
        int[] result = new int[lengthFist + lengthSecond];
        System.arraycopy(sourceFist, 0, result, 0, lengthFist);
        System.arraycopy(sourceSecond, 0, result, lengthFist, lengthSecond);
        return result;
    }

    /**
     * Arrays.copyOf keeps the runtime element type of first, so a rest element that type cannot
     * hold makes arraycopy throw ArrayStoreException.
     */
    public static <T> T[] concatArrayObj(T[] first, T[]... rest) {
        int totalLength = first.length;
        for (T[] array : rest) {
            totalLength += array.length;
        }
        T[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
