/*
 * Declares the storage contract for automations: single and bulk writes, deletion, and lookups by
 * automation id, by one device id or by an array of device ids. The lookups come in parallel forms
 * that return RogoAutomation, IoTAutomation (the _S methods) or IoTAutoBase (getAll_T).
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutoBase;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;
import rogo.iot.module.rogocore.entity.RogoAutomation;

public interface AutomationDb {
    void insert(RogoAutomation rogoAutomation);

    void insertAll(Collection<RogoAutomation> rogoAutomationList);

    void delete(RogoAutomation rogoAutomation);

    void deleteId(String automationId);

    void deleteByDeviceId(String deviceId);

    void clear();

    RogoAutomation get(String id);

    List<RogoAutomation> getAll();

    List<RogoAutomation> getByDeviceId(String deviceId);

    /**
     * Returns a single automation rather than a list for a given device id and event type pair.
     */
    RogoAutomation getByDeviceIdAndEventType(String deviceId, int eventType);

    IoTAutomation get_S(String id);

    List<IoTAutomation> getAll_S();

    List<IoTAutomation> getByDeviceId_S(String deviceId);

    List<IoTAutomation> getAll_S(String deviceId);

    List<IoTAutoBase> getAll_T(String deviceId);

    List<RogoAutomation> getByListDeviceIds(String[] deviceUuid);

    List<IoTAutomation> getByListDeviceIds_S(String[] deviceUuid);
}
