/*
 * Codes for external service integrations: three at 0x01 to 0x03, and the camera entry apart at
 * 0x40 (64).
 */
package rogo.iot.module.rogocore.basesdk.define;

/**
 * for service 3rd type
 * */
public class IoTService3rdType {
    public static final int GOOGLE_ASSISTANT = 0x01;
    public static final int ALEXA = 0x02;
    public static final int OLLI = 0x03;

    public static final int FPTCAMERA = 0x40;
}
