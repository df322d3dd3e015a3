/*
 * Turns a numeric attribute id and its JSON text into a typed IAttr through one switch. Each case
 * picks a concrete class and deserializes with a shared JsonAttributeUtils. Ids without a case,
 * and any exception thrown while parsing, both end in a null result, with the exception logged
 * first. Several ids share one target class by falling through.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.deprecated.LogUsage;
import rogo.iot.module.rogocore.deprecated.attribute.IAttr;
import rogo.iot.module.rogocore.deprecated.attribute.message.CmdImOnline;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBattery;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightness;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightnessDown;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightnessKelvin;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightnessUp;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValEventButton;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValEventDoor;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValEventMotionLux;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValEventSmoke;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValEventTempHumid;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValHSV;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValKelvin;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValKelvinDown;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValKelvinUp;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValLockUnlock;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOnOff;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOpenCloseCtl;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public final class AttributeParser {
    /**
     * One converter instance, reused by every getAttribute call and reachable from other classes.
     */
    public static final JsonAttributeUtils jsonUtils = new JsonAttributeUtils();

    /**
     * A null result has two causes, an unknown id or failed parsing, and the caller cannot tell
     * which from the return value.
     */
    public static IAttr getAttribute(int id, String data) {
        try {
            //attributes
            switch (id) {
                // Example: id 1 with its JSON yields a ValOnOff; id 4 matches no case, leaves the
                // switch and reaches the final return null.
                case 1: return jsonUtils.fromJson(data, ValOnOff.class);
                case 2: return jsonUtils.fromJson(data, ValOpenCloseCtl.class);
                case 3: return jsonUtils.fromJson(data, ValLockUnlock.class);
                case 9: return jsonUtils.fromJson(data, ValBattery.class);

                case 28: return jsonUtils.fromJson(data, ValBrightness.class);
                case 29: return jsonUtils.fromJson(data, ValKelvin.class);
                case 30: return jsonUtils.fromJson(data, ValBrightnessKelvin.class);
                case 31: return jsonUtils.fromJson(data, ValHSV.class);

                //Log
                case 261:
                // Id 261 has no statement of its own and falls through to this line, so both 261
                // and 811 parse as AttrLogRecord.
                case 811: return jsonUtils.fromJson(data, AttrLogRecord.class);

                // motion lux event
                case 55: return jsonUtils.fromJson(data, ValEventSmoke.class);
                case 51: return jsonUtils.fromJson(data, ValEventDoor.class);
                case 50: return jsonUtils.fromJson(data, ValEventTempHumid.class);
                case 52: return jsonUtils.fromJson(data, ValEventMotionLux.class);
                case 60: return jsonUtils.fromJson(data, ValEventButton.class);

                //Command
                case 320: return jsonUtils.fromJson(data, ValBrightnessUp.class);
                case 321: return jsonUtils.fromJson(data, ValBrightnessDown.class);
                case 322: return jsonUtils.fromJson(data, ValKelvinUp.class);
                case 323: return jsonUtils.fromJson(data, ValKelvinDown.class);

                case 330: return jsonUtils.fromJson(data, PlaceholderValue.class);
                case 397: return jsonUtils.fromJson(data, CmdImOnline.class);
                case 600: return jsonUtils.fromJson(data, EventAttr.class);
                case 310: return jsonUtils.fromJson(data, TypedIntValue.class);
                case 311: return jsonUtils.fromJson(data, IntegerValue.class);
                case 400: return jsonUtils.fromJson(data, DefaultBaseImpl.class);
                case 401: return jsonUtils.fromJson(data, CloudCredentials.class);
                // 810 falls through to the 250 case, so both ids produce an IoTState.
                case 810:
                case 250: return jsonUtils.fromJson(data, IoTState.class);

            }
        } catch (Exception e) {
            // The exception is logged and swallowed; execution continues to the null return below.
            ILogR.E(LogUsage.DEBU, "getAttribute", e);
        }
        return null;
    }
}
