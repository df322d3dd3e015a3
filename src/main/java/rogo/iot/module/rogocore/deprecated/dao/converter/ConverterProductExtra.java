/*
 * Converts ProductExtraInfo to and from JSON by way of BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.entity.extrainfo.ProductExtraInfo;

public class ConverterProductExtra extends BaseObjectConverter<ProductExtraInfo> {

}
