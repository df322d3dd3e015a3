/*
 * Storage contract for automations: look up by uuid, key or group, save one or many, and remove by
 * key, uuid or entity. The list methods use raw ArrayList types.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;

public interface AutomationStore {
    IoTAutomation getAutomation(String uuid);
    void saveAll(ArrayList items);
    void save(AutomationEntity item);
    void removeByKey(String key);
    void delete(AutomationEntity entity);
    ArrayList findAllByKey(String key);
    void clear();
    void removeByUuid(String uuid);
    ArrayList findAllByGroup(String uuid);
    AutomationEntity get(String uuid);
    ArrayList getAll();
}
