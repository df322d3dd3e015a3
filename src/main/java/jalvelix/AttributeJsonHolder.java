/*
 * Holds one JsonAttributeUtils instance in a static final field for shared use.
 */
package jalvelix;

import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public final class AttributeJsonHolder {

    public static final JsonAttributeUtils jsonAttributes = new JsonAttributeUtils();

}
