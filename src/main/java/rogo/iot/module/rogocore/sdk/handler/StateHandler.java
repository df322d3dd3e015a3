/*
 * Declares device state and log access in two styles. Ping methods return nothing, while matching
 * getters return object state, device settings and sensor logs directly. Control logs are instead
 * fetched page by page through a callback.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.ArrayList;
import java.util.Collection;

import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTLogControl;
import rogo.iot.module.rogocore.sdk.entity.IoTLogSensor;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTDeviceSetting;

public interface StateHandler {
    void pingDeviceState(String deviceId);

    IoTObjState getObjState(String deviceId);

    void pingLogSensorDevice(String deviceId, int type, int endPoint);

    /**
     * This ping overload adds duration and grid. The getSensorLog overloads below follow the same
     * pattern, adding duration and then grid.
     */
    void pingLogSensorDevice(String deviceId, int type, int endPoint, int duration, int grid);

    void pingDeviceSetting(String deviceId);

    IoTDeviceSetting getDeviceSetting(String deviceId);
    /**
     * Unlike getSensorLog, this returns a collection of sensor logs, and it always needs both
     * duration and grid.
     */
    Collection<IoTLogSensor> getListSensorLog(String deviceId, int endPoint, int type, int duration, int grid);
    IoTLogSensor getSensorLog(String deviceId, int endPoint, int type);
    IoTLogSensor getSensorLog(String deviceId, int endPoint, int type, int duration);
    IoTLogSensor getSensorLog(String deviceId, int endPoint, int type, int duration, int grid);
    /**
     * Control logs are paged with page and limit arguments and arrive as an ArrayList through the
     * SuccessCallback.
     */
    void getLogControlDevice(String dataId, int page, int limit, SuccessCallback<ArrayList<IoTLogControl>> callback);
}
