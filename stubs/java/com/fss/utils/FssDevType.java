package com.fss.utils;

/**
 * Stand-in for the vendor camera SDK, which is not served: the kind of device a login reached.
 */
public enum FssDevType {
    DEV_MONITOR
}
