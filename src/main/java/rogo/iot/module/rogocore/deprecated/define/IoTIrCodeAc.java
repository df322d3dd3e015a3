/*
 * Air-conditioner IR command codes, in which the code 30 doubles as the power-on command.
 */
package rogo.iot.module.rogocore.deprecated.define;

public class IoTIrCodeAc {
    public final static int UNDERFINE = -1;

    public final static int POWER_OFF = 12;
    public final static int TEMP_29 = 29;

    public final static int TEMP_30_AS_POWER_ON = 30;
}
