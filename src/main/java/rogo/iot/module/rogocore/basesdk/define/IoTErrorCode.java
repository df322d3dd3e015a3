/*
 * Error codes as ints: small hex values for entity, lookup, timing and data errors, HTTP statuses
 * in decimal, and a 0x0080 block for mesh network errors.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTErrorCode {
    /**
     * Error Code
     */
    public static final int UNDEFINED = -1;
    public static final int UNDERFINE = 0;
    public static final int NULL_ENTITY = 1;
    public static final int NULL_ID = 2;
    /**
     * Not-found codes for device, group, location and smart run 0x000a to 0x000e, with 0x000d not
     * assigned here.
     */
    public static final int DEVICE_NOTFOUND = 0x000a;
    public static final int GROUP_NOTFOUND = 0x000b;
    public static final int LOCATION_NOTFOUND = 0x000c;
    public static final int SMART_NOTFOUND = 0x000e;
    public static final int TIMEOUT = 0x0014;
    public static final int NOTSUPPORT = 0x0015;
    public static final int DUPLICATED = 0x0016;
    public static final int IOTMSG_NOTREADY = 0x0017;
    public static final int DATA_SPAM = 0x0018;
    public static final int HTTP_EXCEPTION = 0x001f;
    public static final int NOT_FOUND = 0x001f;
    public static final int TARGET_TYPE_NOT_VALID = 0x001e;
    /**
     * These two use the HTTP status numbers themselves in decimal rather than a hex code.
     */
    public static final int HTTP_404 = 404;
    public static final int HTTP_400 = 400;

    //MESH error code
    public static final int NWK_NOT_READY = 0x0080;
    public static final int NWK_MGMT_NOT_AVAILABLE = 0x0081;
}
