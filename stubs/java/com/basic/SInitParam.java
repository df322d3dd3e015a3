package com.basic;

/**
 * Stand-in for the vendor camera SDK, which is not served: the camera library's start
 * parameters.
 */
public class SInitParam {
    public int st_0_nAppType;

    public byte[] st_1_nSource = new byte[64];

    public byte[] st_2_language = new byte[64];
}
