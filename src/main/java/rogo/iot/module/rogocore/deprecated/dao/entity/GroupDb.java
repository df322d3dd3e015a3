/*
 * Declares storage operations for RogoGroup records: single and bulk insert, delete by object or
 * by id, and clear. It also declares lookups of all groups, one group by id, groups by location or
 * by element id, and an int element id by group id. The _S variants return IoTGroup instead.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;

public interface GroupDb {

    void insert(RogoGroup mGroup);

    void insertAll(Collection<RogoGroup> mGroups);

    void delete(RogoGroup mGroup);

    void clear();

    void deleteId(String id);

    List<RogoGroup> getAll();

    List<RogoGroup> getAllGroupCtl(String elementId);

    RogoGroup get(String id);

    List<RogoGroup> getByLocation(String locationId);

    List<IoTGroup> getAll_S();

    IoTGroup get_S(String id);

    List<IoTGroup> getByLocation_S(String locationId);

    List<IoTGroup> getAllVirtualGroup_S(String elementId);

    int getGroupElementId(String id);
}
