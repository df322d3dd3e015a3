/*
 * Assigns integer codes to control modes and device protocols. The values are not contiguous,
 * since 7 and 14 to 19 are absent. They are also not declared in numeric order.
 */
package rogo.iot.module.rogocore.app.define;

public class RogoProtocol {

    /**
     * As compile-time constants, these values are copied into the code that uses them, so changing
     * one means that code must be recompiled too.
     */
    public static final int NormalCtl = 0;
    public static final int GroupCtl = 1;
    public static final int LocationCtl = 2;
    public static final int RogoGateway = 3;

    public static final int UsbZigbee = 4;
    public static final int UsbMesh = 5;
    public static final int UsbZigbeeMesh = 6;

    public static final int RogoIrPrtc = 8;
    public static final int RogoIrPrtcAc = 9;
    public static final int RogoIrRawZip = 10;
    public static final int RogoIrRaw = 11;
    public static final int RogoWifi = 12;
    public static final int RogoWifiBle = 13;

    /**
     * These camera codes, 239 to 241, are declared before 20 and 30 but sit above the Zigbee range
     * that starts at 200.
     */
    public static final int IpCamera = 239;
    public static final int ThirdPartyCameraEZVIZ = 240;
    public static final int ThirdPartyFptCam = 241;

    public static final int WileStandard = 20;
    public static final int SigMeshStandard = 30;

    public static final int SigMeshSwitchRogoV1 = 31;
    public static final int SigMeshRogoSwitchPlugMotorV2 = 32;
    public static final int SigMeshRogoSensor = 33;

    public static final int ZigbeeGeneric = 200;
    public static final int ZigbeeDienQuang = 201;
    public static final int ZigbeeDienQuang2 = 202;

}
