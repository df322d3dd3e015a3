/*
 * Converts DeviceExtraInfo to and from JSON through the shared base converter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;

public class ConverterDeviceExtra extends BaseObjectConverter<DeviceExtraInfo> {
}
