/*
 * Turns SDK control requests into RogoServiceCore commands. Each method checks its arguments,
 * picks the target, and passes an attribute code and values to the service. The target is a device
 * uuid, a stored group record, or the app's location from cloudSyncManager. Methods that build
 * frames themselves hold service.lock around nextSeq, cmdBuilder and executeDeviceEidCmdWithCheck.
 * Camera and IR remote lookups read the store, and when a record is absent they queue a cloud sync
 * whose callback reads the store again and answers the caller.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Map;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ArrayUtil;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting;
import rogo.iot.module.rogocore.app.utils.ElmSettingUtil;
import rogo.iot.module.rogocore.app.utils.RogoPair;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.handler.ControlHandler;

/**
 * Maps SDK control calls onto RogoServiceCore. Many accepted commands report acks to the shared
 * defaultCallback, so their caller's callback mainly hears FailureByInput from argument checks; the
 * element power control and the AC controls report the device's ack to the caller's callback.
 */
public final class DeviceControlHandler implements ControlHandler {
    /**
     * Every command goes through this service. The frame-building methods here also use its lock,
     * cmdBuilder, nextSeq, localDevice and cloudSyncManager directly.
     */
    public final RogoServiceCore service;
    /**
     * One instance is shared by every command that does not report to the caller. Its onStatus
     * body is empty, so acks for those commands go nowhere.
     */
    public final DefaultAckStatusCallback defaultCallback;

    public DeviceControlHandler(RogoServiceCore service) {
        this.service = service;
        this.defaultCallback = new DefaultAckStatusCallback();
    }

    /**
     * Passes a device's ack on to the caller: a replied success as onSuccess, a replied failure as
     * code 0 and a timeout as code 20. Other statuses are not reported.
     */
    private AckStatusCallback handleAckStatus(final SuccessStatusCallback callback) {
        // A new callback is made on each call, so each command's ack reaches only the callback it
        // was sent with. With a null caller callback, every status is ignored.
        return new AckStatusCallback(2000L, 0) {
            @Override
            public void onStatus(int id, IoTAckStatus status, int statusCode) {
                if (callback != null) {
                    if (status == IoTAckStatus.RepliedStatusFailure) {
                        callback.onFailure(0, "Control failure!");
                    } else if (status == IoTAckStatus.Timeout) {
                        callback.onFailure(20, "The central device may not be online!");
                    } else if (status == IoTAckStatus.RepliedStatusSuccess) {
                        callback.onSuccess();
                    }
                }
            }
        };
    }

    @Override
    public void controlDevicePower(IoTDevice device, boolean on, SuccessStatusCallback callback) {
        ILogR.D("ControlHandler", "controlDevicePower: ", on);
        // Switches only the device's first element, as attribute 1 with 1 for on and 0 for off.
        // The IoTDevice must therefore carry at least one element id.
        service.controlDevice(device.getUuid(), device.getElementIds()[0], defaultCallback, 1, on ? 1 : 0);
    }

