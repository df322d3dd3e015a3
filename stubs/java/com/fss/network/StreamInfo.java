package com.fss.network;

/**
 * Stand-in for the vendor camera SDK, which is not served: the camera cloud's stream-info path.
 */
public class StreamInfo {
    public static final String streamInfo = "/stream-info";
}
