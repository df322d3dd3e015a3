package com.lib;

import android.app.Application;

/**
 * Stand-in for the vendor camera SDK, which is not served: the native camera library's entry points
 * that FssSDK calls. Nothing reaches a camera; every call answers at once, and no message is ever
 * sent to a registered FssSDKResult.
 */
public class FunSDK {
    private static int nextHandle = 1;

    public static synchronized int RegUser(FssSDKResult result) {
        return nextHandle++;
    }

    public static void UnRegUser(int userHandle) {
    }

    public static int Init(int initType, byte[] databuf) {
        return 0;
    }

    public static int InitExV2(int initType, byte[] databuf, int flag, String filePath, String dmName, int defPort) {
        return 0;
    }

    public static void MyInitNetSDK() {
    }

    public static void MyUnInitNetSDK() {
    }

    public static void SetApplication(Application application) {
    }

    public static int SetFunIntAttr(int nType, int nValue) {
        return 0;
    }

    public static int SetFunStrAttr(int nType, String strValue) {
        return 0;
    }

    public static int SysInitNet(String szKey, int nNetType) {
        return 0;
    }

    public static int SysSetServerIPPort(String szKey, String szIP, int nPort) {
        return 0;
    }

    public static int XMCloundPlatformInit(String appId, String appSecret, String appKey, int mobileType) {
        return 0;
    }

    public static String TS(String szTag) {
        return szTag;
    }

    public static int Log(String info) {
        System.out.println(info);
        return 0;
    }

    public static int DevSetLocalPwd(String devSerial, String user, String password) {
        return 0;
    }

    public static int DevLogin(int userHandle, String devSerial, String user, String password, int seq) {
        return 0;
    }

    public static int DevLogout(int loginId, String devSerial, int seq) {
        return 0;
    }

    public static synchronized int MediaRealPlay(int userHandle, String devSerial, int channel, int streamType, Object window, int seq) {
        return nextHandle++;
    }

    public static int MediaPause(int mediaId, int winId, int flag) {
        return 0;
    }

    public static int MediaStop(int mediaId) {
        return 0;
    }
}
