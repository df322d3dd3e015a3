package com.basic;

/**
 * Stand-in for the vendor camera SDK, which is not served: the folder the camera library keeps
 * its files in.
 */
public class FunPath {
    public static String getDefaultPath() {
        return System.getProperty("java.io.tmpdir");
    }
}
