/*
 * Converts LocationExtraInfo to and from JSON through the base converter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.entity.extrainfo.LocationExtraInfo;

public class ConverterLocationExtra extends BaseObjectConverter<LocationExtraInfo> {

}
