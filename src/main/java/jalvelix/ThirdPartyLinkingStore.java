package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

/**
 * Reads and edits stored third-party linkings, keyed by uuid strings.
 */
public interface ThirdPartyLinkingStore {
    ScheduleEndpointInfo get(String str);

    ArrayList getAll();

    ArrayList getIds();

    IoTScheduleOld findByUuid(String str);

    void putLinking(ScheduleEndpointInfo linkingItem);

    void updateLinking(ScheduleEndpointInfo linkingItem);

    void removeByUuid(String str);

    void clear();
}
