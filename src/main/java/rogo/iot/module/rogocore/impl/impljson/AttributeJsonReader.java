/*
 * Turns JSON attribute messages into typed attribute objects by mapping a numeric type code to a
 * class and deserializing the text with one shared JsonAttributeUtils. The three public entry
 * points differ only in where the type comes from and whether the data is already a string, and
 * all of them end in getAttribute. A code with no mapping, or data that fails to deserialize,
 * yields null.
 */
package rogo.iot.module.rogocore.impl.impljson;

import org.json.JSONObject;

import rogo.iot.module.rogocore.deprecated.LogUsage;
import rogo.iot.module.rogocore.deprecated.attribute.IAttr;
import rogo.iot.module.rogocore.deprecated.attribute.message.CmdImOnline;
import rogo.iot.module.rogocore.deprecated.attribute.message.CmdRequestControl;
import rogo.iot.module.rogocore.deprecated.attribute.message.CmdSharingUser;
import rogo.iot.module.rogocore.deprecated.attribute.message.EventCloudNotify;
import rogo.iot.module.rogocore.deprecated.attribute.other.ValNotification;
import rogo.iot.module.rogocore.deprecated.attribute.other.ValOnOffSwitching;
import rogo.iot.module.rogocore.deprecated.attribute.other.ValSyncOnOff;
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
import rogo.iot.module.rogocore.deprecated.entity.RogoDataLog;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.impl.impllog.LogR;

public class AttributeJsonReader {

    /**
     * Created once and shared by every call, so all parsing goes through this single instance.
     */
    private static final JsonAttributeUtils jsonUtils = new JsonAttributeUtils();

    /**
     * Reads the int "type" field and passes the whole original string on; for {"type":9,...} the
     * result is a ValBattery. Invalid JSON or a missing or non-integer type returns null.
     */
    public static IAttr getAttributeFromJsonString(String attrJsonData) {
        try {
            JSONObject objMesg = new JSONObject(attrJsonData);
            int type = objMesg.getInt("type");
            return getAttribute(type, attrJsonData);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The type argument alone picks the class, and any "type" field inside the object is ignored;
     * the object is turned back into text because getAttribute works on strings.
     */
    public static IAttr getAttributeFromJsonObject(int type, JSONObject attrJsonData) {
        return getAttribute(type, attrJsonData.toString());
    }

    /**
     * Same as getAttributeFromJsonObject but for data already in string form, which is passed on
     * unchanged.
     */
    public static IAttr getAttributeFromMessage(int type, String mesgData) {
        return getAttribute(type, mesgData);
    }

    /**
     * Case order is not numeric and has no effect. Some classes serve two codes: 250 and 810 both
     * give IoTState, and 261 and 811 both give RogoDataLog.
     */
    private static IAttr getAttribute(int type, String attrJsonData) {
        IAttr attr = null;
        try {
            switch (type) {
                case 1:
                    attr = jsonUtils.fromJson(attrJsonData, ValOnOff.class);
                    break;
                case 3:
                    attr = jsonUtils.fromJson(attrJsonData, ValLockUnlock.class);
                    break;
                case 2:
                    attr = jsonUtils.fromJson(attrJsonData, ValOpenCloseCtl.class);
                    break;
                // report battery
                case 9:
                    attr = jsonUtils.fromJson(attrJsonData, ValBattery.class);
                    break;
                // report button
                case 60:
                    attr = jsonUtils.fromJson(attrJsonData, ValEventButton.class);
                    break;
                // report State
                case 250:
                    attr = jsonUtils.fromJson(attrJsonData, IoTState.class);
                    break;
                case 810:
                    attr = jsonUtils.fromJson(attrJsonData, IoTState.class);
                    break;
                // SYNC On/Off
                case 311:
                    attr = jsonUtils.fromJson(attrJsonData, ValSyncOnOff.class);
                    break;
                // REQUEST CONTROL
                case 400:
                    attr = jsonUtils.fromJson(attrJsonData, CmdRequestControl.class);
                    break;
                case 401:
                    attr = jsonUtils.fromJson(attrJsonData, CmdSharingUser.class);
                    break;
                // Light
                case 28:
                    // Light codes: 28 to 31 map to brightness, kelvin, brightness with kelvin and
                    // HSV values, while 320 to 323 map to the brightness and kelvin up and down
                    // steps.
                    attr = jsonUtils.fromJson(attrJsonData, ValBrightness.class);
                    break;
                case 320:
                    attr = jsonUtils.fromJson(attrJsonData, ValBrightnessUp.class);
                    break;
                case 321:
                    attr = jsonUtils.fromJson(attrJsonData, ValBrightnessDown.class);
                    break;
                case 29:
                    attr = jsonUtils.fromJson(attrJsonData, ValKelvin.class);
                    break;
                case 322:
                    attr = jsonUtils.fromJson(attrJsonData, ValKelvinUp.class);
                    break;
                case 323:
                    attr = jsonUtils.fromJson(attrJsonData, ValKelvinDown.class);
                    break;
                case 30:
                    attr = jsonUtils.fromJson(attrJsonData, ValBrightnessKelvin.class);
                    break;
                case 31:
                    attr = jsonUtils.fromJson(attrJsonData, ValHSV.class);
                    break;
                case 310:
                    attr = jsonUtils.fromJson(attrJsonData, ValOnOffSwitching.class);
                    break;
                case 330:
                    attr = jsonUtils.fromJson(attrJsonData, ValNotification.class);
                    break;
                case 261:
                    attr = jsonUtils.fromJson(attrJsonData, RogoDataLog.class);
                    break;
                case 397:
                    attr = jsonUtils.fromJson(attrJsonData, CmdImOnline.class);
                    break;
                case 600:
                    attr = jsonUtils.fromJson(attrJsonData, EventCloudNotify.class);
                    break;
                case 811:
                    attr = jsonUtils.fromJson(attrJsonData, RogoDataLog.class);
                    break;
                // Sensor event codes 50, 51, 52 and 55 map to the temperature-humidity, door,
                // motion-lux and smoke event classes.
                case 50:
                    attr = jsonUtils.fromJson(attrJsonData, ValEventTempHumid.class);
                    break;
                case 51:
                    attr = jsonUtils.fromJson(attrJsonData, ValEventDoor.class);
                    break;
                case 52:
                    attr = jsonUtils.fromJson(attrJsonData, ValEventMotionLux.class);
                    break;
                case 55:
                    attr = jsonUtils.fromJson(attrJsonData, ValEventSmoke.class);
                    break;

                // Unlisted codes, including 0 and negatives, return null without logging.
                default:
                    attr = null;
                    break;
            }
        } catch (Exception ex) {
            LogR.E(LogUsage.DEBU, "getAttribute", ex);
        }
        return attr;
    }
}
