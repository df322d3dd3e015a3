/*
 * Answers state, setting and log queries for devices by reading the local database through
 * DatabaseHolder. It asks RogoServiceCore to ping devices when fresh data is needed. Reads take
 * the shared database reference under the DatabaseHolder class lock or through getDatabase, then
 * query by uuid or by composite keys. Control logs are fetched from the cloud once
 * cloudSyncManager supplies a token, and the result or failure goes to the caller's callback.
 */
package jalvelix;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.api.state.ApiGetSensorControlLog;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.entity.devices.RogoElmDeviceSetting;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTLogControl;
import rogo.iot.module.rogocore.sdk.entity.IoTLogSensor;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTDeviceSetting;
import rogo.iot.module.rogocore.sdk.handler.StateHandler;

public final class StateHandlerImpl implements StateHandler {

    public final RogoServiceCore serviceCore;

    public StateHandlerImpl(RogoServiceCore serviceCore) {
        this.serviceCore = serviceCore;
    }

    @Override
    public final IoTObjState getObjState(String key) {
        return DatabaseHolder.getObjStateByUuid(key);
    }

    @Override
    public final void pingDeviceState(String key) {
        RogoDatabaseImpl database;
        // The shared database reference is read under the DatabaseHolder class lock, the same
        // pattern the later lookups use.
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = database.getItem(RogoDevice.class, "uuid", key);
        // The key is wrapped in a one-element list, because serviceCore pings a list of keys.
        ArrayList<String> keyList = new ArrayList<>();
        keyList.add(key);
        serviceCore.pingDeviceState(keyList, 15);
    }

    @Override
    public final void pingDeviceSetting(String key) {
        RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", key);
        // An unknown key is only logged; nothing is pinged.
        if (rogoDevice != null) {
            serviceCore.pingDeviceSetting(rogoDevice);
        } else {
            ILogR.E("pingDeviceSetting: device not found!");
        }
    }

    @Override
    public final IoTDeviceSetting getDeviceSetting(String key) {
        // Returns null for an unknown device id. Otherwise the result holds one element setting
        // for each element id of the device, each starting with an empty table.
        RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", key);
        if (rogoDevice == null) return null;
        IoTDeviceSetting setting = new IoTDeviceSetting(rogoDevice.getUuid());
        // nwkAddr is a hex string, decoded to bytes and then read as an unsigned short by
        // ByteUtil.
        setting.setNwkAddr(ByteUtil.getUShort(ByteUtil.hexToBytes(rogoDevice.getNwkAddr())));
        for (int elm : rogoDevice.getElementIds()) {
            // Every element gets an empty zero-by-zero table together with the device's eid and
            // location.
            setting.addElementSetting(new RogoElmDeviceSetting(elm, new int[0][0], rogoDevice.getEid(), rogoDevice.getLocationId()));
        }
        return setting;
    }

    @Override
    public final void getLogControlDevice(String key, int page, int limit, SuccessCallback<ArrayList<IoTLogControl>> callback) {
        // Example: key d1, page 0 and limit 20 give {"dataId":"d1","page":0,"limit":20}; the key
        // is inserted as it is, between quotes.
        String body = String.format("{\"dataId\":\"%s\",\"page\":%d,\"limit\":%d}", key, page, limit);
        // The request goes out with the user's token once the cloud core hands it over.
        serviceCore.cloudSyncManager.enqueue(new ResultListener() {
            @Override
            public void onTokenReady(String apiKey, String token, String endpoint, String partnerId, String appId) {
                // The URL joins ROOTURL with the log path formatted with apiKey, then appends the
                // notify path built from appId, endpoint and partnerId; the token is sent with the
                // POST.
                new ApiGetSensorControlLog(body) {
                    @Override
                    public void onSuccess(ArrayList<IoTLogControl> logControls) {
                        callback.onSuccess(logControls);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        callback.onFailure(code, message);
                    }
                }.post(String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SENSOR_CONTROL_LOG, apiKey) + CloudUrl.getPathNotifyOther(appId, endpoint, partnerId), body, token);
            }

            @Override
            public void onTokenFailure(int errorCode, String message) {
                // A token failure goes to the same callback as API errors, so the caller handles
                // both through onFailure.
                callback.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public final void pingLogSensorDevice(String key, int eid, int attrId) {

        Calendar cal = Calendar.getInstance();//default zonetime
        // Year and day of year come from the current time in the default time zone, so the log
        // pinged is the current day's.
        int year = TimeUtil.getYear(cal);
        int doy = TimeUtil.getDayOfYear(cal);
        serviceCore.pingLogSensorDevice(key, eid, attrId, year, doy);
    }

    /**
     * This overload takes year before day, while the day-based getSensorLog overloads take day
     * before year.
     */
    @Override
    public final void pingLogSensorDevice(String key, int eid, int attrId, int year, int doy) {
        serviceCore.pingLogSensorDevice(key, eid, attrId, year, doy);
    }

    /**
     * Looks up one log row by device, element, attribute and the cp value servTime, using the
     * devElmAttrCpKeys composite key.
     */
    @Override
    public final IoTLogSensor getSensorLog(String key, int eid, int attrId, int servTime) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        return database.getItem(RogoLogSensorEntity.class, IoTLogSensor.class, FieldKeys.devElmAttrCpKeys,
                key, eid, attrId, servTime);
    }

    @Override
    public final IoTLogSensor getSensorLog(String key, int eid, int attrId) {
        // Element and attribute are packed into one id by ByteUtil.combineShortToInt to match the
        // devSortKeys lookup.
        long tidId = ByteUtil.combineShortToInt(eid, attrId);
        ILogR.D("StateHandler", "getSensorLog", tidId);
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        IoTLogSensor rogoSensorInfo = database.getItem(RogoLogSensorEntity.class, FieldKeys.devSortKeys, key, tidId);
        ILogR.D("StateHandler", "getSensorLog: rogoSensorInfo != null", rogoSensorInfo != null);
        // Works in two steps: the row found by device and packed id supplies its cp, and that cp
        // selects the full log through the servTime overload. If the first lookup misses, null is
        // returned.
        if (rogoSensorInfo != null) {
            return getSensorLog(key, eid, attrId, rogoSensorInfo.getCp());
        } else {
            ILogR.D("StateHandler", "getSensorLog not found tidInfo", tidId);
        }
        return null;

    }

    @Override
    public final IoTLogSensor getSensorLog(String key, int eid, int attrId, int day, int year) {
        // Looked up by device, element, attribute and day; the year is passed along with the day.
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        return database.getItem(RogoLogSensorEntity.class, IoTLogSensor.class, DaoConst.DAO_DEVID_ELM_ATTR_DAY,
                key, eid, attrId, day, year);
    }

    @Override
    public final Collection<IoTLogSensor> getListSensorLog(String key, int eid, int attrId, int day, int year) {
        // Same key as the single-item overload, but every matching log row is returned.
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        return database.getItems(RogoLogSensorEntity.class, IoTLogSensor.class, DaoConst.DAO_DEVID_ELM_ATTR_DAY,
                key, eid, attrId, day, year);
    }
}
