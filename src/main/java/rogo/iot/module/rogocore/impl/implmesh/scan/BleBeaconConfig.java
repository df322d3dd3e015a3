/*
 * Defines AD type constants for BLE advertising data and a helper that cuts one length-prefixed
 * structure out of the raw bytes.
 */
package rogo.iot.module.rogocore.impl.implmesh.scan;

import java.util.Arrays;

public class BleBeaconConfig {
    //service
    public static final byte TYPE_FLAG = 0X01;
    public static final byte TYPE_COMPLETE_16BIT_SERVICE_UUID = 0X03;
    public static final byte TYPE_SERVICE_DATA = 0X16;
    //general
    public static final byte TYPE_SHORT_LOCAL_NAME = 0X08;
    public static final byte TYPE_COMPLETE_LOCAL_NAME = 0X09;
    public static final byte TYPE_MANUFACTURER_SPECIFIC_DATA = (byte)0XFF;

    /**
     * Reads the length byte at indexStart and returns the bytes that follow it; for example,
     * {0x02,0x01,0x06} with index 0 gives length 2 and returns {0x01,0x06}. It returns null past
     * the end, and copyOfRange pads an overlong length with zero bytes.
     */
    public byte[] getBlockData(int indexStart, byte[] advertiseData){
        byte[] blockData = null;
        if(indexStart < advertiseData.length){
            int intLength = advertiseData[indexStart] & 0xFF;
            int indexEnd = intLength + indexStart + 1;
            blockData = Arrays.copyOfRange(advertiseData, indexStart + 1, indexEnd);
        }
        return blockData;
    }
}
