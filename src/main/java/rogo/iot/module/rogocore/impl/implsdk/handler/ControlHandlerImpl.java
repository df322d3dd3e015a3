/*
 * Turns app-level control requests into calls on a shared RogoServiceCore, covering power,
 * lighting, climate, IR keys, curtains, locks and device settings. Each method first checks
 * argument ranges and, in some cases, looks up stored devices, groups, locations or IR remote data
 * through RogoApp.dao(). Most control methods wrap the caller's SuccessStatusCallback with
 * handleAckStatus, so a device reply of failure or a timeout becomes onFailure with code 0 or 20,
 * and a reply of success becomes onSuccess. Range errors are reported at once with code 21 and
 * nothing is sent. Float variants of the dimming and colour-temperature methods scale their 0..1
 * inputs and delegate to the integer variants, and group-targeted calls fall back to the app's
 * current location when the group id is null. getDeviceRemote and get3rdCameraInfo answer from
 * local storage first and, in some cases, start a cloud sync and read storage again when it
 * finishes.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import com.google.gson.Gson;

import java.util.Arrays;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.app.utils.ElmSettingUtil;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.RogoPair;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.utils.ArrayUtil;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoIrRemote;
import rogo.iot.module.rogocore.entity.RogoLinking;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingLockButton;
import rogo.iot.module.rogocore.sdk.handler.ControlHandler;

public class ControlHandlerImpl implements ControlHandler {
    /**
     * Shared service core set once in the constructor; every send, the app location id lookup and
     * the cloud sync API are reached through it.
     */
    private final RogoServiceCore service;
    /**
     * Log tag used by the ILogR and LogR calls in this class; the two ILogR.E calls in
     * setDeviceSetting pass their own tag instead.
     */
    private final String TAG = "ControlHandler";

    public ControlHandlerImpl(RogoServiceCore rogoServiceCore) {
        this.service = rogoServiceCore;
    }

    /**
     * Builds the AckStatusCallback handed to the service for one command: the 2000L value and
     * retryCount go to the AckStatusCallback constructor, and every status is logged with apiName.
     * Only three statuses reach the caller: a replied failure becomes onFailure(0), a timeout
     * becomes onFailure(20) and a replied success becomes onSuccess; any other IoTAckStatus is
     * only logged. A null successStatusCallback is allowed and leaves just the log. Every caller
     * in this class passes retryCount 0.
     */
    private AckStatusCallback handleAckStatus(String apiName, int retryCount, SuccessStatusCallback successStatusCallback) {
        return new AckStatusCallback(2000L, retryCount) {
            @Override
            public void onStatus(int id, IoTAckStatus status, int statusCode) {
                ILogR.D(TAG, "handle ack status", apiName, id, status, statusCode);
                if (successStatusCallback != null) {
                    if (status == IoTAckStatus.RepliedStatusFailure) {
                        successStatusCallback.onFailure(0, "Control failure!");
                    } else if (status == IoTAckStatus.Timeout) {
                        successStatusCallback.onFailure(20, "The central device may not be online!");
                    } else if (status == IoTAckStatus.RepliedStatusSuccess) {
                        successStatusCallback.onSuccess();
                    }
                }
            }
        };
    }

    /**
     * Forwards the scenario or group id straight to the service, with no local lookup or
     * validation.
     */
    @Override
    public void activeScenario(String idUidOrGroupUid, AckStatusCallback callback) {
        service.activeScenario(idUidOrGroupUid);
    }

    /**
     * Sends the key code to the device's uuid; device must be non-null because getUuid is called
     * on it directly.
     */
    @Override
    public void sendAndroidKeyCode(IoTDevice device, int androidKeyCode, AckStatusCallback callback) {
        service.sendAndroidKeyCode(device.getUuid(), androidKeyCode);
    }

    /**
     * Sends a payload of 82 followed by the key code to element 1 of the IR device; the key code
     * is not range-checked here, and the reply is mapped through handleAckStatus.
     */
    @Override
    public void controlIr(String irDevUuid, int keyCode, SuccessStatusCallback callback) {
        service.controlDevice(irDevUuid, 1, 0, false,
                handleAckStatus("controlIr", 0, callback),
                82, keyCode
        );
    }

    @Override
    public void controlAcByKey(String id, int keyCode, SuccessStatusCallback callback) {
        // convertACKey turns the key into an int array that is read at indexes 0 to 3; a null
        // result means nothing is sent and the callback never fires.
        int[] data = SmartSdk.learnIrDeviceHandler().convertACKey(keyCode);
        if (data != null) {
            // Only a first entry of exactly 1 gives status 1; any other value, including values
            // above 1, gives 0.
            int status = data[0] == 1 ? 1 : 0;
            ILogR.D(TAG, "controlAcByKey", Arrays.toString(data));
            // The payload is 257, status, then data[2] before data[1], then data[3], so the
            // array's second and third entries change places in the payload; acks are logged under
            // the name controlIr.
            service.controlDevice(id, 1, 0, false,
                    handleAckStatus("controlIr", 0, callback),
                    257, status, data[2], data[1], data[3]
            );
        }
    }

    /**
     * Builds a key from the requested air-conditioner state and sends the state only if the stored
     * IR remote lists that key. The steps run in order: range checks, device lookup, protocol
     * check, remote lookup and merge, key build, key membership test, send. Once past the checks,
     * a missing remote or a key absent from the remote's list ends the call with no send and no
     * callback.
     */
    @Override
    public void controlAc(String acUuid, boolean isPlugOn, int mode, int tempSet, int fanSpeed, SuccessStatusCallback callback) {
        // Allowed fan speeds are 0 to 4 and 7; 5, 6 and anything else fail with code 21 before any
        // lookup.
        if (!(fanSpeed == 0 || fanSpeed == 1 || fanSpeed == 2 || fanSpeed == 3 || fanSpeed == 4 || fanSpeed == 7)) {
            LogR.D(TAG, "controlAc but fanSpeed should be from 0 1 2 3 4 7");
            if (callback != null)
                callback.onFailure(21, "controlAc but fanSpeed should be from 0 1 2 3 4 7");
            return;
        }
        // Accepts 16 to 30 inclusive, which keeps tempSet - 15 between 1 and 15 for the width-4
        // temperature field built below.
        if (!(tempSet >= 16 && tempSet <= 30)) {
            LogR.D(TAG, "controlAc but tempSet should be from 18 to 30");
            if (callback != null)
                callback.onFailure(21, "controlAc but tempSet should be from 18 to 30");
            return;
        }
        // Device looked up in the local store by uuid; an unknown uuid fails with code 10 in the
        // else branch at the end of the method.
        RogoDevice dev = RogoApp.dao().getItem(RogoDevice.class, "uuid", acUuid);
        if (dev != null) {
            // Only protocolCtl 10 is handled; any other value fails with code 21 before the remote
            // is read.
            if (dev.getProtocolCtl() != 10) {
                LogR.D(TAG, "protocol currently is not support", dev.getProtocolCtl());
                if (callback != null)
                    callback.onFailure(21, "protocol currently is not support");
                return;
            }
            // The remote is keyed by the device's nwkAddrInt as its rid. When the device's extra
            // info carries a remote, its temperature range, modes, fans and allow-lists, plus the
            // extra info's IR command keys, replace the values on the loaded object; nothing here
            // writes it back to the store.
            RogoIrRemote irRemote = RogoApp.dao().getItem(RogoIrRemote.class, "rid", Integer.valueOf(dev.getNwkAddrInt()));
            if (irRemote != null && dev.getExtraInfo().getIoTRemote() != null) {
                irRemote.setTempRange(dev.getExtraInfo().getIoTRemote().getTempRange());
                irRemote.setModes(dev.getExtraInfo().getIoTRemote().getModes());
                irRemote.setFans(dev.getExtraInfo().getIoTRemote().getFans());
                irRemote.setTempAllowIn(dev.getExtraInfo().getIoTRemote().getTempAllowIn());
                irRemote.setFanAllowIn(dev.getExtraInfo().getIoTRemote().getFanAllowIn());
                irRemote.setKeys(dev.getExtraInfo().getIrCmdKeys());
            }
            if (irRemote != null) {
                // realKey stays 0 when the AC is switched off, so an off command is only sent if
                // the remote's keys include 0.
                int realKey = 0;
                int realTemSet = tempSet;
                int realFanSpeed = fanSpeed;
                if (isPlugOn) {
                    // Modes listed in tempAllowIn use tempSet - 15, e.g. 25 becomes 10; other
                    // modes use the fixed value 15.
                    if (ArrayUtil.hasIntValue(irRemote.getTempAllowIn(), mode)) {
                        realTemSet = tempSet - 15;
                    } else {
                        realTemSet = 15;
                    }
                    // Modes not listed in fanAllowIn force fan speed 7, whatever speed was
                    // requested.
                    if (!ArrayUtil.hasIntValue(irRemote.getFanAllowIn(), mode)) {
                        realFanSpeed = 7;
                    }
                    // The key string is a leading 1, then mode at width 3, temperature at width 4,
                    // fan speed at width 3 and a fixed 11111 tail; getUShort turns it into the int
                    // compared with the remote's keys. For mode 1, tempSet 25 and fan 2 in a mode
                    // allowed for both, the three fields carry 1, 10 and 2.
                    String binary = "1";
                    binary += ByteUtil.getBinary(mode, 3);
                    binary += ByteUtil.getBinary(realTemSet, 4);
                    binary += ByteUtil.getBinary(realFanSpeed, 3);
                    binary += "11111";
                    ILogR.D(TAG,"testAcIrRemote", "binary", binary);
                    realKey = ByteUtil.getUShort(binary);
                }

                // Linear scan of the remote's key list that stops at the first match; duplicate
                // keys change nothing.
                boolean isKeyAvailable = false;
                int[] keys = irRemote.getKeys();
                for (int key : keys) {
                    if (key == realKey) {
                        isKeyAvailable = true;
                        break;
                    }
                }
                ILogR.D(TAG, "controlAc:isKeyAvailable", isKeyAvailable);
                // The payload sends realTemSet + 0x0f, which undoes the subtraction: 10 goes back
                // to 25, and a mode outside tempAllowIn sends 15 + 15 = 30. Fan speed is the
                // possibly forced value.
                if (isKeyAvailable) {
                    service.controlDevice(acUuid, 1, 0, false, handleAckStatus("controlAc", 0, callback),
                            257, isPlugOn ? 1 : 0, mode, realTemSet + 0x0f, realFanSpeed);
                }
            }
        } else {
            LogR.D(TAG, "controlAc but not found device");
            if (callback != null)
                callback.onFailure(10, "controlAc but not found device");
        }
    }

    /**
     * Sends 17 and the mode index to element 1, with no range check on the index.
     */
    @Override
    public void controlMode(String id, int modeIndex, SuccessStatusCallback callback) {
        service.controlDevice(id, 1, 0, false, handleAckStatus("controlMode", 0, callback),
                17, modeIndex);
    }

    /**
     * Absolute temperature of 18 to 30 inclusive, sent to element 1 as 20 and the value; this
     * range is narrower than the 16 to 30 that controlAc accepts.
     */
    @Override
    public void controlTempSet(String id, int tempIndex, SuccessStatusCallback callback) {
        if (tempIndex >= 18 && tempIndex <= 30) {
            service.controlDevice(id, 1, 0, false, handleAckStatus("controlTempSet", 0, callback),
                    20, tempIndex);
        } else {
            LogR.D(TAG, "controlTempSet but tempSet should be from 18 to 30");
            if (callback != null)
                callback.onFailure(21, "controlTempSet but tempSet should be from 18 to 30");
        }
    }

    /**
     * Step variant: sends 326 when raising and 327 when lowering, each followed by tempIndex,
     * which is not range-checked.
     */
    @Override
    public void controlTempSet(String id, boolean isTempUp, int tempIndex, SuccessStatusCallback callback) {
        service.controlDevice(id, 1, 0, false, handleAckStatus("controlTempSet", 0, callback),
                isTempUp ? 326 : 327, tempIndex
        );
    }

    /**
     * Accepts the same fan speed set as controlAc (0 to 4 and 7) and sends it to element 1 as 19
     * and the speed.
     */
    @Override
    public void controlFanSpeed(String id, int fanSpeedIndex, SuccessStatusCallback callback) {
        if (fanSpeedIndex == 0 || fanSpeedIndex == 1 || fanSpeedIndex == 2 || fanSpeedIndex == 3 || fanSpeedIndex == 4 || fanSpeedIndex == 7) {
            service.controlDevice(id, 1, 0, false, handleAckStatus("controlFanSpeed", 0, callback),
                    19, fanSpeedIndex);
        } else {
            LogR.D(TAG, "controlFanSpeed but fanSpeed should be from 0 1 2 3 4 7");
            if (callback != null)
                callback.onFailure(21, "controlFanSpeed but fanSpeed should be from 0 1 2 3 4 7");
        }
    }

    /**
     * Swing accepts 0 to 3 and also 0xff (255), which matches the extra entry in the default
     * swings list built in getDeviceRemote; it is sent as 18 and the value.
     */
    @Override
    public void controlFanSwing(String id, int fanSwingIndex, SuccessStatusCallback callback) {
        if (fanSwingIndex == 0 || fanSwingIndex == 1 || fanSwingIndex == 2 || fanSwingIndex == 3  || fanSwingIndex == 0xff) {
            service.controlDevice(id, 1, 0, false, handleAckStatus("controlFanSwing", 0, callback),
                    18, fanSwingIndex);
        } else {
            LogR.D(TAG, "controlFanSwing but fanswing should be from 0 1 2 3");
            if (callback != null)
                callback.onFailure(21, "controlFanSwing but fanswing should be from 0 1 2 3");
        }
    }

    /**
     * Power for a whole group: a non-null group uuid is sent with the second argument false, while
     * a null uuid targets the app's current location id with that argument true. deviceType and
     * the payload (1, then 1 for on or 0 for off) are the same on both paths.
     */
    @Override
    public void controlGroupPower(String groupUuid, boolean isOn, int deviceType, SuccessStatusCallback callback) {
        if (groupUuid != null) {
            // This path reports the ack status to the callback passed to this method.
            service.controlGroup(groupUuid, false, 0, deviceType, false, handleAckStatus("controlGroupPower", 0, callback)
                    , 1, isOn ? 1 : 0);
        } else {
            service.controlGroup(service.getAppLocationIdInternal(), true, 0, deviceType, false, handleAckStatus("controlGroupPower", 0, callback)
                    , 1, isOn ? 1 : 0);
        }
    }

    /**
     * The element address must lie in 0 to 0xC000 (49152) inclusive. The payload is 1, then 1 for
     * on or 0 for off, the same power payload used by every controlDevicePower overload.
     */
    @Override
    public void controlDevicePower(String devId, int element, boolean isOn, SuccessStatusCallback callback) {
        if (element >= 0 && element <= 0xC000) {
            service.controlDevice(devId, element, 0, false, handleAckStatus("controlDevicePower", 0, callback),
                    1, (isOn) ? 1 : 0);
        } else {
            LogR.D(TAG, "controlDevicePower but element should be from 0 and 49152");
            if (callback != null)
                callback.onFailure(21, "controlDevicePower but element should be from 0 and 49152");
        }
    }

    /**
     * Resolves the element from storage: the first entry of the stored device's element ids is
     * used, so a device with several elements only switches its first one here. A missing device
     * fails with code 10.
     */
    @Override
    public void controlDevicePower(String uuid, boolean isOn, SuccessStatusCallback callback) {
        LogR.D(TAG, "controlDevicePower: ", isOn);
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        if (rogoDevice != null) {
            service.controlDevice(uuid, rogoDevice.getElementIds()[0], 0, false, handleAckStatus("controlDevicePower", 0, callback),
                    1, (isOn) ? 1 : 0);
        } else if (callback != null) {
            callback.onFailure(10, "Device not found");
        }
    }

    /**
     * Passes the whole element array to the service's array overload in one call; only null is
     * rejected, and an empty array is passed on as it is.
     */
    @Override
    public void controlDevicePower(String uuid, int[] elements, boolean isOn, SuccessStatusCallback callback) {
        LogR.D(TAG, "controlDevicePower start");
        if (elements == null) {
            LogR.D(TAG, "controlDevicePower but elements null");
            if (callback != null)
                callback.onFailure(21, "controlDevicePower but elements null");
            return;
        }
        service.controlDevice(uuid, elements, 0, false, handleAckStatus("controlDevicePower", 0, callback),
                1, (isOn) ? 1 : 0);
    }

    /**
     * Unlike the uuid overload, uses the caller's IoTDevice directly with no store lookup, and
     * switches its first element id.
     */
    @Override
    public void controlDevicePower(IoTDevice device, boolean isOn, SuccessStatusCallback callback) {
        String uuid = device.getUuid();
        LogR.D(TAG, "controlDevicePower: ", isOn);
        service.controlDevice(uuid, device.getElementIds()[0], 0, false, handleAckStatus("controlDevicePower", 0, callback),
                1, (isOn) ? 1 : 0);
    }

    /**
     * HSV is checked in order: an array of exactly 3, hue 0 to 360, saturation 0 to 1 and value 0
     * to 1, all inclusive. Only the first failing check is reported, with code 21.
     */
    @Override
    public void controlLightHsv(String deviceOrGroupUuid, boolean isGroupUuid, float[] hsv, SuccessStatusCallback callback) {
        if (hsv != null && hsv.length == 3) {
            if (!(hsv[0] < 0) && !(hsv[0] > 360)) {
                if (!(hsv[1] < 0) && !(hsv[1] > 1)) {
                    if (!(hsv[2] < 0) && !(hsv[2] > 1)) {
                        // Payload is 31, then hue times 10, then saturation and value times 1000,
                        // truncated by the int casts: {120, 0.5, 1} becomes {31, 1200, 500, 1000}.
                        int[] value = {
                                31,
                                (int) (hsv[0] * 10), (int) (hsv[1] * 1000), (int) (hsv[2] * 1000)
                        };
                        AckStatusCallback ack = handleAckStatus("controlLightHsv", 0, callback);
                        // Group targets go to controlGroup by id with device type 2, and a null id
                        // switches to the app's location id with the second argument true. Devices
                        // use the controlDevice overload that takes no element argument.
                        if (isGroupUuid) {
                            if (deviceOrGroupUuid != null) {
                                service.controlGroup(deviceOrGroupUuid, false, 0, 2, false, ack, value);
                            } else {
                                service.controlGroup(service.getAppLocationIdInternal(), true, 0, 2, false, ack, value);
                            }
                        } else {
                            service.controlDevice(deviceOrGroupUuid, 0, false, ack, value);
                        }
                    } else {
                        ILogR.D(TAG, "controlLightHsv failure by value should be 0f and 1f");
                        if (callback != null)
                            callback.onFailure(21, "controlLightHsv failure by value should be 0f and 1f");
                    }
                } else {
                    ILogR.D(TAG, "controlLightHsv failure by saturation should be 0f and 1f");
                    if (callback != null)
                        callback.onFailure(21, "controlLightHsv failure by saturation should be 0f and 1f");
                }
            } else {
                ILogR.D(TAG, "controlLightHsv failure by hue should be 0f and 360f");
                if (callback != null)
                    callback.onFailure(21, "controlLightHsv failure by hue should be 0f and 360f");
            }
        } else {
            ILogR.D(TAG, "controlLightHsv failure hsv wrong format", Arrays.toString(hsv));
            if (callback != null)
                callback.onFailure(21, "controlLightHsv failure hsv wrong format " + Arrays.toString(hsv));
        }
    }

    /**
     * Integer variant: brightness 0 to 1000 and kelvin 800 to 20000, both inclusive, sent as 30,
     * brightness, kelvin. The float variant below scales into these units and then calls this
     * method.
     */
    @Override
    public void controlDimKelvin(String deviceOrGroupUuid, boolean isGroupUuid, int brightness, int kelvin, SuccessStatusCallback callback) {
        if (brightness >= 0 && brightness <= 1000) {
            if (kelvin >= 800 && kelvin <= 20000) {
                AckStatusCallback ack = handleAckStatus("controlDimKelvin", 0, callback);
                // Unlike controlLightHsv, group and location targets are first loaded from the
                // store as RogoGroup or RogoLocation entities and passed as objects; device type 2
                // is used for both.
                if (isGroupUuid) {
                    if (deviceOrGroupUuid != null) {
                        service.controlGroup(RogoApp.dao().getItem(RogoGroup.class, "uuid", deviceOrGroupUuid), 0, 2, false, ack, 30, brightness, kelvin);
                    } else {
                        service.controlLocation(RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal()), 0, 2, false, ack, 30, brightness, kelvin);
                    }
                } else {
                    service.controlDevice(deviceOrGroupUuid, 0, false, ack, 30, brightness, kelvin);
                }
            } else {
                ILogR.D(TAG, "controlDimKelvin failure by kelvin should be 800 and 20000");
                if (callback != null)
                    callback.onFailure(21, "controlDimKelvin failure by kelvin should be 800 and 20000");
            }
        } else {
            ILogR.D(TAG, "controlDimKelvin failure by brightness should be 0 and 1000");
            if (callback != null)
                callback.onFailure(21, "controlDimKelvin failure by brightness should be 0 and 1000");
        }
    }

    /**
     * Colour temperature only: 800 to 20000 kelvin, sent as 29 and the value, with the same group,
     * location and device routing as controlDimKelvin.
     */
    @Override
    public void controlKelvin(String deviceOrGroupUuid, boolean isGroupUuid, int colorTemperatureKelvin, SuccessStatusCallback callback) {
        if (colorTemperatureKelvin >= 800 && colorTemperatureKelvin <= 20000) {
            AckStatusCallback ack = handleAckStatus("controlKelvin", 0, callback);
            if (isGroupUuid) {
                if (deviceOrGroupUuid != null) {
                    service.controlGroup(RogoApp.dao().getItem(RogoGroup.class, "uuid", deviceOrGroupUuid), 0, 2, false, ack, 29, colorTemperatureKelvin);
                } else {
                    service.controlLocation(RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal()), 0, 2, false, ack, 29, colorTemperatureKelvin);
                }
            } else {
                service.controlDevice(deviceOrGroupUuid, 0, false, ack, 29, colorTemperatureKelvin);
            }
        } else {
            ILogR.D(TAG, "controlKelvin failure by kelvin should be 800 and 20000");
            if (callback != null)
                callback.onFailure(21, "controlKelvin failure by kelvin should be 800 and 20000");
        }
    }

    /**
     * Brightness only: 0 to 1000, sent as 28 and the value, routed like controlDimKelvin.
     */
    @Override
    public void controlDim(String deviceOrGroupUuid, boolean isGroupUuid, int brightness, SuccessStatusCallback callback) {
        if (brightness >= 0 && brightness <= 1000) {
            AckStatusCallback ack = handleAckStatus("controlDim", 0, callback);
            if (isGroupUuid) {
                if (deviceOrGroupUuid != null) {
                    service.controlGroup(RogoApp.dao().getItem(RogoGroup.class, "uuid", deviceOrGroupUuid), 0, 2, false, ack, 28, brightness);
                } else {
                    service.controlLocation(RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal()), 0, 2, false, ack, 28, brightness);
                }
            } else {
                service.controlDevice(deviceOrGroupUuid, 0, false, ack, 28, brightness);
            }
        } else {
            ILogR.D(TAG, "controlDim failure by brightness should be 0 and 1000");
            if (callback != null)
                callback.onFailure(21, "controlDim failure by brightness should be 0 and 1000");
        }
    }

    /**
     * Float inputs must be 0 to 1. Brightness becomes brightness * 1000 and kelvin becomes 2700 +
     * kelvin * 3800, so 0 maps to 2700 K and 1 maps to 6500 K; brightness 0.25 and kelvin 0.5 give
     * 250 and 4600. The integer method then runs its own range checks.
     */
    @Override
    public void controlDimKelvin(String deviceOrGroupUuid, boolean isGroupUuid, float brightness, float kelvin, SuccessStatusCallback callback) {
        if (!(brightness < 0) && !(brightness > 1)) {
            if (!(kelvin < 0) && !(kelvin > 1)) {
                controlDimKelvin(deviceOrGroupUuid, isGroupUuid, (int) (brightness * 1000), (int) (2700 + kelvin * 3800), callback);
            } else {
                ILogR.D(TAG, "controlDimKelvin failure by kelvin should be 0f and 1F");
                if (callback != null)
                    callback.onFailure(21, "controlDimKelvin failure by kelvin should be 0f and 1F");
            }
        } else {
            ILogR.D(TAG, "controlDimKelvin failure by brightness should be 0f and 1F");
            if (callback != null)
                callback.onFailure(21, "controlDimKelvin failure by brightness should be 0f and 1F");
        }
    }

    /**
     * Scales a 0 to 1 brightness by 1000 and truncates, so 0.5 gives 500, then defers to the
     * integer controlDim.
     */
    @Override
    public void controlDim(String deviceOrGroupUuid, boolean isGroupUuid, float brightness, SuccessStatusCallback callback) {
        if (!(brightness < 0) && !(brightness > 1)) {
            controlDim(deviceOrGroupUuid, isGroupUuid, (int) (brightness * 1000), callback);
        } else {
            ILogR.D(TAG, "controlDim failure by brightness should be 0f and 1F");
            if (callback != null)
                callback.onFailure(21, "controlDim failure by brightness should be 0f and 1F");
        }
    }

    /**
     * Relative brightness step with no value: 320 for up and 321 for down, routed like
     * controlDimKelvin.
     */
    @Override
    public void controlBrightness(String deviceOrGroupUuid, boolean isGroupUuid, boolean up, SuccessStatusCallback callback) {
        AckStatusCallback ack = handleAckStatus("controlBrightness", 0, callback);
        if (isGroupUuid) {
            if (deviceOrGroupUuid != null) {
                service.controlGroup(RogoApp.dao().getItem(RogoGroup.class, "uuid", deviceOrGroupUuid), 0, 2, false, ack,
                        up ? 320 : 321);
            } else {
                service.controlLocation(RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal()), 0, 2, false, ack,
                        up ? 320 : 321);
            }
        } else {
            service.controlDevice(deviceOrGroupUuid, 0, false, ack, up ? 320 : 321);
        }
    }

    /**
     * Uses the same 2700 + kelvin * 3800 mapping as the float controlDimKelvin; 0.25 gives 3650 K,
     * which the integer controlKelvin then checks.
     */
    @Override
    public void controlKelvin(String deviceOrGroupUuid, boolean isGroupUuid, float kelvin, SuccessStatusCallback callback) {
        if (!(kelvin < 0) && !(kelvin > 1)) {
            controlKelvin(deviceOrGroupUuid, isGroupUuid, (int) (2700 + kelvin * 3800), callback);
        } else {
            ILogR.D(TAG, "controlKelvin failure by kelvin should be 0f and 1F");
            if (callback != null)
                callback.onFailure(21, "controlKelvin failure by kelvin should be 0f and 1F");
        }
    }

    /**
     * Relative colour temperature step: 322 when isWarmUp is true and 323 otherwise, routed like
     * controlDimKelvin.
     */
    @Override
    public void controlKelvin(String deviceOrGroupUuid, boolean isGroupUuid, boolean isWarmUp, SuccessStatusCallback callback) {
        AckStatusCallback ack = handleAckStatus("controlKelvin", 0, callback);
        if (isGroupUuid) {
            if (deviceOrGroupUuid != null) {
                service.controlGroup(RogoApp.dao().getItem(RogoGroup.class, "uuid", deviceOrGroupUuid), 0, 2, false, ack,
                        isWarmUp ? 322 : 323);
            } else {
                service.controlLocation(RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal()), 0, 2, false, ack,
                        isWarmUp ? 322 : 323);
            }
        } else {
            service.controlDevice(deviceOrGroupUuid, 0, false, ack, isWarmUp ? 322 : 323);
        }
    }

    /**
     * Curtain status must be 0, 1 or 2. The payload is 2, the status, then 100 only for status 1
     * and 0 otherwise. Group and location targets use device type 5.
     */
    @Override
    public void controlMotorCurtain(String deviceOrGroupUuid, boolean isGroupUuid, int status, SuccessStatusCallback callback) {
        AckStatusCallback ack = handleAckStatus("controlMotorCurtain", 0, callback);
        if (status == 0 || status == 1 || status == 2) {
            if (isGroupUuid) {
                if (deviceOrGroupUuid != null) {
                    ILogR.D(TAG, "controlMotorCurtain:group:", deviceOrGroupUuid);
                    service.controlGroup(RogoApp.dao().getItem(RogoGroup.class, "uuid", deviceOrGroupUuid), 0, 5, false, ack,
                            2, status, status == 1 ? 100 : 0);
                } else {
                    ILogR.D(TAG, "controlMotorCurtain:location:", deviceOrGroupUuid);
                    service.controlLocation(RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal()), 0, 5, false, ack,
                            2, status, status == 1 ? 100 : 0);
                }
            } else {
                ILogR.D(TAG, "controlMotorCurtain:device:", deviceOrGroupUuid);
                service.controlDevice(deviceOrGroupUuid, 0, false, ack, 2, status, status == 1 ? 100 : 0);
            }
        } else {
            ILogR.D(TAG, "controlMotorCurtain curtainMode should be 0 1 2");
            if (callback != null)
                callback.onFailure(21, "controlMotorCurtain curtainMode should be 0 1 2");
        }
    }

    /**
     * Same checks and payload as controlMotorCurtain, but group and location targets use device
     * type 0, and acks are logged under the controlMotorCurtain name.
     */
    @Override
    public void controlMotorGroup(String deviceOrGroupUuid, boolean isGroupUuid, int status, SuccessStatusCallback callback) {
        AckStatusCallback ack = handleAckStatus("controlMotorCurtain", 0, callback);
        if (status == 0 || status == 1 || status == 2) {
            if (isGroupUuid) {
                if (deviceOrGroupUuid != null) {
                    ILogR.D(TAG, "controlMotorGroup:group:", deviceOrGroupUuid);
                    service.controlGroup(RogoApp.dao().getItem(RogoGroup.class, "uuid", deviceOrGroupUuid), 0, 0, false, ack,
                            2, status, status == 1 ? 100 : 0);
                } else {
                    ILogR.D(TAG, "controlMotoGroup:location:", deviceOrGroupUuid);
                    service.controlLocation(RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal()), 0, 0, false, ack,
                            2, status, status == 1 ? 100 : 0);
                }
            } else {
                ILogR.D(TAG, "controlMotorCurtain:device:", deviceOrGroupUuid);
                service.controlDevice(deviceOrGroupUuid, 0, false, ack, 2, status, status == 1 ? 100 : 0);
            }
        } else {
            ILogR.D(TAG, "controlMotorGroup curtainMode should be 0 1 2");
            if (callback != null)
                callback.onFailure(21, "controlMotorCurtain curtainMode should be 0 1 2");
        }
    }

    /**
     * Sends 2, 3 and the raw position to the device through controlDevice. The 3 lies outside the
     * 0 to 2 that the curtain methods accept, and position is not range-checked.
     */
    @Override
    public void controlMovingMotor(String deviceUuid, boolean isGroupTarget, int position, SuccessStatusCallback callback) {
        service.controlDevice(deviceUuid, 0, false, handleAckStatus("controlMovingMotor", 0, callback),
                2, 3, position);
    }

    /**
     * Forwards the uuid and type to the service with no checks.
     */
    @Override
    public void setMotorType(String devUuid, int type, AckStatusCallback callback) {
        service.setMotorType(devUuid, type);
    }

    /**
     * Forwards the uuid and calibration type to the service with no checks.
     */
    @Override
    public void calibMotor(String devUuid, int type, AckStatusCallback callback) {
        service.calibMotor(devUuid, type);
    }

    /**
     * Lock command to element 1: 3 followed by the caller's type, which is not checked.
     */
    @Override
    public void controlLock(String lockDevUuid, int type, SuccessStatusCallback callback) {
        service.controlDevice(lockDevUuid, 1, 0, false,
                handleAckStatus("controlLock", 0, callback),
                3, type);
    }

    /**
     * Resolves the IR remote description by trying sources in a fixed order: a built-in default,
     * stored remotes, the device's extra info, its first element's info and a cloud sync of the IR
     * library. Each path ends in at most one callback. A null uuid returns the default remote at
     * once, and an unknown device fails with -1.
     */
    @Override
    public void getDeviceRemote(String devUuid, RequestCallback<IoTIrRemote> callback) {
        IoTIrRemote iotIrRemote = new IoTIrRemote();

        // Default remote: these arrays are only returned when devUuid is null, or for protocol 9
        // devices whose extra info has no remote. The local variables are reassigned further down,
        // but the default object keeps the arrays set here.
        int[] modes = new int[]{1, 0, 2, 4, 3};
        int[] tempRange = new int[]{18, 30};
        int[] fanSpeeds = new int[]{0, 1, 2, 3, 4};
        int[] fanSwings = new int[]{0, 3, 1, 2, 255};
        int[] fansAllowIn = new int[]{2, 1, 4};
        int[] tempAllowIn = new int[]{1, 3};

        iotIrRemote.setFans(fanSpeeds);
        iotIrRemote.setSwings(fanSwings);
        iotIrRemote.setTempRange(tempRange);
        iotIrRemote.setModes(modes);

        iotIrRemote.setFanAllowIn(fansAllowIn);
        iotIrRemote.setTempAllowIn(tempAllowIn);

        if (devUuid != null) {
            RogoDevice finalRogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", devUuid);
            // First source, for devices of type 96 or 16 on any protocol except 10: a stored
            // remote whose rid is the device's srcAddr (later lookups use nwkAddrInt), replaced by
            // the extra info's remote when that is present.
            if (finalRogoDevice != null && finalRogoDevice.getProtocolCtl() != 10 && (finalRogoDevice.getDevType() == 96 || finalRogoDevice.getDevType() == 16)) {
                IoTIrRemote irRemote = RogoApp.dao().getItem(RogoIrRemote.class, "rid", Integer.valueOf(finalRogoDevice.getSrcAddr()));

                if (finalRogoDevice.getExtraInfo().getIoTRemote() != null) irRemote = finalRogoDevice.getExtraInfo().getIoTRemote();

                // With neither remote available, the first element's info supplies the lists; if
                // that is also missing, no callback is made here and control falls through to the
                // checks below.
                if (irRemote == null) {
                    IoTElementInfo elementInfo = finalRogoDevice.getElementInfos().get(finalRogoDevice.getElementIds()[0]);
                    if (elementInfo != null) {
                        tempRange = elementInfo.getTempRange();
                        modes = elementInfo.getModes();
                        fanSpeeds = elementInfo.getFans();
                        fanSwings = elementInfo.getSwings();
                        fansAllowIn = elementInfo.getFanAllowIn();
                        tempAllowIn = elementInfo.getTempAllowIn();

                        irRemote = new IoTIrRemote();
                        irRemote.setTempRange(tempRange);
                        irRemote.setModes(modes);
                        irRemote.setFans(fanSpeeds);
                        irRemote.setSwings(fanSwings);
                        irRemote.setFanAllowIn(fansAllowIn);
                        irRemote.setTempAllowIn(tempAllowIn);
                    }
                }

                if(irRemote != null) {
                    callback.onSuccess(irRemote);
                    return;
                }
            }
            // Second source, for types 18 and 17: the first attribute array of the first element,
            // minus its leading entry, becomes the key list, so {x, 5, 9} gives keys {5, 9}. An
            // array of one entry or fewer falls through.
            if (finalRogoDevice != null && (finalRogoDevice.getDevType() == 18
            ||finalRogoDevice.getDevType() == 17)){
                IoTIrRemote irRemote = new IoTIrRemote();
                IoTElementInfo elementInfo = finalRogoDevice.getElementInfos().get(finalRogoDevice.getElementIds()[0]);
                if (elementInfo!=null && elementInfo.getAttrInfos() != null && !elementInfo.getAttrInfos().isEmpty()){
                    int[] keys = elementInfo.getAttrInfos().get(0);
                    if (keys != null && keys.length > 1){
                        int[] np = new int[keys.length-1];
                        System.arraycopy(keys, 1, np, 0, keys.length - 1);
                        irRemote.setKeys(np);
                        callback.onSuccess(irRemote);
                        return;
                    }
                }
            }
            if (finalRogoDevice != null) {
                // Protocol 8 remotes are stored by device uuid. If none is stored and nwkAddrInt
                // is at most 320000, the IR library is synced from the cloud using manufacturer,
                // device type and nwkAddrInt, and then the store is read again. A larger address
                // with no stored remote ends without a callback.
                if (finalRogoDevice.getProtocolCtl() == 8) {
                    IoTIrRemote irRemote = RogoApp.dao().getItem(RogoIrRemote.class, IoTIrRemote.class, "uuid", finalRogoDevice.getUuid());
                    if (irRemote != null) {
                        callback.onSuccess(irRemote);
                    } else if (finalRogoDevice.getNwkAddrInt() <= 320000) {
                        service.getCloudSyncApi().syncIrRemoteLib(finalRogoDevice.getManufacturer(), finalRogoDevice.getDevType(), finalRogoDevice.getNwkAddrInt(), new SuccessStatusCallback() {
                            @Override
                            public void onSuccess() {
                                IoTIrRemote iotIrRemote = RogoApp.dao().getItem(RogoIrRemote.class, IoTIrRemote.class, "uuid", finalRogoDevice.getUuid());
                                if (iotIrRemote != null) {
                                    callback.onSuccess(iotIrRemote);
                                } else {
                                    callback.onFailure(-1, "IR remote not found for device " + finalRogoDevice.getUuid());
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorReason) {
                                callback.onFailure(errorCode, errorReason);
                            }
                        });
                    }
                } else if (finalRogoDevice.getProtocolCtl() == 9) {
                    // Protocol 9 always reports success: the extra info's remote if present,
                    // otherwise the default remote built at the top.
                    if (finalRogoDevice.getExtraInfo().getIoTRemote() != null) {
                        callback.onSuccess(finalRogoDevice.getExtraInfo().getIoTRemote());
                    } else {
                        callback.onSuccess(iotIrRemote);
                    }
                } else {
                    // Every other protocol, including 10: the stored remote with rid = nwkAddrInt,
                    // or a fresh empty one, takes its lists and keys from the extra info when that
                    // has a remote.
                    IoTIrRemote irRemote = RogoApp.dao().getItem(RogoIrRemote.class, IoTIrRemote.class, "rid", Integer.valueOf(finalRogoDevice.getNwkAddrInt()));
                    if(irRemote == null) irRemote = new IoTIrRemote();
                    if (finalRogoDevice.getExtraInfo().getIoTRemote() != null) {
                        ILogR.D(TAG,"IoTIrRemote", new Gson().toJson(irRemote));
                        irRemote.setTempRange(finalRogoDevice.getExtraInfo().getIoTRemote().getTempRange());
                        irRemote.setModes(finalRogoDevice.getExtraInfo().getIoTRemote().getModes());
                        irRemote.setFans(finalRogoDevice.getExtraInfo().getIoTRemote().getFans());
                        irRemote.setTempAllowIn(finalRogoDevice.getExtraInfo().getIoTRemote().getTempAllowIn());
                        irRemote.setFanAllowIn(finalRogoDevice.getExtraInfo().getIoTRemote().getFanAllowIn());
                        irRemote.setKeys(finalRogoDevice.getExtraInfo().getIrCmdKeys());
                        callback.onSuccess(irRemote);
                    } else if (finalRogoDevice.getNwkAddrInt() <= 320000) {
                        service.getCloudSyncApi().syncIrRemoteLib(finalRogoDevice.getManufacturer(), finalRogoDevice.getDevType(), finalRogoDevice.getNwkAddrInt(), new SuccessStatusCallback() {
                            @Override
                            public void onSuccess() {
                                IoTIrRemote irRemote = RogoApp.dao().getItem(RogoIrRemote.class, IoTIrRemote.class, "rid", Integer.valueOf(finalRogoDevice.getNwkAddrInt()));
                                if (irRemote != null) {
                                    ILogR.D(TAG,"IoTIrRemote not null", new Gson().toJson(irRemote));
                                    callback.onSuccess(irRemote);
                                }else {
                                    ILogR.D(TAG,"IoTIrRemote null", new Gson().toJson(irRemote));
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorReason) {
                                ILogR.D(TAG,"IoTIrRemote onFailure", errorCode,errorReason);
                                callback.onFailure(errorCode, errorReason);
                            }
                        });
                    }
                }
            } else {
                callback.onFailure(-1, "device not exist");
            }
        } else {
            callback.onSuccess(iotIrRemote);
        }
    }

    /**
     * Camera details combine the device's extra info (series number and event support) with the
     * access token held on the RogoLinking that is found by the device's linkId.
     */
    @Override
    public void get3rdCameraInfo(String devUuid, RequestCallback<IoT3rdCameraInfo> callback) {
        RogoDevice Lessdevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", devUuid);
        // A device not in the store fails with code 10. Only link type 64 is handled. Others fail
        // with code 31.
        if (Lessdevice == null) {
            callback.onFailure(10, "Device not found");
        } else if (Lessdevice.getLink() == 64) {

            RogoLinking linking = RogoApp.dao().getItem(RogoLinking.class, "uuid", Lessdevice.getLinkId());
            ILogR.D(TAG, "get3rdCameraInfo: ", new JsonUtils().toJson(linking));
            if (linking != null && linking.getLinkingInfo() != null) {
                IoT3rdCameraInfo cameraInfo = new IoT3rdCameraInfo();
                cameraInfo.setSeriesNo(Lessdevice.getExtraInfo().getSeriesNo());
                cameraInfo.setEventSupport(Lessdevice.getExtraInfo().getEventSupport());
                cameraInfo.setAccessToken(linking.getLinkingInfo().getAccessToken());
                callback.onSuccess(cameraInfo);
            } else {
                // When the linking or its info is missing, linkings are resynced and the lookup is
                // retried once. A sync failure is passed on to the callback.
                service.getCloudSyncApi().syncLinkings(new SuccessStatusCallback() {
                    @Override
                    public void onSuccess() {
                        // The device loaded before the sync is reused; only the linking is read
                        // again.
                        RogoLinking linking = RogoApp.dao().getItem(RogoLinking.class, "uuid", Lessdevice.getLinkId());
                        if (linking != null && linking.getLinkingInfo() != null) {
                            IoT3rdCameraInfo cameraInfo = new IoT3rdCameraInfo();
                            cameraInfo.setSeriesNo(Lessdevice.getExtraInfo().getSeriesNo());
                            cameraInfo.setEventSupport(Lessdevice.getExtraInfo().getEventSupport());
                            cameraInfo.setAccessToken(linking.getLinkingInfo().getAccessToken());
                            callback.onSuccess(cameraInfo);
                        } else {
                            callback.onFailure(31, "Camera info not found");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String failureMsg) {
                        callback.onFailure(errorCode, failureMsg);
                    }
                });
            }
        } else {
            callback.onFailure(31, "Camera info not found");
        }
    }

    /**
     * Maps an IoTSetting to a pair through ElmSettingUtil and sends it in two cases: when the
     * device's product model lists the pair's first value, or for lock-button settings on devices
     * with feature 4097 or the one product id checked below. Success is reported as soon as the
     * setting is handed to the service, not when the device replies.
     */
    @Override
    public void setDeviceSetting(String devUuid, IoTSetting setting, SuccessStatusCallback callback) {
        // A null or empty uuid fails with code 31, the same code as an unknown device.
        if (devUuid == null || devUuid.length() == 0) {
            if (callback!=null) callback.onFailure(31, "Device not found!");
            return;
        }
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", devUuid);
        if (device != null) {
            // The product model is found by the device's productId, and its attrs are scanned in
            // the loop below.
            RogoProductModel model = RogoApp.dao().getItem(RogoProductModel.class, "modelId", device.getProductId());
            RogoPair<Integer, int[]> settingAttrVal = ElmSettingUtil.getSettingAttrVal(setting);
            if (settingAttrVal == null) {
                if (callback!=null) callback.onFailure(21, "System does not support this (" + setting.getClass().getName() + ") setting");
                return;
            }
            // A pair key of zero or less is rejected with code 21 before any send.
            if (settingAttrVal.getKey() <= 0) {
                if (callback!=null) callback.onFailure(21, "System does not support this element! " + settingAttrVal.getKey());
                return;
            }
            // Matches on the first entry of the value array; the first matching attr sends with a
            // null ack, so no reply is tracked on this path.
            for (int cid: model.getAttrs()){
                if (settingAttrVal.getVal()[0] == cid){
                    service.setDeviceSetting(device, settingAttrVal.getKey(), settingAttrVal.getVal(), null);
                    if (callback!=null) callback.onSuccess();
                    return;
                }
            }

            // Fallback for lock-button settings: devices with feature 4097, or with the product id
            // checked next, get the setting with an AckStatusCallback of 4000L whose replies are
            // only logged.
            if ((device.containtFeature(4097) && setting instanceof IoTSettingLockButton)) {
                AckStatusCallback ack = new AckStatusCallback(4000L) {
                    @Override
                    public void onStatus(int id, IoTAckStatus status, int statusCode) {
                        ILogR.D(TAG, "setDeviceSetting:onSetting", id, status, statusCode);
                    }
                };
                service.setDeviceSetting(device, settingAttrVal.getKey(), settingAttrVal.getVal(), ack);
                if (callback != null) callback.onSuccess();
                return;
            } else if(device.getProductId().equals("DQMTZB01000102") && (setting instanceof IoTSettingLockButton)){
                AckStatusCallback ack = new AckStatusCallback(4000L) {
                    @Override
                    public void onStatus(int id, IoTAckStatus status, int statusCode) {
                        ILogR.D(TAG, "setDeviceSetting:onSetting DQMTZB01000102", id, status, statusCode);
                    }
                };
                service.setDeviceSetting(device, settingAttrVal.getKey(), settingAttrVal.getVal(), ack);
                if (callback != null) callback.onSuccess();
                return;
            }

            // Reached when no model attr matched and neither lock-button case applied.
            ILogR.E("setDeviceSetting ", "Value not support");
            if (callback!=null) callback.onFailure(21, "This device does not support this (" + setting.getClass().getName() + ") setting");

        } else {
            ILogR.E("setDeviceSetting ", "Device not found");
            if (callback!=null) callback.onFailure(31, "Device not found!");
        }
    }
    /**
     * Sends the equalizer values only when the device is in the local store, with the ack mapped
     * through handleAckStatus; for an unknown device the method returns without calling the
     * callback.
     */
    @Override
    public void setEqualizerSetting(String devUuid, int[] setting, SuccessStatusCallback callback) {
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", devUuid);
        if (device != null) {
            service.setEqualizerSetting(devUuid, setting, handleAckStatus("setEqualizerSetting", 0, callback));
        }
    }

}
