/*
 * Flattens a device setting into a pair of its element id and an int array of attribute values.
 * The array layout is chosen by the setting's concrete subclass, and any other type gives null.
 * The setting is logged as JSON first.
 */
package rogo.iot.module.rogocore.app.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionNotDetectInterval;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionSensitiveSetting;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingLockButton;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingPresenceZoneSensitive;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingZoneSensitiveValue;

public class ElmSettingUtil {

    private static String TAG = "ElmSettingUtil";

    public static RogoPair<Integer, int[]> getSettingAttrVal(IoTSetting ioTSetting) {
        // Gson serializes the whole setting as the argument is built, so this cost is paid on
        // every call.
        ILogR.D(TAG, "getSettingAttrVal:ioTSetting", new Gson().toJson(ioTSetting));
        if (ioTSetting instanceof IoTSettingLockButton) {
            IoTSettingLockButton ioTSettingLockButton = (IoTSettingLockButton) ioTSetting;
            // The lock-button layout is [attr, mode, time].
            int[] attrVal = new int[]{ioTSettingLockButton.getAttr(), ioTSettingLockButton.getMode(), ioTSettingLockButton.getTime()};
            return new RogoPair<>(ioTSettingLockButton.getElm(), attrVal);
        } else if (ioTSetting instanceof IoTMotionSensitiveSetting) {
            IoTMotionSensitiveSetting uoTMotionSensitiveSetting = (IoTMotionSensitiveSetting) ioTSetting;
            int[] attrVal = new int[]{uoTMotionSensitiveSetting.getAttr(), uoTMotionSensitiveSetting.getLevel()};
            return new RogoPair<>(uoTMotionSensitiveSetting.getElm(), attrVal);
        } else if (ioTSetting instanceof IoTMotionNotDetectInterval) {
            IoTMotionNotDetectInterval ioTMotionNotDetectInterval = (IoTMotionNotDetectInterval) ioTSetting;
            // This layout starts with the fixed value 59, ahead of attr and interval, while every
            // other case starts with attr.
            int[] attrVal = new int[]{59, ioTMotionNotDetectInterval.getAttr(), ioTMotionNotDetectInterval.getInterval()};
            return new RogoPair<>(ioTMotionNotDetectInterval.getElm(), attrVal);
        } else if (ioTSetting instanceof IoTSettingPresenceZoneSensitive) {
            IoTSettingPresenceZoneSensitive ioTSettingPresenceZoneSensitive = (IoTSettingPresenceZoneSensitive) ioTSetting;
            // The layout is attr, numberZone, then a zoneIndex and sensitive pair for each zone.
            // For example, attr a with zones (1, 30) and (2, 50) gives [a, 2, 1, 30, 2, 50].
            // numberZone is copied as given and not checked against the number of zones.
            List<Integer> attrVal = new ArrayList<>();
            attrVal.add(ioTSettingPresenceZoneSensitive.getAttr());
            attrVal.add(ioTSettingPresenceZoneSensitive.getNumberZone());
            for (IoTSettingZoneSensitiveValue ioTSettingZoneSensitiveValue : ioTSettingPresenceZoneSensitive.getZoneSensitiveValues()) {
                attrVal.add(ioTSettingZoneSensitiveValue.getZoneIndex());
                attrVal.add(ioTSettingZoneSensitiveValue.getSensitive());
            }
            // The boxed list is unboxed element by element into the int[] that the pair carries.
            int[] arr = new int[attrVal.size()];
            for (int i = 0; i < attrVal.size(); i++) {
                arr[i] = attrVal.get(i);
            }
            return new RogoPair<>(ioTSettingPresenceZoneSensitive.getElm(), arr);
        } else {
            // Callers must handle null. A null setting also ends up here, because instanceof is
            // false for null.
            return null;
        }
    }
}
