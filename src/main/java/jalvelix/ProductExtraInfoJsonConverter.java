/*
 * Fixes JsonConverter's type to ProductExtraInfo and adds no behavior of its own.
 */
package jalvelix;

import rogo.iot.module.rogocore.entity.extrainfo.ProductExtraInfo;

public final class ProductExtraInfoJsonConverter extends JsonConverter<ProductExtraInfo> {
}
