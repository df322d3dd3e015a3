/*
 * Contract for infrared handling: look up a raw int array by code, decode a raw array to bytes,
 * and build air-conditioner raw arrays. The longer getAcRaw overload adds flags, temperature,
 * humidity and boolean switches to the shorter one.
 */
package rogo.iot.module.define;

/***
 * Ir Decode Module
 */
public interface RogoModuleIrDecode extends IRogoModule {

    public int[] getRawByCode(int defAc, long vendorInfo);

    public byte[] decodeRawData(int[] raw);

    public int[] getAcRaw(int vendorInfo, boolean forceProc, int ch, float subVendorInfo, int modelIdx
            , int cityTime) ;

    public int[] getAcRaw(int vendorInfo, boolean forceProc, int ch, float subVendorInfo, int modelIdx
            , int cityTime, int flags, short temperature, short humidity
            , boolean empty0, boolean voltage, boolean pressureFan, boolean empty1
            ,boolean empty2
            , boolean unknownModel
            , boolean deepSleep, boolean switchMode);

}
