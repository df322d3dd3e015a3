/*
 * Declares the storage operations for old schedules: insert, delete by object or by id, clear, and
 * lookups by id or of all rows, each lookup offered in two result types.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.List;

import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

public interface ScheduleOldDb {

    void insert(RogoScheduleOld rogoSchedule);

    void delete(RogoScheduleOld rogoSchedule);

    void deleteId(String id);

    void clear();

    RogoScheduleOld get(String id);

    List<RogoScheduleOld> getAll();

    /**
     * Methods ending in _S return IoTScheduleOld; the others use RogoScheduleOld.
     */
    IoTScheduleOld get_S(String id);

    List<IoTScheduleOld> getAll_S();
}
