/*
 * Holds a device's settings per element, keyed by element number, and decodes their raw int arrays
 * into typed setting objects. Each reader picks one element: the one keyed by nwkAddr, else
 * element 1, else element 2. Arrays are scanned as flat int sequences in which a marker value is
 * followed by its parameters. getTouchSettings and getSettingLockButton return one setting each.
 * getDeviceSettings collects every touch, lock-button and presence-zone record it finds.
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoIgnore;
import rogo.iot.module.rogocore.impl.impllog.LogR;

public class IoTDeviceSetting {
    private String id;
    /**
     * Keyed by element number. addElementSetting replaces any earlier entry for the same element.
     */
    private HashMap<Integer, IoTElmDeviceSetting> elmSettings;
    /**
     * Marked to be left out by the DAO layer. It defaults to 0, so lookups fall back to elements 1
     * and 2 unless an element 0 exists.
     */
    @DaoIgnore
    private int nwkAddr;

    public IoTDeviceSetting(String id) {
        this.id = id;
        this.elmSettings = new HashMap<>();
    }

    public void addElementSetting(IoTElmDeviceSetting elmSetting) {
        // The key comes from getElm. A null argument throws NullPointerException.
        this.elmSettings.put(elmSetting.getElm(), elmSetting);
    }

    public IoTTouchSetting getTouchSettings() {
        // Lookup order is nwkAddr, then 1, then 2. The method returns null when none of these
        // exists.
        IoTElmDeviceSetting deviceSetting = elmSettings.get(nwkAddr);
        if (deviceSetting == null) {
            deviceSetting = elmSettings.get(1);
            if (deviceSetting == null) {
                deviceSetting = elmSettings.get(2);
            }
        }

        IoTTouchSetting touchSetting = null;

        if (deviceSetting != null) {
            int[][] settings = deviceSetting.getSt();
            // Defaults used when no touch record is found: left -1 and right 0xFFFF.
            int leftDevice = -1;
            int rightDevice = 0xFFFF; //65535
            if (settings != null) {
                for (int[] setting : settings) {
                    for (int i = 0; i < setting.length; i++) {
                        // A touch record is 4097, 4096, left, right. The length test needs room
                        // for all four values from i. Example: {4097, 4096, 65535, 3} gives left
                        // -1 and right 3.
                        if (setting.length > i + 3 && setting[i] == 4097 && setting[i + 1] == 4096) {
                            leftDevice = setting[i + 2];
                            // Only the left slot maps 0xFFFF to -1; the right value is kept
                            // exactly as read.
                            if (leftDevice == 0xFFFF) {
                                leftDevice = -1;
                            }
                            rightDevice = setting[i + 3];
                            // The break leaves only this array. Later arrays are still scanned, so
                            // the last array with the marker decides the result.
                            break;
                        }
                    }
                }
            }

            // Built whenever an element exists, even when no record matched and the defaults
            // remain.
            touchSetting = new IoTTouchSetting(deviceSetting.getElm(), leftDevice, rightDevice);
        }

        return touchSetting;
    }

    public IoTSettingLockButton getSettingLockButton() {
        IoTElmDeviceSetting deviceSetting = elmSettings.get(nwkAddr);
        if (deviceSetting == null) {
            deviceSetting = elmSettings.get(1);
            if (deviceSetting == null) {
                deviceSetting = elmSettings.get(2);
            }
        }


        IoTSettingLockButton lockButton = null;

        if (deviceSetting != null) {
            LogR.E("getSettingLockButton", deviceSetting.getSt());
            boolean isEnableTouch = false;
            // Defaults used when no lock record is found: touch disabled and lock time 0xFFFF.
            int lockTime = 0xFFFF; //65535
            int[][] settings = deviceSetting.getSt();
            if (settings != null) {
                for (int[] setting : settings) {
                    for (int i = 0; i < setting.length; i++) {
                        // A lock record is 61952, mode, lock time, and touch is enabled only when
                        // mode is 0. Example: {61952, 0, 30} gives enabled touch with time 30.
                        // {61952, 1} gives disabled touch and keeps the 0xFFFF default time.
                        if (setting[i] == 61952) {
                            if (setting.length > i + 1) {
                                isEnableTouch = setting[i + 1] == 0x0;
                            }
                            if (setting.length > i + 2) {
                                lockTime = setting[i + 2];
                            }
                            // As in getTouchSettings, a later array containing the marker
                            // overwrites these values.
                            break;
                        }
                    }
                }
            }

            lockButton = new IoTSettingLockButton(deviceSetting.getElm(), isEnableTouch, lockTime);

        }

        return lockButton;
    }

    public List<IoTSetting> getDeviceSettings() {
        List<IoTSetting> settings = new ArrayList<>();
        // Same element choice as the other readers: nwkAddr, then 1, then 2.
        IoTElmDeviceSetting deviceSetting = elmSettings.get(nwkAddr);
        if (deviceSetting == null) {
            deviceSetting = elmSettings.get(1);
            if (deviceSetting == null) {
                deviceSetting = elmSettings.get(2);
            }
        }

        if (deviceSetting != null) {
            int[][] st = deviceSetting.getSt();
            if (st != null) {
                // Unlike the single-setting readers, this loop skips null arrays.
                for (int[] strings : st) {
                    if (strings != null) {
                        // Every marker occurrence adds a setting, so one array can yield several.
                        // The index is not moved past a record's parameters, so a parameter equal
                        // to a marker value starts another record.
                        for (int i = 0; i < strings.length; i++) {
                            //create setting by an attribute
                            if (strings[i] == 4097) {
                                // Same four-value touch layout as getTouchSettings. A 4097 without
                                // 4096 after it, or without room for four values, is ignored.
                                if (strings.length > i + 3 && strings[i+1] == 4096) {
                                    int left = strings[i + 2];
                                    if (left == 65535) {
                                        left = -1;
                                    }
                                    int right = strings[i + 3];

                                    IoTTouchSetting touchSetting = new IoTTouchSetting(deviceSetting.getElm(), left, right);
                                    settings.add(touchSetting);
                                }


                            } else if (strings[i] == 61952) {
                                // Starts as touch disabled with time 0, and only parameters
                                // present in the array override these. Example: {61952} alone
                                // gives time 0, unlike the 0xFFFF default in getSettingLockButton.
                                IoTSettingLockButton lockButtonSetting = new IoTSettingLockButton(deviceSetting.getElm(), false, 0);
                                if (strings.length > i + 1) {
                                    lockButtonSetting.setIsEnableTouch(strings[i + 1] == 0x0000);
                                }
                                if (strings.length > i + 2) {
                                    lockButtonSetting.setTime(strings[i + 2]);
                                }
                                settings.add(lockButtonSetting);
                            } else if (strings[i] == 61968) {
                                // A presence-zone record is 61968, a zone count, then two ints per
                                // zone.
                                IoTSettingPresenceZoneSensitive zoneSensitiveSetting = new IoTSettingPresenceZoneSensitive(deviceSetting.getElm(), 0, new IoTSettingZoneSensitiveValue[0]);
                                if (strings.length > i + 1) {
                                    zoneSensitiveSetting.setNumberZone(strings[i + 1]);
                                }
                                if (strings.length > i + 2) {
                                    // Copies up to count*2 values, clipped at the array end.
                                    // Example: {61968, 2, 0, 3, 1, 255} copies {0, 3, 1, 255},
                                    // which gives zones 0 and 1 with sensitivity 3 and 255.
                                    int valueLength = zoneSensitiveSetting.getNumberZone() * 2;
                                    zoneSensitiveSetting.setZoneSensitiveValues(Arrays.copyOfRange(strings, i + 2, Math.min(valueLength + i + 2, strings.length)));
                                }

                                settings.add(zoneSensitiveSetting);
                            }
                        }
                    }
                }
            }
        }

        // Logs the decoded list as JSON at debug level before returning it.
        LogR.D("IoTDeviceSetting - getDeviceSettings", new JsonUtils().toJson(settings));
        // Returns an empty list, not null, when no element or record is found.
        return settings;
    }

    public HashMap<Integer, IoTElmDeviceSetting> getElmSettings() {
        // Returns the live map, so changes made by callers affect later reads.
        return elmSettings;
    }

    public int getNwkAddr() {
        return nwkAddr;
    }

    public void setNwkAddr(int nwkAddr) {
        this.nwkAddr = nwkAddr;
    }
}
