/*
 * Converts GroupExtraInfo to and from JSON using the base converter's logic.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.entity.extrainfo.GroupExtraInfo;

public class ConverterGroupExtra extends BaseObjectConverter<GroupExtraInfo> {
}
