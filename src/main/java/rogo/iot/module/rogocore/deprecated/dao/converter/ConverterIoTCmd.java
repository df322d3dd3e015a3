/*
 * Converts IoTCmdOld objects to and from JSON through BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;

public class ConverterIoTCmd extends BaseObjectConverter<IoTCmdOld> {
}
