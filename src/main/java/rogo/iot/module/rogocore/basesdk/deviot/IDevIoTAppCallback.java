/*
 * Callback the app side implements to receive device data as it is delivered or removed. Smart
 * trigger, schedule and command records are keyed by smid. Device data comes with its value maps
 * and network settings. Removal notices cover smart records, whole flag groups and device data. A
 * flag parameter runs through several of these calls and also through onDataLoadCompleted.
 */
package rogo.iot.module.rogocore.basesdk.deviot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public interface IDevIoTAppCallback {
    void onSmartTriggerDataRemoved( String smid
    );

    void onSmartScheduleDataUpdated(String smid,int status,int[] scheduleData);

    void onSmartTriggerData(        String smid, int hr, int min, int day
                                  , int status
                                  , int rtype
                                  , int hasSchedule
                                  , int[] triCnd,int[] actEid,int[] actDevData, int[] key, int[] value
                                  , int[] loop, int[] ecnd, int[] action, int flag
    );

    void onSmartCmdDataRemoved(String smid);

    void onSmartCmdData(  String smid, int trType
                        , int interval
                        , int wt
                        , ArrayList< int[] > array
                        , int flag
                        , int pos
    );

    void onSmartDataRemoved(int flag);

    /**
     * Element values arrive in three maps keyed by Integer: single ints, int arrays and int sets.
     * The raw network settings come as a byte array.
     */
    void onDeviceData(     String id
                         , String socId
                         , int[] timeStampAndTRx
                         , int[] eids
                         , HashMap<Integer,Integer> valueCal
                         , HashMap<Integer,int[]> valueArray
                         , HashMap<Integer,HashSet<Integer>> valueSet
                         , byte[] nwkSettings
                         , boolean processAsScheduledZbData
    );

    void onDeviceDataRemoved(int id,int devDatId,String socId);

    public void onDataLoadCompleted(int flag);
}
