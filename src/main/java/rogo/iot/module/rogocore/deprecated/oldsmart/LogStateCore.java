/*
 * Records switch and sensor readings into fixed-size, chained RogoDataLog blocks, cached per
 * device and saved through RogoApp.logSensorDb, and batches state changes for a delayed cloud
 * push. getDataLog finds or creates a device's current block, log writes duration/value entries
 * into it, and initNewDataLog saves a full block and links a fresh one after it. The delayed
 * callback hands the collected state map to the listener and starts a new map under objectLock.
 * initNewDataLog also takes objectLock, and logSensorState is still holding sensorLock when it
 * does.
 */
package rogo.iot.module.rogocore.deprecated.oldsmart;

import android.util.ArrayMap;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.entity.RogoDataLog;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.impl.implschedule.TimerDelayHandler;

public class LogStateCore {
    private final String TAG = "LogStateCore";
    /**
     * Current block per device uuid. The constructor seeds it from the database, and
     * initNewDataLog replaces an entry when a block rolls over.
     */
    private final HashMap<String, RogoDataLog> dataLogs = new HashMap<>();
    private final Object objectLock = new Object();
    private final Object sensorLock = new Object();

    /**
     * Replaced rather than cleared after each push, so the map the listener received is not
     * changed afterwards.
     */
    private ArrayMap<String, int[]> deviceStateChange = new ArrayMap<>();
    private int countDataWrite = 0;
    private LogStateCoreListener logStateCoreListener;

    /**
     * Passes countDataWrite * 2 as the seconds argument, so 3 writes gives 6, then resets both the
     * map and the counter.
     */
    private final ITimerDelay.TimerDelayCallback timerDelayCallback = delayId -> {
        synchronized (objectLock) {
            this.logStateCoreListener.onDeviceStatesMustBeUpdateToCloud(deviceStateChange, countDataWrite * 2);
            deviceStateChange = new ArrayMap<>();
            countDataWrite = 0;
        }
    };

    private final TimerDelayHandler timerDelayHandlerPushState;

    public LogStateCore(LogStateCoreListener logStateCoreListener) {
        this.logStateCoreListener = logStateCoreListener;
        timerDelayHandlerPushState = new TimerDelayHandler(1, 1500, timerDelayCallback);
        // Only blocks that are not full are cached, and the first one read for a uuid wins; later
        // blocks with the same uuid are ignored.
        for (RogoDataLog rogoDataLog : RogoApp.logSensorDb().getAll()) {
            if (!rogoDataLog.isFull()) {
                if (!this.dataLogs.containsKey(rogoDataLog.getPk())) {
                    this.dataLogs.put(rogoDataLog.getPk(), rogoDataLog);
                }
            }
        }
    }

    public void removeThingLog(String pk) {
        dataLogs.remove(pk);
    }

    /**
     * Returns the current block, or the one before it when the current block holds no data yet, as
     * just after a rollover; returns null for unknown ids.
     */
    public RogoDataLog getRogoLogHandler(String uuid) {
        RogoDataLog rogoDataLog = dataLogs.get(uuid);
        if (rogoDataLog != null) {
            if (!rogoDataLog.isHasData()) {
                rogoDataLog = rogoDataLog.getPrevious();
            }
        }
        return rogoDataLog;
    }

    /**
     * Returns at once on null input; otherwise it only writes two debug lines and changes no
     * state.
     */
    public void updateNewStateChange(String pk, boolean isSensor, boolean isUpdateToCloud, int[] attrValue, boolean alwayUpdate) {
        if (attrValue == null) {
            return;
        }
        LogR.D(TAG, pk, "updateNewStateChange", Arrays.toString(attrValue), alwayUpdate);
        LogR.D(TAG, pk, "deviceStateChange but ioTState is not exist or notify not enable", alwayUpdate);
    }

    /**
     * attrValue is {element, type, value...}. Types 49, 51 and 53 use two ints per entry and 50
     * uses three; any other type returns null without logging.
     */
    private RogoDataLog logSensorState(String pk, int[] attrValue) {
        synchronized (sensorLock) {
            int ta = attrValue[1], ed = attrValue[0];
            switch (ta) {
                case 49:
                case 51:
                case 53:
                    return log(getDataLog(pk, ed, ta, 2), attrValue);
                case 50:
                    return log(getDataLog(pk, ed, ta, 3), attrValue);
            }
            return null;
        }
    }

