package com.lib;

/**
 * Stand-in for the vendor camera SDK, which is not served: the camera cloud's app keys and server
 * addresses. None is served: the keys are empty and every server points at this machine.
 */
public class FssParam {
    private static final String HOST = "127.0.0.1";
    private static final String PORT = "0";

    public static String au() { return ""; }
    public static String ak() { return ""; }
    public static String as() { return ""; }
    public static String vertime() { return ""; }
    public static String verName() { return ""; }
    public static String verCode() { return ""; }
    public static String p2pDm() { return HOST; }
    public static String p2pP() { return PORT; }
    public static String stP2pName() { return "STUN_P2P"; }
    public static String stP2pDm() { return HOST; }
    public static String stP2pP() { return PORT; }
    public static String dssName() { return "DSS"; }
    public static String dssDm() { return HOST; }
    public static String dssP() { return PORT; }
    public static String tpsName() { return "TPS"; }
    public static String tpsDm() { return HOST; }
    public static String tpsP() { return PORT; }
    public static String rpsName() { return "RPS"; }
    public static String rpsDm() { return HOST; }
    public static String rpsP() { return PORT; }
    public static String idrName() { return "IDR"; }
    public static String idrDm() { return HOST; }
    public static String idrP() { return PORT; }
    public static String hlsName() { return "HLS"; }
    public static String hlsDm() { return HOST; }
    public static String hlsP() { return PORT; }
}
