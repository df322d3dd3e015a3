/*
 * Abstract contract for the IoT device core, generic over six types. A is the device spec info, B
 * is what startAuthenticatedMode returns, and C to F are the callback types that call receives. It
 * covers the lifecycle (init, authenticated or non-authenticated start, sign out) and incoming
 * messages. It also covers device state updates and lookups between eid, mac and uuid for local
 * and external devices. The rest is smart, group and location control, network commands and
 * notifications. One static devIoT field holds the instance shared across the process.
 */
package rogo.iot.module.define;

public abstract class RogoModuleDevIoT<A,B,C,D,E,F> implements IRogoModule {

    public abstract void checkDeviceStatus();

    public abstract void signOut();

    /**
     * C, D, E and F are handed in as the callbacks for eid updates, device updates, alert messages
     * and OTA, in that order; the subclass decides what B is.
     */
    public abstract  B startAuthenticatedMode(String appId, String appKey, String u1Id , String eId ,
                                              int startSleepTime, String userName, String password,
                                              String moduleName, C eidUpdatedCallback, D deviceUpdateCallback,
                                              E showAlertMessage,F otaCallback);
    /**
     * start non-authenticate mode
     */
    public abstract void startNonAuthenticatedMode();

    public abstract void init();

    /**
     * get local device specific info
     * @return
     */
    public abstract A getDeviceSpecInfo();


    public abstract void onMsgReceive(byte msgVer, byte msgId, byte sysId, byte confId, String fri, byte[] data, int srvId, int offset);

    public abstract void registerModule(IRogoModule module);

    public abstract void updateDeviceState(int route, int state, int value, int[] res, boolean isPlay, boolean isOnline);

    public abstract void onMqttStatusChange(boolean enable);

    public abstract int getLocalDevEid();

    public abstract String getLocalDevMac();

    public abstract String getLocalDevUuid();

    public abstract byte[] getSensorDeviceLog(int inch, int year, int month, int day, int offset);

    public abstract void onExtDeviceAdded(String mac, String uuid, int eid, boolean isRemoved);

    public abstract String getDeviceMacExt(int devId);

    public abstract String getDeviceUuidExt(int entId);

    public abstract int getDeviceEidExt(int eid);

    public abstract void activeSmart(int eid, int[] data, int[] res);

    public abstract void unloadSmartSchedule(String scuId, int res);

    public abstract void controlLocation(int[] data, int eid);

    public abstract void controlGroup(int eid, int[] data, int sceId);

    public abstract void controlDevice(int route, int devMode, int[] subRoute, int[] res);

    public abstract A getExtDeviceSpecInfo(String mac);

    public abstract boolean hasEidDevice(int id);

    public abstract void sendNwkCmd(int classId, int attribute, byte[] buf);

    public abstract void sendNwkCmd(int classId, int attribute, int idx, byte[] buf);

    public abstract void pushNotification(String msg, int info, int alertType, int srcId, int entryId);

    /**
     * 获取当前模块
     */
    public static synchronized RogoModuleDevIoT getDevIoT(){
        // Returns null until setDevIoT is called; the field is public, so it can also be read or
        // replaced directly.
        return devIoT;
    }


    /**
     * 设置模块
     * @param devIoT
     */
    public static void setDevIoT(RogoModuleDevIoT devIoT){
        // Replaces the shared instance that getDevIoT and direct readers of devIoT see.
        RogoModuleDevIoT.devIoT = devIoT;
    }

    public static RogoModuleDevIoT devIoT;

}
