package com.basic;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the vendor camera SDK, which is not served: helpers that fill the camera library's
 * parameter structures.
 */
public class G {
    /**
     * Copies the text into the fixed-size field, cut to fit.
     */
    public static void SetValue(byte[] field, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, field.length));
    }

    /**
     * No native structure layout is served, so the parameters pack to nothing.
     */
    public static byte[] ObjToBytes(Object value) {
        return new byte[0];
    }
}