    @Override
    public void controlDevicePower(String deviceId, int element, boolean on, SuccessStatusCallback callback) {
        // Both bounds are inclusive. For example, 49153 or -1 gives onFailure(-1,
        // "FailureByInput") and nothing is sent.
        if (element < 0 || element > 49152) {
            ILogR.D("ControlHandler", "controlDevicePower but element should be from 0 and 49152");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else {
            // Of the power overloads, only this one sends the device's ack to the caller, through
            // handleAckStatus.
            service.controlDevice(deviceId, element, handleAckStatus(callback), 1, on ? 1 : 0);
        }
    }

    @Override
    public void controlDevicePower(String deviceId, int[] elements, boolean on, SuccessStatusCallback callback) {
        ILogR.D("ControlHandler", "controlDevicePower start");
        // Only null is rejected. An empty array still goes through the sending steps below with no
        // elements.
        if (elements == null) {
            ILogR.D("ControlHandler", "controlDevicePower but elements null");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else {
            // The pair {1, on ? 1 : 0} is attribute 1 and its value. It is used by the frame, the
            // local control call and the cached-state update alike.
            int[] values = new int[2];
            values[0] = 1;
            values[1] = on ? 1 : 0;
            // Getting the sequence number, registering the ack, building the frame and sending it
            // all happen under service.lock. cmdBuilder is one builder held by the service, so two
            // threads cannot mix writes into it.
            synchronized (service.lock) {
                ILogR.D("RogoServiceCore", "controlDevice3 start", deviceId, Arrays.toString(elements), 0);
                // The id array comes from the uuid cache first. On a miss it is worked out from
                // the stored device. An unknown uuid returns here with nothing sent and no
                // callback.
                int[] info = DatabaseHolder.getIdsByUuid(deviceId);
                if (info == null) {
                    RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
                    if (device == null) {
                        return;
                    }
                    info = DatabaseHolder.getIdsForDevice(device);
                }
                ILogR.D("RogoServiceCore", "controlDevice3 caching not null");
                // defaultCallback is bound to the new sequence number before the frame that
                // carries that number is built.
                int seq = service.nextSeq();
                service.onAckStatus(defaultCallback, seq);
                // defaultCallback is set in the constructor and never reassigned, so the first
                // frame byte is 10 here. setDeviceSetting shows where 9 is chosen.
                service.cmdBuilder.encodeFrame(defaultCallback != null ? (byte) 10 : (byte) 9, (byte) 1, (byte) 0, seq)
                        .setAddressBytes(info[2], 0).writeShorts((byte) -128, values);
                // Gateway addresses go through gatewayController in both modes. Otherwise, mesh
                // mode addresses info[1] with element fields, and non-mesh mode addresses the
                // device by uuid at DatabaseHolder.getEid.
                if (service.enabled) {
                    // When hasEidDevice is true, localDevice gets the element list and values
                    // directly, and the bytes built in cmdBuilder are not sent.
                    if (service.hasEidDevice(info[1])) {
                        service.localDevice.controlDevice(info[1], info[0], elements, values);
                    } else {
                        service.cmdBuilder.writeTypedShorts(info[0], info[3], elements);
                        service.executeDeviceEidCmdWithCheck(info[1], service.cmdBuilder.toBytes(), false);
                    }
                } else if (service.hasEidDevice(info[1])) {
                    service.localDevice.controlDevice(info[1], info[0], elements, values);
                } else {
                    // After the uuid in hex, info[5] goes out as bytes under tag -118 and the
                    // elements as shorts under tag -126.
                    service.cmdBuilder.writeHex(deviceId)
                            .writeBytes((byte) -118, true, ByteUtil.intToBytes(info[5]))
                            .writeShorts((byte) -126, elements);
                    service.executeDeviceEidCmdWithCheck(DatabaseHolder.getEid(deviceId), service.cmdBuilder.toBytes(), false);
                }
                // Update the cached element states with the new power values
                IoTObjState state = DatabaseHolder.getObjStateByUuid(deviceId);
                // The cache is updated right after sending, without waiting for an ack. Elements
                // that have no block in the state map are skipped.
                if (state != null) {
                    for (int element : elements) {
                        IoTElmStateBlock block = state.getElementStates().get(element);
                        if (block != null) {
                            StateBlockUpdater.updateBlock(block, values, true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void controlGroupPower(String location, boolean on, int type, SuccessStatusCallback callback) {
        // A null location means the whole app location, with the flag true. A given location id is
        // sent with the flag false. type is passed on unchanged, with attribute 1 and the on/off
        // value.
        if (location == null) {
            service.controlGroupByLocation(service.cloudSyncManager.getAppLocationId(), true, type, defaultCallback, 1, on ? 1 : 0);
        } else {
            service.controlGroupByLocation(location, false, type, defaultCallback, 1, on ? 1 : 0);
        }
    }

    @Override
    public void controlDim(String location, boolean global, float brightness, SuccessStatusCallback callback) {
        // Both bounds are inclusive, so 0.0 and 1.0 pass. NaN fails neither comparison, and the
        // int cast below turns it into 0.
        if (brightness < 0.0f || brightness > 1.0f) {
            ILogR.D("ControlHandler", "controlDim failure by brightness should be 0f and 1F");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else {
            // Scales 0..1 to the int overload's 0..1000 by cutting off the fraction: 0.5 gives
            // 500, and 0.2557 gives 255.
            int value = (int) (brightness * 1000);
            // Goes to the int overload, which checks the range again and chooses a group, the
            // location or a device.
            this.controlDim(location, global, value, callback);
        }
    }

    @Override
    public void controlDimKelvin(String location, boolean global, float brightness, float kelvin, SuccessStatusCallback callback) {
        if (brightness < 0.0f || brightness > 1.0f) {
            ILogR.D("ControlHandler", "controlDimKelvin failure by brightness should be 0f and 1F");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else if (kelvin < 0.0f || kelvin > 1.0f) {
            ILogR.D("ControlHandler", "controlDimKelvin failure by kelvin should be 0f and 1F");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else {
            int value = (int) (brightness * 1000);
            // Kelvin maps in a straight line from 0..1 to 2700..6500. For example, 0.25 gives 950
            // + 2700 = 3650, always inside the int overload's 800..20000 check.
            int kelvin1 = (int) (kelvin * 3800 + 2700);
            this.controlDimKelvin(location, global, value, kelvin1, callback);
        }
    }

    @Override
    public void controlKelvin(String location, boolean global, float kelvin, SuccessStatusCallback callback) {
        if (kelvin < 0.0f || kelvin > 1.0f) {
            ILogR.D("ControlHandler", "controlKelvin failure by kelvin should be 0f and 1F");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else {
            // The same 2700..6500 mapping as controlDimKelvin: 0 gives 2700 and 1.0 gives 6500.
            int kelvin1 = (int) (kelvin * 3800 + 2700);
            controlKelvin(location, global, kelvin1, callback);
        }
    }

    @Override
    public void controlLightHsv(String location, boolean global, float[] hsv, SuccessStatusCallback callback) {
        // Only an array of exactly three elements is accepted. Null or any other length fails with
        // FailureByInput before any range is checked.
        if (hsv != null && hsv.length == 3) {
            if (hsv[0] < 0.0f || hsv[0] > 360.0f) {
                ILogR.D("ControlHandler", "controlLightHsv failure by hue should be 0f and 360f");
                if (callback != null) {
                    callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
                }
            } else if (hsv[1] < 0.0f || hsv[1] > 1.0f) {
                ILogR.D("ControlHandler", "controlLightHsv failure by saturation should be 0f and 1f");
                if (callback != null) {
                    callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
                }
            } else if (hsv[2] < 0.0f || hsv[2] > 1.0f) {
                ILogR.D("ControlHandler", "controlLightHsv failure by value should be 0f and 1f");
                if (callback != null) {
                    callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
                }
            } else {
                // Attribute 31 carries hue in tenths of a degree, and saturation and value in
                // thousandths. For example, {120, 0.5, 1} becomes {31, 1200, 500, 1000}.
                int[] values = new int[4];
                values[0] = 31;
                values[1] = (int) (hsv[0] * 10);
                values[2] = (int) (hsv[1] * 1000);
                values[3] = (int) (hsv[2] * 1000);
                // global with a location sends to that location id with the flag false. global
                // without one uses the app location with the flag true. Otherwise location is
                // taken as a device uuid. Both global cases use group type 2.
                if (global) {
                    if (location != null) {
                        service.controlGroupByLocation(location, false, 2, defaultCallback, values);
                    } else {
                        location = service.cloudSyncManager.getAppLocationId();
                        service.controlGroupByLocation(location, true, 2, defaultCallback, values);
                    }
                } else {
                    service.controlDevice(location, defaultCallback, values);
                }
            }
        } else {
            ILogR.D("ControlHandler", "controlLightHsv failure hsv wrong format", Arrays.toString(hsv));
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        }
    }

    @Override
    public void controlMovingMotor(String location, boolean global, int moving, SuccessStatusCallback callback) {
        // moving is not range-checked. It is sent unchanged as the third value after 2 and 3,
        // always to a single device.
        service.controlDevice(location, defaultCallback, new int[]{2, 3, moving});
    }

    @Override
    public void controlMotorCurtain(String location, boolean global, int curtainMode, SuccessStatusCallback callback) {
        // Only modes 0, 1 and 2 pass. Mode 1 adds 100 as the last value and the others add 0, so
        // mode 2 on a device sends {2, 2, 0}.
        if (curtainMode != 0 && curtainMode != 1 && curtainMode != 2) {
            ILogR.D("ControlHandler", "controlMotorCurtain curtainMode should be 0 1 2");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else if (global) {
            if (location == null) {
                ILogR.D("ControlHandler", "controlMotorCurtain:location:", location);
                // Only the read of the store reference is done under the DatabaseHolder lock; the
                // lookup itself runs outside it.
                RogoDatabaseImpl store;
                synchronized (DatabaseHolder.class) {
                    store = DatabaseHolder.database;
                }
                LocationEntity locationRecord = store.getItem(LocationEntity.class, "uuid", service.cloudSyncManager.getAppLocationId());
                // The app location and groups are addressed with 5 here. controlMotorGroup sends
                // the same values with 0.
                service.controlLocation(locationRecord, 5, defaultCallback, 2, curtainMode, curtainMode == 1 ? 100 : 0);
            } else {
                GroupEntity groupRecord = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", location);
                service.controlGroup(groupRecord, 5, defaultCallback, 2, curtainMode, curtainMode == 1 ? 100 : 0);
            }
        } else {
            ILogR.D("ControlHandler", "controlMotorCurtain:device:", location);
            service.controlDevice(location, defaultCallback, new int[]{2, curtainMode, curtainMode == 1 ? 100 : 0});
        }
    }

    @Override
    public void controlBrightness(String location, boolean global, boolean on, SuccessStatusCallback callback) {
        // On sends code 320 and off sends 321, with no value after the code. With global, the
        // target is a group record when location is given, and the app location record when it is
        // null.
        if (global) {
            if (location != null) {
                GroupEntity groupRecord = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", location);
                service.controlGroup(groupRecord, 2, defaultCallback, on ? 320 : 321);
            } else {
                RogoDatabaseImpl store;
                synchronized (DatabaseHolder.class) {
                    store = DatabaseHolder.database;
                }
                LocationEntity locationRecord = store.getItem(LocationEntity.class, "uuid", service.cloudSyncManager.getAppLocationId());
                service.controlLocation(locationRecord, 2, defaultCallback, on ? 320 : 321);
            }
        } else {
            service.controlDevice(location, defaultCallback, new int[]{on ? 320 : 321});
        }
    }

    @Override
    public void controlLock(String deviceId, int lock, SuccessStatusCallback callback) {
        // Always element 1, attribute 3, with lock passed through unchecked.
        service.controlDevice(deviceId, 1, defaultCallback, 3, lock);
    }

    @Override
    public void controlFanSwing(String deviceId, int fanSwing, SuccessStatusCallback callback) {
        // Swing must be 0 to 3. It is sent as attribute 18 on element 1, and the device ack goes
        // to the caller.
        if (fanSwing != 0 && fanSwing != 1 && fanSwing != 2 && fanSwing != 3) {
            ILogR.D("ControlHandler", "controlFanSwing but fanswing should be from 0 1 2 3");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else {
            service.controlDevice(deviceId, 1, handleAckStatus(callback), 18, fanSwing);
        }
    }

    @Override
    public void controlFanSpeed(String deviceId, int fanSpeed, SuccessStatusCallback callback) {
        // Accepted speeds are 0 to 4 and 7, so 5 and 6 fail with FailureByInput. Valid speeds go
        // out as attribute 19 on element 1.
        boolean valid = fanSpeed == 0 || fanSpeed == 1 || fanSpeed == 2 || fanSpeed == 3 || fanSpeed == 4 || fanSpeed == 7;
        if (!valid) {
            ILogR.D("ControlHandler", "controlFanSpeed but fanSpeed should be from 0 1 2 3 4 7");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
                return;
            }
            return;
        }
        service.controlDevice(deviceId, 1, handleAckStatus(callback), 19, fanSpeed);
    }

    @Override
    public void controlIr(String deviceId, int key, SuccessStatusCallback callback) {
        // key is not checked. controlAc sends its computed key code under the same attribute 82.
        service.controlDevice(deviceId, 1, handleAckStatus(callback), 82, key);
    }

    @Override
    public void controlMode(String deviceId, int mode, SuccessStatusCallback callback) {
        // mode is sent unchecked as attribute 17 on element 1, with the device ack going to the
        // caller.
        service.controlDevice(deviceId, 1, handleAckStatus(callback), 17, mode);
    }

    @Override
    public void controlTempSet(String deviceId, int tempSet, SuccessStatusCallback callback) {
        // 18 and 30 are both accepted and 31 fails. Valid values are sent as attribute 20 on
        // element 1.
        if (tempSet < 18 || tempSet > 30) {
            ILogR.D("ControlHandler", "controlTempSet but tempSEt should be from 18 to 30");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
            return;
        }
        service.controlDevice(deviceId, 1, handleAckStatus(callback), 20, tempSet);
    }

    @Override
    public void controlAc(String deviceId, boolean remote, int mode, int degree, int fan, SuccessStatusCallback callback) {
        // The same fan and temperature rules as controlFanSpeed and controlTempSet apply, with fan
        // checked first.
        boolean validFan = fan == 0 || fan == 1 || fan == 2 || fan == 3 || fan == 4 || fan == 7;
        if (!validFan) {
            ILogR.D("ControlHandler", "controlAc but fanSpeed should be from 0 1 2 3 4 7");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
                return;
            }
            return;
        }
        if (degree < 18 || degree > 30) {
            ILogR.D("ControlHandler", "controlAc but tempSet should be from 18 to 30");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else {
            RogoDatabaseImpl store;
            synchronized (DatabaseHolder.class) {
                store = DatabaseHolder.database;
            }
            // Only devices whose protocolCtl is 10 are handled here. They use the IR remote stored
            // under rid equal to the device's short address.
            RogoDevice device = store.getItem(RogoDevice.class, "uuid", deviceId);
            if (device != null) {
                if (device.getProtocolCtl() == 10) {
                    IrRemoteEntity remote1 = DatabaseHolder.getDatabase().getItem(IrRemoteEntity.class, "rid", Integer.valueOf(device.getShortAddr()));
                    if (remote1 != null) {
                        int keyCode;
                        // With remote true, the key code is built from mode, degree and fan. With
                        // remote false, key 0 is looked up and sent.
                        if (remote) {
                            // A mode listed in tempAllowIn sends degree - 15, which maps the
                            // checked range 18..30 to 3..15 and fits the 4-bit field. Any other
                            // mode sends 15.
                            int degree1 = ArrayUtil.hasIntValue(remote1.getTempAllowIn(), mode) ? degree - 15
                                    : 15;
                            // A mode not listed in fanAllowIn forces fan 7, which is all ones in
                            // the 3-bit field. Otherwise the checked fan value is used.
                            int fan1 = !ArrayUtil.hasIntValue(remote1.getFanAllowIn(), mode) ? 7 : fan;
                            // Key code bits: flag, 3-bit mode, 4-bit temperature, 3-bit fan, 5 filler bits
                            String binary = "1" + ByteUtil.getBinary(mode, 3)
                                    + ByteUtil.getBinary(degree1, 4)
                                    + ByteUtil.getBinary(fan1, 3)
                                    + "11111";

                            ILogR.D("ControlHandler", "testAcIrRemote", "binary", binary);
                            // Example with mode 1, degree 25 and fan 2, where the mode is in both
                            // lists: the parts 1, 001, 1010, 010 and 11111 make the 16-character
                            // string 1001101001011111, which getUShort turns into keyCode.
                            keyCode = ByteUtil.getUShort(binary);
                        } else {
                            keyCode = 0;
                        }
                        // The command is sent only when IR data is stored for this remote's uuid
                        // together with keyCode, looked up by the FieldKeys.uuidKeys fields.
                        IrDataEntity irData = DatabaseHolder.getDatabase().getItem(IrDataEntity.class, FieldKeys.uuidKeys, remote1.getUuid(), Integer.valueOf(keyCode));
                        ILogR.D("ControlHandler", "testAcIrRemote", "keyCode", keyCode, irData, remote1.getUuid());
                        if (irData != null) {
                            // Sends the key as attribute 82 on element 1, the same as controlIr,
                            // with the device ack going to the caller.
                            service.controlDevice(deviceId, 1, handleAckStatus(callback), 82, keyCode);
                        }
                    }
                }
            } else {
                ILogR.D("ControlHandler", "controlAc but not found device");
                if (callback != null) {
                    callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
                }
            }
        }
    }

    @Override
    public void controlDim(String deviceId, boolean group, int brightness, SuccessStatusCallback callback) {
        // 0 to 1000 inclusive. The float overload supplies values scaled from 0..1.
        if (brightness < 0 || brightness > 1000) {
            ILogR.D("ControlHandler", "controlDim failure by brightness should be 0 and 1000");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else if (group) {
            // With group set, deviceId is read as a group uuid, and null means the app's location
            // record. Both send attribute 28 with type 2.
            if (deviceId != null) {
                GroupEntity groupRecord = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", deviceId);
                service.controlGroup(groupRecord, 2, defaultCallback, 28, brightness);
            } else {
                RogoDatabaseImpl store;
                synchronized (DatabaseHolder.class) {
                    store = DatabaseHolder.database;
                }
                LocationEntity locationRecord = store.getItem(LocationEntity.class, "uuid", service.cloudSyncManager.getAppLocationId());
                service.controlLocation(locationRecord, 2, defaultCallback, 28, brightness);
            }
        } else {
            // A single device gets attribute 28 followed by the brightness.
            service.controlDevice(deviceId, defaultCallback, new int[]{28, brightness});
        }

    }

    @Override
    public void controlDimKelvin(String deviceId, boolean group, int brightness, int kelvin, SuccessStatusCallback callback) {
        if (brightness < 0 || brightness > 1000) {
            ILogR.D("ControlHandler", "controlDimKelvin failure by brightness should be 0 and 1000");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else if (kelvin < 800 || kelvin > 20000) {
            ILogR.D("ControlHandler", "controlDimKelvin failure by kelvin should be 800 and 20000");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else if (group) {
            if (deviceId != null) {
                GroupEntity groupRecord = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", deviceId);
                // Attribute 30 carries brightness and then kelvin, in that order, for a group, the
                // location or a single device.
                service.controlGroup(groupRecord, 2, defaultCallback, 30, brightness, kelvin);
            } else {
                RogoDatabaseImpl store;
                synchronized (DatabaseHolder.class) {
                    store = DatabaseHolder.database;
                }
                LocationEntity locationRecord = store.getItem(LocationEntity.class, "uuid", service.cloudSyncManager.getAppLocationId());
                service.controlLocation(locationRecord, 2, defaultCallback, 30, brightness, kelvin);
            }
        } else {
            service.controlDevice(deviceId, defaultCallback, new int[]{30, brightness, kelvin});
        }
    }

    @Override
    public void controlKelvin(String deviceId, boolean group, int kelvin, SuccessStatusCallback callback) {
        // Attribute 29 carries the kelvin alone. The group, location and device choice follows the
        // same rules as controlDim.
        if (kelvin < 800 || kelvin > 20000) {
            ILogR.D("ControlHandler", "controlKelvin failure by kelvin should be 800 and 20000");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else if (group) {
            if (deviceId != null) {
                GroupEntity groupRecord = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", deviceId);
                service.controlGroup(groupRecord, 2, defaultCallback, 29, kelvin);
            } else {
                RogoDatabaseImpl store;
                synchronized (DatabaseHolder.class) {
                    store = DatabaseHolder.database;
                }
                LocationEntity locationRecord = store.getItem(LocationEntity.class, "uuid", service.cloudSyncManager.getAppLocationId());
                service.controlLocation(locationRecord, 2, defaultCallback, 29, kelvin);
            }
        } else {
            service.controlDevice(deviceId, defaultCallback, new int[]{29, kelvin});
        }
    }

    @Override
    public void sendAndroidKeyCode(IoTDevice device, int keyCode, AckStatusCallback callback) {
        String uuid = device.getUuid();
        // With no cached id array for the uuid, nothing is sent. Unlike controlDevicePower, this
        // does not fall back to the stored device.
        synchronized (service.lock) {
            int[] info = DatabaseHolder.getIdsByUuid(uuid);
            if (info != null) {
                // The key code goes into the frame's address field, and the frame is sent to
                // info[1] with no element data.
                service.cmdBuilder.encodeFrame((byte) 10, (byte) -64, (byte) 1, service.nextSeq()).setAddress(keyCode);
                service.executeDeviceEidCmdWithCheck(info[1], service.cmdBuilder.toBytes(), false);
            }
        }
    }

    @Override
    public void calibMotor(String deviceId, int successValue, AckStatusCallback callback) {
        synchronized (service.lock) {
            int[] info = DatabaseHolder.getIdsByUuid(deviceId);
            if (info != null) {
                // successValue fills the address field and the uuid follows in hex. setMotorType
                // builds the same frame with -63 in place of -64.
                service.cmdBuilder.encodeFrame((byte) 10, (byte) -3, (byte) -64, service.nextSeq()).setAddressBytes(successValue, 0).writeHex(deviceId);
                service.executeDeviceEidCmdWithCheck(info[1], service.cmdBuilder.toBytes(), false);
            }
        }
    }

    @Override
    public void setMotorType(String deviceId, int value, AckStatusCallback callback) {
        synchronized (service.lock) {
            int[] info = DatabaseHolder.getIdsByUuid(deviceId);
            if (info != null) {
                service.cmdBuilder.encodeFrame((byte) 10, (byte) -3, (byte) -63, service.nextSeq()).setAddressBytes(value, 0).writeHex(deviceId);
                service.executeDeviceEidCmdWithCheck(info[1], service.cmdBuilder.toBytes(), false);
            }
        }
    }

    @Override
    public void activeScenario(String sceneId, AckStatusCallback callback) {
        ScenarioStore scenarios;
        synchronized (DatabaseHolder.class) {
            // The scenario store reference is read under the DatabaseHolder lock, matching the other
            // store reads.
            scenarios = ScenarioDao.instance.getScenarioDao();
        }
        // An unknown scene id does nothing. Otherwise each stored command runs through
        // devIoTCallback with its own converted values and delay.
        IoTScenario scenario = scenarios.get(sceneId);
        if (scenario != null) {
            for (Map.Entry<String, IoTCmdOldExt> entry : scenario.getCmds().entrySet()) {
                IoTCmdOldExt cmd = entry.getValue();
                service.devIoTCallback.executeIoTCmd(cmd, cmd.getValue().convertToIntValues(), cmd.getDelay());
            }
        }
    }

    /**
     * Sends a raw setting frame. Failures are only logged, and callback is used only to pick the
     * first frame byte: 10 when it is present and 9 when it is null.
     */
    public void setDeviceSetting(String deviceId, int settingId, int[] settingValues, AckStatusCallback callback) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        RogoDevice device = store.getItem(RogoDevice.class, "uuid", deviceId);
        // The logged message starts as Device not found and becomes Value not support once a
        // device is found but none of its model's settings match.
        String errorMsg = "Device not found";
        if (device != null) {
            ProductModelEntity model = DatabaseHolder.getDatabase().getItem(ProductModelEntity.class, "modelId", device.getProductId());
            // settingValues[0] must equal one of the model's settings. The first match sends and
            // returns, so settingValues must be non-empty; a model that is not stored matches none.
            for (int setting : model != null ? model.getSettings() : new int[0]) {
                if (settingValues[0] == setting) {
                    int[] info = DatabaseHolder.getIdsForDevice(device);
                    synchronized (service.lock) {
                        service.cmdBuilder.encodeFrame(callback != null ? (byte) 10 : (byte) 9, (byte) 15, (byte) 64, service.nextSeq());
                        // Tag 65 carries the device eid and settingId, then tag -128 carries every
                        // settingValue. For example, settingId 7 with {3, 1} sends {eid, 7} and
                        // {3, 1}, provided 3 is in the model's settings.
                        service.cmdBuilder.writeShorts((byte) 65, new int[]{device.getEid(), settingId});
                        service.cmdBuilder.writeShorts((byte) -128, settingValues);
                        // Goes to info[1], worked out from the stored device, not from the uuid
                        // cache.
                        service.executeDeviceEidCmdWithCheck(info[1], service.cmdBuilder.toBytes(), false);
                    }
                    return;
                }
            }
            errorMsg = "Value not support";
        }
        ILogR.E("setDeviceSetting ", errorMsg);
    }

    @Override
    public void get3rdCameraInfo(String deviceId, RequestCallback<IoT3rdCameraInfo> callback) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        RogoDevice device = store.getItem(RogoDevice.class, "uuid", deviceId);
        // A device not in the store fails with code 10. Only link type 64 has camera info; others
        // fail with code 31.
        if (device == null) {
            callback.onFailure(10, "Device not found");
        } else if (device.getLink() == 64) {
            LinkingEntity linking = DatabaseHolder.getDatabase().getItem(LinkingEntity.class, "uuid", device.getLinkId());
            ILogR.D("ControlHandler", "get3rdCameraInfo: ", new Gson().toJson(linking));
            if (linking == null || linking.getLinkingInfo() == null) {
                // When linking info is missing here, a linkings reload is queued and nothing is
                // returned now. CameraInfoSuccessCallback answers the caller after the reload.
                service.cloudSyncManager.enqueue(new LinkingsLoadCallback(service.cloudSyncManager, new CameraInfoSuccessCallback(device, callback)));
            } else {
                // Series number and event support come from the device's extra info, and the
                // access token comes from the linking.
                IoT3rdCameraInfo cameraInfo = new IoT3rdCameraInfo();
                cameraInfo.setSeriesNo(device.getExtraInfo().getSeriesNo());
                cameraInfo.setEventSupport(device.getExtraInfo().getEventSupport());
                cameraInfo.setAccessToken(linking.getLinkingInfo().getAccessToken());
                callback.onSuccess(cameraInfo);
            }
        } else {
            callback.onFailure(31, "Camera info not found");
        }
    }

    @Override
    public void getDeviceRemote(String deviceId, RequestCallback<IoTIrRemote> callback) {
        // These defaults are returned for a null id, and for protocolCtl 9 devices that have no
        // remote of their own.
        IoTIrRemote defaultRemote = new IoTIrRemote();
        defaultRemote.setFans(new int[]{0, 1, 2, 3, 4});
        defaultRemote.setTempRange(new int[]{18, 30});
        defaultRemote.setModes(new int[]{1, 0, 2, 4, 3});
        defaultRemote.setFanAllowIn(new int[]{2, 1, 4});
        defaultRemote.setTempAllowIn(new int[]{1, 3});

        if (deviceId == null) {
            callback.onSuccess(defaultRemote);
        } else {
            RogoDatabaseImpl store;
            synchronized (DatabaseHolder.class) {
                store = DatabaseHolder.database;
            }
            RogoDevice device = store.getItem(RogoDevice.class, "uuid", deviceId);
            // devType 96 is checked before protocolCtl. The remote in extra info comes first;
            // otherwise one is built from the first element's info. The caller receives null if
            // neither exists.
            if (device.getDevType() == 96) {
                IoTIrRemote expect = null;
                if (device.getExtraInfo().getIrRemote() != null) {
                    expect = device.getExtraInfo().getIrRemote();
                }
                if (expect == null) {
                    IoTElementInfo elementInfo = device.getElementInfos().get(device.getElementIds()[0]);
                    if (elementInfo != null) {
                        expect = new IoTIrRemote();
                        expect.setTempRange(elementInfo.getTempRange());
                        expect.setModes(elementInfo.getModes());
                        expect.setFans(elementInfo.getFans());
                        expect.setFanAllowIn(elementInfo.getFanAllowIn());
                        expect.setTempAllowIn(elementInfo.getTempAllowIn());
                    }
                }
                callback.onSuccess(expect);
            } else if (device.getProtocolCtl() == 8) {
                // protocolCtl 8 looks the remote up by device uuid. When it is absent and
                // shortAddr is at most 320000, an IR sync is queued and
                // IrRemoteUuidSuccessCallback answers later.
                IoTIrRemote remote = DatabaseHolder.getDatabase().getItem(IrRemoteEntity.class, IoTIrRemote.class, "uuid", device.getUuid());
                if (remote != null) {
                    callback.onSuccess(remote);
                } else {
                    if (device.getShortAddr() <= 320000) {
                        service.cloudSyncManager.enqueue(new IrSyncCallback(device.getManufacturer(), device.getDevType(), device.getShortAddr(), device.getManufacturer(), device.getDevType(), device.getShortAddr(), new IrRemoteUuidSuccessCallback(device, callback)));
                    }
                }
            } else if (device.getProtocolCtl() == 9) {
                if (device.getExtraInfo().getIrRemote() != null) {
                    callback.onSuccess(device.getExtraInfo().getIrRemote());
                } else {
                    callback.onSuccess(defaultRemote);
                }
            } else {
                // Other protocols look the remote up by rid equal to shortAddr. On a miss the
                // caller gets onFailure at once, and a queued sync may later also deliver
                // onSuccess through IrRemoteRidSuccessCallback.
                IoTIrRemote remote = DatabaseHolder.getDatabase().getItem(IrRemoteEntity.class, IoTIrRemote.class, "rid", Integer.valueOf(device.getShortAddr()));
                if (remote == null) {
                    if (device.getShortAddr() <= 320000) {
                        service.cloudSyncManager.enqueue(new IrSyncCallback(device.getManufacturer(), device.getDevType(), device.getShortAddr(), device.getManufacturer(), device.getDevType(), device.getShortAddr(), new IrRemoteRidSuccessCallback(device, callback)));
                    }
                    callback.onFailure(-1, "device not exist");
                } else {
                    callback.onSuccess(remote);
                }
            }
        }
    }

    @Override
    public void controlDevicePower(String deviceId, boolean on, SuccessStatusCallback callback) {
        // Finds the uuid in the store and passes the device to the IoTDevice overload, which
        // switches its first element. A missing device fails with code 10.
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        if (device != null) {
            controlDevicePower(device, on, callback);
        } else if (callback != null) {
            callback.onFailure(10, "Device not found");
        }
    }

    @Override
    public void controlKelvin(String location, boolean global, boolean warmUp, SuccessStatusCallback callback) {
        // Warmer sends 322 and cooler sends 323, for groups, locations and single devices alike.
        if (global) {
            if (location != null) {
                GroupEntity groupRecord = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", location);
                service.controlGroup(groupRecord, 2, defaultCallback, warmUp ? 322 : 323);
            } else {
                LocationEntity locationRecord = DatabaseHolder.getDatabase().getItem(LocationEntity.class, "uuid", service.cloudSyncManager.getAppLocationId());
                service.controlLocation(locationRecord, 2, defaultCallback, warmUp ? 322 : 323);
            }
        } else {
            service.controlDevice(location, defaultCallback, new int[]{warmUp ? 322 : 323});
        }
    }

    @Override
    public void controlTempSet(String deviceId, boolean up, int tempSet, SuccessStatusCallback callback) {
        // 326 steps the set temperature up and 327 steps it down.
        service.controlDevice(deviceId, 1, handleAckStatus(callback), up ? 326 : 327, tempSet);
    }

    @Override
    public void controlMotorGroup(String location, boolean global, int curtainMode, SuccessStatusCallback callback) {
        // Same command as controlMotorCurtain; groups and the location are addressed with 0.
        if (curtainMode != 0 && curtainMode != 1 && curtainMode != 2) {
            ILogR.D("ControlHandler", "controlMotorGroup curtainMode should be 0 1 2");
            if (callback != null) {
                callback.onFailure(-1, IoTAckStatus.FailureByInput.name());
            }
        } else if (global) {
            if (location == null) {
                LocationEntity locationRecord = DatabaseHolder.getDatabase().getItem(LocationEntity.class, "uuid", service.cloudSyncManager.getAppLocationId());
                service.controlLocation(locationRecord, 0, defaultCallback, 2, curtainMode, curtainMode == 1 ? 100 : 0);
            } else {
                GroupEntity groupRecord = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", location);
                service.controlGroup(groupRecord, 0, defaultCallback, 2, curtainMode, curtainMode == 1 ? 100 : 0);
            }
        } else {
            service.controlDevice(location, defaultCallback, new int[]{2, curtainMode, curtainMode == 1 ? 100 : 0});
        }
    }

    @Override
    public void controlAcByKey(String deviceId, int keyCode, SuccessStatusCallback callback) {
        // A key the IR handler cannot convert sends nothing. The on/off flag goes first, then
        // data[2], data[1] and data[3].
        int[] data = SmartSdk.learnIrDeviceHandler().convertACKey(keyCode);
        // The four values go out as attribute 257 on element 1, and the device ack goes to the
        // caller.
        if (data != null) {
            ILogR.D("ControlHandler", "controlAcByKey", Arrays.toString(data));
            service.controlDevice(deviceId, 1, handleAckStatus(callback), 257, data[0] == 1 ? 1 : 0, data[2], data[1], data[3]);
        }
    }

    @Override
    public void setDeviceSetting(String deviceId, IoTSetting setting, SuccessStatusCallback callback) {
        // A null id and an unknown uuid both fail with code 31.
        RogoDevice device = deviceId != null ? DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId) : null;
        if (device == null) {
            if (callback != null) callback.onFailure(31, "Device not found!");
            return;
        }
        // getSettingAttrVal gives the attribute key and its values. A null result, or a key of 0
        // or below, fails with 21 before the model is read.
        RogoPair<Integer, int[]> settingAttrVal = ElmSettingUtil.getSettingAttrVal(setting);
        if (settingAttrVal == null || settingAttrVal.getKey() <= 0) {
            if (callback != null) callback.onFailure(21, "System does not support this setting");
            return;
        }
        // Sent only when the model lists the setting; success is reported once it is sent.
        ProductModelEntity model = DatabaseHolder.getDatabase().getItem(ProductModelEntity.class, "modelId", device.getProductId());
        if (model != null) {
            for (int supported : model.getSettings()) {
                if (settingAttrVal.getVal()[0] == supported) {
                    // The null callback makes the other overload send with first frame byte 9.
                    // That overload checks the model again. onSuccess here comes as soon as the
                    // call returns and does not wait for any ack.
                    setDeviceSetting(deviceId, settingAttrVal.getKey(), settingAttrVal.getVal(), null);
                    if (callback != null) callback.onSuccess();
                    return;
                }
            }
        }
        if (callback != null) callback.onFailure(21, "This device does not support this setting");
    }

    @Override
    public void setEqualizerSetting(String deviceId, int[] value, SuccessStatusCallback callback) {
        // The values go out under the equalizer attribute 512 on the device's first element.
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        if (device != null) {
            // Example: {3, 5} becomes {512, 3, 5}. A device not in the store sends nothing, and
            // value must not be null because its length is read.
            int[] attrValue = new int[value.length + 1];
            attrValue[0] = 512;
            System.arraycopy(value, 0, attrValue, 1, value.length);
            service.controlDevice(deviceId, device.getElementIds()[0], handleAckStatus(callback), attrValue);
        }
    }
}