    /**
     * Returns the block when the caller should save it, and null otherwise; a null block passes
     * straight through as null.
     */
    private RogoDataLog log(RogoDataLog rogoDataLog, int[] attrValue) {
        if (rogoDataLog == null) {
            return null;
        }
        long currentTime = new Date().getTime();
        int totalSecondsFromLastestEvent = rogoDataLog.getSeconds(currentTime);
        RogoDataLog rogoDataLogWritten = null;
        // A gap of more than 31,536,000 seconds (365 days) deletes every stored block for this
        // device and type and drops it from the cache, so the next reading starts a new chain
        // through getDataLog.
        if (totalSecondsFromLastestEvent > 365 * 24 * 60 * 60) {
            RogoApp.logSensorDb().deleteAll(rogoDataLog.getPk(), rogoDataLog.getTa());
            dataLogs.remove(rogoDataLog.getPk());
            return null;
        }
        // IW points at the duration slot of the newest entry, and IW + 1 at its state value.
        int IW = rogoDataLog.getIw(), indexLog = IW + 1;
        int lastLogDataValue = rogoDataLog.getData(indexLog);
        switch (attrValue[1]) {
            case 51:
            case 53:
                int stateValue = attrValue[2];
                if (lastLogDataValue == 0) {//last event is off for switch
                    int secondsOldValue = TimeUtil.convertLogTimeToSeconds(rogoDataLog.getData(IW));

                    rogoDataLog.increaseCid();

                    if (secondsOldValue > 0) {//have old data log, so just update time log
                        if (stateValue == 1) {//last off and this is on, update value for turn on
                            rogoDataLog.writeData(IW, TimeUtil.convertLogSecondToTime(totalSecondsFromLastestEvent));
                            rogoDataLog.setUa(currentTime);
                            // The old duration goes into the state slot with a floor of 2 seconds,
                            // so 1 s becomes 2 and 40 s stays 40.
                            rogoDataLog.writeData(indexLog, TimeUtil.convertLogSecondToTime(secondsOldValue >= 2 ? secondsOldValue : 2));
                        } else {//mean have 2 off state continue -> no change state, so update time value only
                            // Example: an off entry that already lasts 30 s, followed by another
                            // off 15 s later, becomes 45 s.
                            rogoDataLog.writeData(IW, TimeUtil.convertLogSecondToTime(secondsOldValue + totalSecondsFromLastestEvent));
                        }
                    } else {//is first time log, no need update, just insert log
                        rogoDataLog.writeData(IW, 1);//fist time log, so just make a 1 second log for duration on off state
                        rogoDataLog.writeData(indexLog, stateValue);
                    }
                    LogR.D(TAG, "rogoDataLog1:", new JsonUtils().toJson(rogoDataLog));
                } else {//mean last event is ON, so update time for last event plus counter and add a next log block
                    // Advancing the write index can report the block full; initNewDataLog then
                    // saves it, and the new entry goes into a fresh block.
                    if (rogoDataLog.increateIndexWritting()) {
                        rogoDataLog = initNewDataLog(rogoDataLog, currentTime);
                    }
                    rogoDataLog.increaseCid();
                    int indexLogWrite = rogoDataLog.getIw();
                    rogoDataLog.setUa(currentTime);
                    rogoDataLog.writeData(indexLogWrite, TimeUtil.convertLogSecondToTime(totalSecondsFromLastestEvent));
                    rogoDataLog.writeData(indexLogWrite + 1, stateValue);
                    LogR.D(TAG, "rogoDataLog2:", new JsonUtils().toJson(rogoDataLog));
                    // Each entry whose write index is a multiple of 5 makes log return the block.
                    if (indexLogWrite % 5 == 0) {
                        rogoDataLogWritten = rogoDataLog;
                    }
                }
                break;
            case 50:
                int temp = attrValue[2], humid = attrValue[3];
                // Readings within 20 s of the last one are dropped unless the last stored value is
                // 0. When the last value is 0, the entry is written at the current index without
                // advancing.
                if (totalSecondsFromLastestEvent > 20 || lastLogDataValue == 0) {
                    int indexLogWrite;

                    if (lastLogDataValue != 0) {//last value not is 0, so just update new value and update counter value for old
                        //create new one
                        if (rogoDataLog.increateIndexWritting()) {
                            rogoDataLog = initNewDataLog(rogoDataLog, currentTime);
                        }
                    }
                    rogoDataLog.increaseCid();
                    indexLogWrite = rogoDataLog.getIw();
                    rogoDataLog.setUa(currentTime);
                    rogoDataLog.writeData(indexLogWrite, TimeUtil.convertLogSecondToTime(totalSecondsFromLastestEvent));
                    rogoDataLog.writeData(indexLogWrite + 1, temp);
                    rogoDataLog.writeData(indexLogWrite + 2, humid);
                    LogR.D(TAG, "logged TEMP_HUMID", new JsonUtils().toJson(rogoDataLog));
                    // A gap of more than an hour, or a write index that is a multiple of 5, makes
                    // log return the block.
                    if (totalSecondsFromLastestEvent > 3600 || indexLogWrite % 5 == 0) {
                        rogoDataLogWritten = rogoDataLog;
                    }
                } else {
                    LogR.D(TAG, "log TEMP_HUMID not allow by totalSecondsFromLastestEvent < 20 or lastLogDataValue != 0");
                }
                break;
        }
        return rogoDataLogWritten;
    }

