package com.lib;

/**
 * Stand-in for the vendor camera SDK, which is not served: the detail of a message sent to an
 * FssSDKResult (the sequence number given with the call, the sender's handle, and a text).
 */
public class MsgInfo {
    public int seq;

    public int sender;

    public String str;
}
