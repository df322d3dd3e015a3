/*
 * Binds the generic item handler to IoTScheduleOld and adds no members of its own.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

public interface ScheduleHandler extends BaseItemHandler<IoTScheduleOld> {
}
