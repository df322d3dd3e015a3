/*
 * Converts ScheduleExtraInfo to and from JSON through the shared base converter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.entity.extrainfo.ScheduleExtraInfo;

public class ConverterScheduleExtra extends BaseObjectConverter<ScheduleExtraInfo> {
}
