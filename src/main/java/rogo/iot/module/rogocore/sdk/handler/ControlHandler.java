/*
 * Declares device control commands, mostly addressed by a tap id string and reporting through
 * SuccessStatusCallback. Settings by id, motor type and calibration, scenarios and key codes
 * report through AckStatusCallback instead. Power comes in overloads by device object, tap id, one
 * rId or an array of rIds. Kelvin, dim and dim-kelvin each have int and float forms.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting;

public interface ControlHandler {
    void get3rdCameraInfo(String deviceId, RequestCallback<IoT3rdCameraInfo> callback);

    void controlDevicePower(IoTDevice iotDevice, boolean isOn, SuccessStatusCallback cb);

    void controlDevicePower(String tapId, boolean on, SuccessStatusCallback cb);

    void controlDevicePower(String tapId, int rId, boolean on, SuccessStatusCallback cb);

    void controlDevicePower(String tapId, int[] rIds, boolean on, SuccessStatusCallback callback);

    /**
     * Groups are addressed by id plus an int groupType rather than by a tap id.
     */
    void controlGroupPower(String groupId, boolean isOn, int groupType, SuccessStatusCallback callback);

    void controlFanSpeed(String tapId, int speed, SuccessStatusCallback cb);

    void controlFanSwing(String tapId, int swing, SuccessStatusCallback cb);

    /**
     * Takes only power and up/down flags with no target value, unlike the absolute kelvin
     * overloads below.
     */
    void controlBrightness(String tapId, boolean isOn, boolean isUp, SuccessStatusCallback callback);

    void controlKelvin(String tapId, boolean isOn, boolean isUp, SuccessStatusCallback callback);

    void controlTempSet(String tapId, int temp, SuccessStatusCallback cb);

    void controlTempSet(String tapId, boolean isOn, int temp, SuccessStatusCallback cb);

    void controlMode(String tapId, int mode, SuccessStatusCallback cb);

    void controlIr(String tapId, int id, SuccessStatusCallback cb);

    void getDeviceRemote(String tapId, RequestCallback<IoTIrRemote> callback);

    void controlLightHsv(String tapId, boolean power, float[] hsv, SuccessStatusCallback cb);

    /**
     * For comparison, DimCmdValue accepts b from 0 to 1000 and k from 2700 to 6500.
     */
    void controlKelvin(String tapId, boolean power, int K, SuccessStatusCallback cb);

    void controlKelvin(String tapId, boolean power, float K, SuccessStatusCallback cb);

    void controlDimKelvin(String tapId, boolean power, int b, int k, SuccessStatusCallback sCb);

    void controlDimKelvin(String tapId, boolean power, float b, float k, SuccessStatusCallback sCb);

    void controlDim(String tapId, boolean power, int b, SuccessStatusCallback sCb);

    void controlDim(String tapId, boolean power, float b, SuccessStatusCallback sCb);

    void controlMotorGroup(String tapId, boolean power, int b, SuccessStatusCallback sCb);

    void controlMotorCurtain(String tapId, boolean power, int b, SuccessStatusCallback sCb);

    void controlMovingMotor(String tapId, boolean power, int b, SuccessStatusCallback sCb);

    void controlLock(String tapId, int state, SuccessStatusCallback callback);

    /**
     * Carries power, mode, temperature and fan like AcCmdValue, but no swing or extra value.
     * controlAcByKey takes a single int key instead, the type that getACKey returns.
     */
    void controlAc(String tapId, boolean isOn, int mode, int temp, int fan, SuccessStatusCallback cb);

    void controlAcByKey(String tapId, int key, SuccessStatusCallback cb);

    /**
     * One form takes an IoTSetting with a success callback; the other takes a raw settingId and
     * int[] values with an ack callback.
     */
    void setDeviceSetting(String deviceID, IoTSetting iotSetting, SuccessStatusCallback callback);

    void setDeviceSetting(String deviceId, int settingId, int[] settingValues, AckStatusCallback callback);

    void setMotorType(String deviceId, int type, AckStatusCallback callback);

    void calibMotor(String deviceId, int calibCmd, AckStatusCallback callback);

    void activeScenario(String tapId, AckStatusCallback callback);

    /**
     * Unlike the tap-id commands, this takes the IoTDevice object itself.
     */
    void sendAndroidKeyCode(IoTDevice device, int keycode, AckStatusCallback callback);

    void setEqualizerSetting(String deviceId, int[] value, SuccessStatusCallback callback);
}
