/*
 * Integer command, event, state and log attribute codes added to those inherited from
 * IoTAttribute, with paired _OLD and _NEW entries side by side.
 */
package rogo.iot.module.rogocore.deprecated.attribute;

import rogo.iot.module.rogocore.basesdk.define.IoTAttribute;

public class TypeAttr extends IoTAttribute {

    public static final int CMD_ADD_ANDROID_GATEWAY = 401;
    public static final int CMD_IM_ONLINE = 397;

    public static final int CMD_CONTROL = 400;

    public static final int EVENT_CLOUD_CHANGE = 600;

    public static final int IOT_STATE_OLD = 250;
    public static final int IOT_STATE_NEW = 810;

    public static final int IOT_LOG_ATTR_OLD = 261;
    public static final int IOT_LOG_ATTR_NEW = 811;
}
