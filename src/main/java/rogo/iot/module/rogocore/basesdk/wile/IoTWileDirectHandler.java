/*
 * Contract for sending on/off, HSV colour, Kelvin and open/close commands to a device addressed by
 * MAC, the last two with a tween value.
 */
package rogo.iot.module.rogocore.basesdk.wile;

public interface IoTWileDirectHandler {


    void setOnOff(String mac, boolean onOff);

    void setHsv(String mac, float[] hsvcData);

    void setDimKelvin(String mac, int kelvin, int tween);

    void setOpenClose(String mac, int openClose, int tween);
}