    /**
     * Stamps and saves the current block, then creates and saves the next one. It gets part index
     * cp + 1 wrapped by NUMBER_PART (99 becomes 0 when NUMBER_PART is 100), the previous cp, the
     * same data size and counter, and iv + 1. The new block is linked back to the old one and
     * takes its place in the cache.
     */
    private RogoDataLog initNewDataLog(RogoDataLog currentRogoDataLog, long currentTime) {
        synchronized (objectLock) {
            //update time duration
            currentRogoDataLog.setUa(currentTime);
            //update to db for saving data
            RogoApp.logSensorDb().insert(currentRogoDataLog);

            //create next one
            int cp = (currentRogoDataLog.getCp() + 1) % NUMBER_PART;
            RogoDataLog rogoDataLog = new RogoDataLog(currentRogoDataLog.getPk(), currentRogoDataLog.getEd(), currentRogoDataLog.getTa(), cp, currentRogoDataLog.getCp(), currentRogoDataLog.getEs(), currentRogoDataLog.getCid(), currentRogoDataLog.getIv() + 1);
            RogoApp.logSensorDb().insert(rogoDataLog);

            //update for old status
            rogoDataLog.setPrevious(currentRogoDataLog);

            dataLogs.put(rogoDataLog.getPk(), rogoDataLog);

            return rogoDataLog;
        }
    }


    /**
     * A uuid missing from the cache has its stored blocks of this type deleted and starts again at
     * block 0, so saved history for an uncached device is discarded.
     */
    private RogoDataLog getDataLog(String pk, int ed, int ta, int dataPartSize) {
        RogoDataLog rogoDataLog;
        if (dataLogs.containsKey(pk)) {
            rogoDataLog = dataLogs.get(pk);
        } else {
            RogoApp.logSensorDb().deleteAll(pk, ta);
            rogoDataLog = new RogoDataLog(pk, ed, ta, 0, 0, dataPartSize, 0, 0);
            RogoApp.logSensorDb().insert(rogoDataLog);
            dataLogs.put(pk, rogoDataLog);
        }
        if (rogoDataLog.getTa() == ta) {
            return rogoDataLog;
        } else {
            return null;//only one data type is stored for each device
        }
    }

    /**
     * Number of part indexes before cp wraps to 0; it must stay above zero because it is used with
     * %.
     */
    public static int NUMBER_PART = 100;

    /**
     * Receives device state updates, the batched cloud push with its seconds value, and log
     * blocks.
     */
    public interface LogStateCoreListener {
        void onUpdateDeviceState(String deviceId, IoTState deviceState);

        void onDeviceStatesMustBeUpdateToCloud(ArrayMap<String, int[]> mapDeviceState, int seconds);

        void onUpdateDeviceLog(String uuid, RogoDataLog rogoDataLog);
    }
}
