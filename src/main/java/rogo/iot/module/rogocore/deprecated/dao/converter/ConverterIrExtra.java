/*
 * Converts IrDataExtraInfo to and from JSON via BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.entity.extrainfo.IrDataExtraInfo;

public class ConverterIrExtra extends BaseObjectConverter<IrDataExtraInfo> {
}
