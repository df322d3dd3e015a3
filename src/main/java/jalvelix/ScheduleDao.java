package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

/**
 * Store of old schedules (the RogoSchedule table), as ScheduleDaoImpl implements it. Some callers
 * hold it as OldScheduleStore, the same members under another name.
 */
public interface ScheduleDao extends OldScheduleStore {
    void delete(ScheduleEndpointInfo info);

    void removeByUuid(String uuid);

    void save(ScheduleEndpointInfo info);

    void clear();

    ScheduleEndpointInfo get(String scheduleUuid);

    ArrayList<ScheduleEndpointInfo> getAll();

    IoTScheduleOld findByUuid(String uuid);

    ArrayList<IoTScheduleOld> getIds();
}
