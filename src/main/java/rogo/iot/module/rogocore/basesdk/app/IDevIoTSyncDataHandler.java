/*
 * Callbacks that push stored data into a hub: device records with their element ids, type and
 * attribute maps and mesh key, removal of devices and smarts, smart commands keyed by uuid,
 * triggers with their condition and time arrays, and schedule configs. Removals name what to drop
 * by id or uuid only.
 */
package rogo.iot.module.rogocore.basesdk.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Receives the devices, smarts and schedules that RogoDevIoTCallback hands to a local device (hub)
 * so that it can run them itself.
 */
public interface IDevIoTSyncDataHandler {
    void syncDataStart(int localEid);

    void syncDataFinish(int localEid);

    void syncDeviceData(String uuid, String mac, int[] deviceInfo, int[] elementIds,
                        HashMap<Integer, Integer> devTypeMap, HashMap attrsMap,
                        HashMap<Integer, HashSet<Integer>> groupElmsMap, byte[] meshDevKey, boolean event);

    /**
     * The mesh key arrives here as a String, while syncDeviceData takes it as a byte array.
     */
    void syncDeviceDataRemoved(int rootEid, int eid, String meshDevKey);

    void syncSmartDataRemoved(int smid);

    void syncSmartCmdData(String uuid, int rootEid, int eid, int smid, ArrayList<int[]> cmdData, int cfm, int zone);

    void syncSmartCmdDataRemoved(String uuid);

    void syncSmartTriggerData(String uuid, int rootEid, int eid, int smid, int cfm, int smartType, int smartSubType,
                              int[] typeElmCondition, int[] value, int[] elmConditionExt, int[] valueExt,
                              int[] mapRef, int[] nextDeviceRef, int[] timeCfg, int[] timeJob, int zone);

    void syncSmartTriggerDataRemoved(String uuid);

    void syncSmartScheduleDataUpdated(String uuid, int smid, int[] cfg);
}
