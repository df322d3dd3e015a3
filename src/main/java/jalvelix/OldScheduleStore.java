package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

/**
 * Reads and edits the stored old schedules (the RogoSchedule table), keyed by uuid strings.
 */
public interface OldScheduleStore {
    ScheduleEndpointInfo get(String str);

    ArrayList getAll();

    ArrayList getIds();

    IoTScheduleOld findByUuid(String str);

    void delete(ScheduleEndpointInfo linkingItem);

    void save(ScheduleEndpointInfo linkingItem);

    void removeByUuid(String str);

    void clear();
}
