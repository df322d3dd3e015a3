/*
 * Converts lists and iterables into boxed or primitive arrays, and grows an array by copying it
 * into a larger one. Each conversion allocates the target at a length taken from the list or given
 * by the caller, then fills it in iteration order.
 */
package rogo.iot.module.rogocore.app.utils;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {

    public static <T> T[] toArray(Class<T> clazz, List<T> intelligenceInfos) {
        // Array.newInstance creates an array whose runtime component type is clazz, so the
        // unchecked cast to T[] holds at runtime.
        T[] data = (T[]) Array.newInstance(clazz, intelligenceInfos.size());
        for (int i = 0; i < intelligenceInfos.size(); i++) {
            data[i] = intelligenceInfos.get(i);
        }
        return data;
    }

    public static Integer[] toIntegerArray(int[] ints) {
        // A null input gives an empty array, not null.
        if (ints == null)
            return new Integer[0];

        Integer [] sport = new Integer[ints.length];
        for (int i = 0; i < ints.length; i++) {
            sport[i] = ints[i];
        }
        return sport;
    }

    public static int[] toIntArray(Iterable<Integer> collection, int original) {
        // The caller's length must be at least the element count. More elements throw
        // ArrayIndexOutOfBoundsException, and fewer leave trailing zeros: original 3 with [5, 6]
        // gives [5, 6, 0]. A null element throws NullPointerException when it is unboxed.
        int[] arr = new int[original];
        int p = 0;
        for (int i: collection)
            arr[p++] = i;
        return arr;
    }

    public static String[] toStringArray(Iterable<String> collection, int original) {
        // The same length rule applies here, but missing slots stay null instead of zero.
        String[] arr = new String[original];
        int p = 0;
        for (String i: collection)
            arr[p++] = i;
        return arr;
    }

    public static double[] toDoubleArray(Iterable<Double> collection, int original) {
        double[] arr = new double[original];
        int p = 0;
        for (double i: collection)
            arr[p++] = i;
        return arr;
    }

    public static float[] toFloatArray(Iterable<Float> collection, int original) {
        float[] arr = new float[original];
        int p = 0;
        for (float i: collection)
            arr[p++] = i;
        return arr;
    }

    public static long[] toLongArray(Iterable<Long> collection, int original) {
        long[] arr = new long[original];
        int p = 0;
        for (long i: collection)
            arr[p++] = i;
        return arr;
    }

    public static int[] extendData(int[] source, int addSize) {
        // The result is the source followed by addSize zeros, so [1, 2] with addSize 3 gives [1,
        // 2, 0, 0, 0].
        int[] result = new int[source.length + addSize];
        System.arraycopy(source, 0, result, 0, source.length);
        return result;
    }

    public static byte[] extendData(byte[] source, int addSize) {
        byte[] result = new byte[source.length + addSize];
        System.arraycopy(source, 0, result, 0, source.length);
        return result;
    }

}
