/*
 * Bridges the app's stored smart-home data and the local device layer: it answers that layer's
 * callbacks and pushes devices, smart commands, triggers and schedules into an
 * IDevIoTSyncDataHandler. A full load runs in requestLoadLocalDevData between syncDataStart and
 * syncDataFinish. The public load and unload methods push single changes, most of them after a
 * Handler delay on the main looper, so they read the database when the post runs. Commands from
 * the older automation and schedule engines go through executeIoTCmd, which controls devices on
 * the local hub directly and otherwise publishes a message block over MQTT. State changes update
 * the cached element state, run old automations and are rebroadcast locally.
 */
package rogo.iot.module.rogocore.impl.impldeviot;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.msg.MsgBlockBuilder;
import rogo.iot.module.rogocore.app.utils.ElmStateUtil;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.LocalBroadcastUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.app.IDevIoTSyncDataHandler;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.deviot.IDevIoTAppCallback;
import rogo.iot.module.rogocore.basesdk.deviot.IDevIoTCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.zigbee.ZbPaired;
import rogo.iot.module.rogocore.cloudsync.CloudSyncApi;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.deprecated.oldsmart.AutomationOldCore;
import rogo.iot.module.rogocore.deprecated.oldsmart.ScheduleOldCore;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomationEventExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;

public class RogoDevIoTCallback implements IDevIoTCallback {
    private final String TAG = "RogoDevIoTCallback";
    /**
     * Used only to build local broadcasts.
     */
    private Context context;

    /**
     * Receives MQTT publishes; the first argument is the topic string built in executeIoTCmd.
     */
    private RogoDevIoTListener rogoDevIoTListener;

    /**
     * One builder is shared by every executeIoTCmd call; each call reinitialises it at the start
     * and then extends it with blocks.
     */
    private MsgBlockBuilder msgBlockBuilder;

    /**
     * Lock taken in executeIoTCmd while the devices of one target entry are processed.
     */
    private Object object = new Object();

    /**
     * Taken from RogoModuleDevIoT.getDevIoT() in the constructor. When it is null, local control
     * is skipped, the old automation engine is not created and several load methods return at
     * once.
     */
    private RogoModuleDevIoT moduleDevIoT;
    /**
     * Stays null below Android O or when moduleDevIoT is null; loadAutomation retries creating it.
     */
    private AutomationOldCore automationOldCore;
    private ScheduleOldCore scheduleOldCore;

    /**
     * Null until setDevIoTSyncDataHandler is called; most sync paths check it and return without
     * effect while it is null.
     */
    private IDevIoTSyncDataHandler devSyncDataHandler;

    private String partnerId;
    private CloudSyncApi cloudSyncApi;

    /**
     * Reused output buffers for onStateChange, one for each supported state length (3, 4 or 5
     * entries minus the first). Sharing them is why onStateChange is synchronized.
     */
    private final int[] attrState2 = new int[2];
    private final int[] attrState3 = new int[3];
    private final int[] attrState4 = new int[4];


    /**
     * The builder gets this app's id as sender and sender type 16 once here, so every message
     * built later carries them. Both old engines are created here, so their callbacks can reach
     * executeIoTCmd from the first event.
     */
    public RogoDevIoTCallback(final byte[] appId, final Context context, final String partnerId,
                              CloudSyncApi cloudSyncApi, RogoDevIoTListener rogoDevIoTListener) {
        this.context = context;
        this.cloudSyncApi = cloudSyncApi;
        this.rogoDevIoTListener = rogoDevIoTListener;
        this.partnerId = partnerId;
        msgBlockBuilder = new MsgBlockBuilder();
        msgBlockBuilder.setSender(appId);
        msgBlockBuilder.setSenderFrom((byte) 16);
        moduleDevIoT = RogoModuleDevIoT.getDevIoT();
        initAutomationCore();
        initScheduleCore();
    }

    private void initScheduleCore(){
        ILogR.D(TAG, "initScheduleCore");
        // The schedule engine reports only an id. The callback reloads the schedule from
        // scheduleDb and runs its command immediately, with a delay of 0.
        scheduleOldCore = new ScheduleOldCore(scheduleId -> {
            ILogR.D(TAG, "onExecuteActionCmdSchedule", scheduleId);
            RogoScheduleOld rogoScheduleOld = RogoApp.scheduleDb().get(scheduleId);
            IoTCmdOld cmd = rogoScheduleOld.getCmd();
            // A schedule without a command does nothing.
            if(cmd != null){
                int[] values = cmd.getValue().convertToIntValues();
                executeIoTCmd(cmd, values, 0);
            }
        });
    }

    /**
     * The old automation engine needs Android O or newer and the local device uuid from
     * moduleDevIoT. If either is missing, the field stays null and every automation path below
     * skips it.
     */
    private void initAutomationCore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (moduleDevIoT != null)
                automationOldCore = new AutomationOldCore(moduleDevIoT.getLocalDevUuid(), new AutomationOldCore.SmartCoreListener() {
                    // External conditions are not evaluated here; the callback is empty.
                    @Override
                    public void onCheckConditionExternal(IoTAutoEventValueType valueType, IoTAutoEventType type, IoTAutomationEventExt state) {
                    }

                    @Override
                    public void onSendNotificationToUser(String title, int[] value) {
                        ILogR.D(TAG, "onSendNotificationToUser", title, Arrays.toString(value));
                        // value must hold at least three entries. value[0], value[1] and value[2]
                        // are passed to pushNotification together with the user taken from the
                        // cache.
                        if (value == null || value.length < 3) {
                            return;
                        }
                        // The cached info for the title key supplies the user at index 2; without
                        // a cache entry no notification is sent.
                        int[] cache = RogoApp.getCachingInfo(title);
                        if (cache != null) {
                            int user = cache[2];
                            moduleDevIoT.pushNotification(title, value[0], user, value[1], value[2]);

                        }
                    }

                    @Override
                    public void onExecuteActionCmdControlRevertValue(IoTCmdOldExt cmdExt) {
                        ILogR.D(TAG, "onExecuteActionCmdControlRevertValue");
                        // Toggles the stored value: 1 becomes 0 and any other value becomes 1. A
                        // stored 0 therefore sends {1, 1}, and a stored 1 sends {1, 0}.
                        int v = cmdExt.getValue().getIntValue(0);
                        v = v == 1 ? 0 : 1;
                        int[] values = {1, v};
                        executeIoTCmd(cmdExt, values, cmdExt.getDelay());
                    }

                    @Override
                    public void onExecuteActionCmdControl(IoTCmdOldExt cmdExt) {
                        ILogR.D(TAG, "onExecuteActionCmdControl");
                        int[] values = cmdExt.getValue().convertToIntValues();
                        executeIoTCmd(cmdExt, values, cmdExt.getDelay());
                    }

                });
        }

    }

    /**
     * Builds one command message and routes it by getTargetTo: 1 for single devices, 2 for groups
     * and 3 for the whole location. Any other value builds the message but sends nothing. Devices
     * held by the local hub are controlled through moduleDevIoT; the rest are reached by MQTT.
     * Exceptions from any step are logged and swallowed, so the caller never sees a failure.
     */
    public void executeIoTCmd(IoTCmdOld iotCmd, int[] value, long delay) {
        int targetTo = iotCmd.getTargetTo();
        try {
            // Reinitialises the shared builder, so blocks from an earlier command are not carried
            // into this one.
            msgBlockBuilder.init((byte) 9, (byte) 1, (byte) 0, 0);
            // The delay arrives in milliseconds and is written in whole seconds by integer
            // division. 2500 ms becomes 2, and anything under 1000 ms becomes 0.
            msgBlockBuilder.writeMsgCmdData(iotCmd.getDeviceType(), (int) (delay / 1000));
            msgBlockBuilder.addBlockAttrValue(value);
            switch (targetTo) {
                // target devices
                case 1:
                    for (Map.Entry<String, IoTTargetInfo[]> entry : iotCmd.getTargets().entrySet()) {
                        synchronized (object) {
                            for (IoTTargetInfo targetInfo : entry.getValue()) {
                                // The cache for a device id is read as {uid, eid, ...}; targets
                                // with no cache entry are skipped silently.
                                int[] cached = RogoApp.getCachingInfo(targetInfo.getId());
                                if (cached != null) {
                                    int uid = cached[0];
                                    int eid = cached[1];
                                    // When the hub holds this eid, the command goes straight to
                                    // the local module and no MQTT message is built for this
                                    // target.
                                    if (moduleDevIoT != null && moduleDevIoT.hasEidDevice(eid)) {
                                        //có thiết bị trong hub
                                        moduleDevIoT.controlDevice(eid, uid, targetInfo.getElements(), value);

                                    } else {
                                        // Remote path: the target id, cinf and elements are
                                        // appended to the builder. The message is then published
                                        // to the device topic
                                        // endpoint/partnerId/dev/locationId/eid/cmd.
                                        msgBlockBuilder.addBlockIDHex(targetInfo.getId());
                                        msgBlockBuilder.addBlockCinf(targetInfo.getCinf());
                                        msgBlockBuilder.addBlockElms(targetInfo.getElements());
                                        rogoDevIoTListener.sendMqttMsg(String.format("%s/%s/dev/%s/%d/cmd", cloudSyncApi.getEndpoint(), partnerId, cloudSyncApi.getAppLocationId(), eid), msgBlockBuilder.build());
                                    }
                                }
                            }
                        }
                    }
                    break;
                // target groups
                case 2:
                    for (Map.Entry<String, IoTTargetInfo[]> entry : iotCmd.getTargets().entrySet()) {
                        // For groups the map key is the group id. Its cache entry is read as uid
                        // at index 0, protocol at index 3 and element at index 4.
                        int[] cached = RogoApp.getCachingInfo(entry.getKey());
                        if (cached != null) {
                            int uid = cached[0];
                            int prtc = cached[3];
                            int elm = cached[4];
                            // Unlike the device case, a group is both controlled locally (when the
                            // module exists) and published over MQTT to the location topic with
                            // eid 49152.
                            if (moduleDevIoT != null) {
                                moduleDevIoT.controlGroup(uid, value, targetTo);
                            }
                            msgBlockBuilder.addBlockEidPrtcElms(uid, prtc, new int[]{elm});
                            rogoDevIoTListener.sendMqttMsg(String.format("%s/%s/loc/%s/%d/cmd", cloudSyncApi.getEndpoint(), partnerId, cloudSyncApi.getAppLocationId(), 49152), msgBlockBuilder.build());
                        }
                    }
                    break;
                // target the whole location
                case 3:
                    for (Map.Entry<String, IoTTargetInfo[]> entry : iotCmd.getTargets().entrySet()) {
                        // Only the entry keyed by this app's current location id is acted on;
                        // other location keys are ignored.
                        if (entry.getKey().equals(cloudSyncApi.getAppLocationId())) {
                            if (moduleDevIoT != null)
                                moduleDevIoT.controlLocation(value, targetTo);
                            // The whole location is addressed with eid 49152, protocol 2 and
                            // element 49152 in the block, and published on the same location topic
                            // as groups.
                            msgBlockBuilder.addBlockEidPrtcElms(49152, 2, new int[]{49152});
                            rogoDevIoTListener.sendMqttMsg(String.format("%s/%s/loc/%s/%d/cmd", cloudSyncApi.getEndpoint(), partnerId, cloudSyncApi.getAppLocationId(), 49152), msgBlockBuilder.build());
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            LogR.E("executeIoTCmdExt", e);
        }
    }

    /**
     * On Android O or newer, feeds stored automations into the old engine for every device whose
     * rootUuid matches. The final loop reads every automation in the database only to log it and
     * changes nothing.
     */
    private void loadAutomations(String rootUuid) {
        ILogR.D(TAG, "loadAutomations", rootUuid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<RogoDevice> deviceList = RogoApp.dao().getItems(RogoDevice.class, "rootUuid", rootUuid);
            for (RogoDevice rogoDevice : deviceList) {
                ILogR.D(TAG, "loadAutomation:rogoDevice:", new JsonUtils().toJson(rogoDevice));
                List<RogoAutomation> rogoAutomations = RogoApp.automationDb().getByDeviceId(rogoDevice.getUuid());
                for (RogoAutomation rogoAutomation : rogoAutomations) {
                    ILogR.D(TAG, "loadAutomation:", new JsonUtils().toJson(rogoAutomation));
                    automationOldCore.syncAutomation(rogoAutomation, rogoDevice);
                }
            }
        }
        ILogR.D(TAG, "loadAutomation:");
        List<RogoAutomation> list = RogoApp.automationDb().getAll();
        for (RogoAutomation rogoAutomation : list) {
            ILogR.D(TAG, "loadAutomation:", new JsonUtils().toJson(rogoAutomation));
        }
    }

    /**
     * The rootUuid is only logged; every old schedule in scheduleDb is loaded, not just the ones
     * belonging to this root.
     */
    private void loadSchedules(String rootUuid){
        ILogR.D(TAG, "loadSchedules", rootUuid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<RogoScheduleOld> rogoScheduleOlds = RogoApp.scheduleDb().getAll();
            for (RogoScheduleOld rogoScheduleOld : rogoScheduleOlds){
                loadSchedule(rogoScheduleOld);
            }
        }
    }

    /**
     * On Android O or newer, removes the old-engine automations of every device under the given
     * root.
     */
    private void unloadAutomations(String rootUuid) {
        ILogR.D(TAG, "unloadAutomations", rootUuid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<RogoDevice> deviceList = RogoApp.dao().getItems(RogoDevice.class, "rootUuid", rootUuid);
            for (RogoDevice rogoDevice : deviceList) {
                automationOldCore.removeDeviceAutomation(rogoDevice);
            }
        }
    }

    /**
     * The handler is checked now, but the removal is posted to the main looper and sent 2 seconds
     * later.
     */
    public void removeSmart(RogoSmart rogoSmart) {
        ILogR.D(TAG, "removeSmart", rogoSmart.getSmid());
        if (devSyncDataHandler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            devSyncDataHandler.syncSmartDataRemoved(rogoSmart.getSmid());
        }, 2000);
    }

    /**
     * Because of the 5 second delay, the smart is looked up when the post runs, not at call time.
     * If it is missing by then, the command is dropped with a log line.
     */
    public void loadSmartCmd(RogoSmartCmd rogoSmartCmd) {
        ILogR.D(TAG, "loadSmartCmd", rogoSmartCmd.getUuid(), "smartId", rogoSmartCmd.getSmartId());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartCmd.getSmartId());
            if (rogoSmart == null) {
                ILogR.D(TAG, "rogoSmart null");
                return;
            }
            ILogR.D(TAG, "loadSmartCmd", rogoSmartCmd.getUuid());
            syncSmartCmdInternal(rogoSmart, rogoSmartCmd, true);
        }, 5000);
    }

    /**
     * Same delayed lookup as loadSmartCmd, but it ends in a removal instead of a load.
     */
    public void unloadSmartCmd(RogoSmartCmd rogoSmartCmd) {
        ILogR.D(TAG, "unloadSmartCmd", rogoSmartCmd.getUuid(), "smartId", rogoSmartCmd.getSmartId());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartCmd.getSmartId());
            if (rogoSmart == null) {
                ILogR.D(TAG, "rogoSmart null");
                return;
            }
            ILogR.D(TAG, "unloadSmartCmd", rogoSmartCmd.getUuid());
            syncSmartCmdInternal(rogoSmart, rogoSmartCmd, false);
        }, 5000);
    }

    /**
     * Resolves the command's target device and its root device to eids. When the root record is
     * missing, the device's own eid is used as root; when the target device is missing, nothing is
     * synced.
     */
    private void syncSmartCmdInternal(RogoSmart rogoSmart, RogoSmartCmd rogoSmartCmd,
                                      boolean isload) {
        RogoDevice targetDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoSmartCmd.getTargetId());
        if(targetDevice != null){
            int eid = targetDevice.getEid();
            int rootEid = eid;
            RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", targetDevice.getRootUuid());
            if(rootDevice != null){
                rootEid = rootDevice.getEid();
            }
            syncSmartCmdInternal(rootEid, eid, rogoSmart, rogoSmartCmd, isload);

        }
    }
    /**
     * For a load, each entry of getCmds() becomes one int row: the command values, then reversing,
     * then delay, then the device eid combined with the entry key by ByteUtil.combineShortToInt.
     * For example, cmds {1, 0} with reversing 0 and delay 3 become {1, 0, 0, 3, mix}. For an
     * unload, only the command uuid is sent.
     */
    private void syncSmartCmdInternal(int rootEid, int eid, RogoSmart rogoSmart, RogoSmartCmd rogoSmartCmd,
                                      boolean isload){
        ILogR.D(TAG, "syncSmartCmdInternal", rogoSmartCmd.getUuid(), "rootEid",
                eid, "isload", isload);
        if (devSyncDataHandler == null) {
            return;
        }
        if (isload) {
            ArrayList<int[]> cmdData = new ArrayList<>();
            for (Map.Entry<Integer, IoTTargetCmd> entry : rogoSmartCmd.getCmds().entrySet()) {
                IoTTargetCmd targetCmd = entry.getValue();
                int[] cmds = targetCmd.getCmd();
                // Three extra slots follow the command values, so every row is three entries
                // longer than getCmd().
                int[] cmd = new int[cmds.length + 3];
                for (int i = 0; i < cmds.length; i++) {
                    cmd[i] = cmds[i];
                }
                cmd[cmds.length] = targetCmd.getReversing();
                cmd[cmds.length + 1] = targetCmd.getDelay();
                int mixEid = ByteUtil.combineShortToInt(eid, entry.getKey());
                cmd[cmds.length + 2] = mixEid;
                cmdData.add(cmd);
            }
            devSyncDataHandler.syncSmartCmdData(rogoSmartCmd.getUuid(), rootEid, eid, rogoSmart.getSmid(),
                    cmdData, rogoSmartCmd.getCfm(), rogoSmartCmd.getZone());

        } else {
            devSyncDataHandler.syncSmartCmdDataRemoved(rogoSmartCmd.getUuid());
        }
    }

    /**
     * After a 2 second delay, looks up the trigger's smart and device; if either is missing,
     * nothing is sent. The root eid falls back to the device's own eid when its root record is not
     * found.
     */
    public void loadSmartTrigger(RogoSmartTrigger rogoSmartTrigger) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ILogR.D(TAG, "loadSmartTrigger", rogoSmartTrigger.getUuid());
            RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartTrigger.getSmartId());
            if (rogoSmart == null) {
                return;
            }
            RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoSmartTrigger.getDevId());
            if (device != null) {
                int eid = device.getEid();
                int rootEid = eid;
                RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", device.getRootUuid());
                if(rootDevice != null){
                    rootEid = rootDevice.getEid();
                }
                syncSmartTriggerInternal(rootEid, eid, rogoSmart, rogoSmartTrigger,
                        true);

            }
        }, 2000);

    }

    /**
     * Mirrors loadSmartTrigger but sends a removal. It still needs both the smart and the device
     * to exist when the post runs.
     */
    public void unloadSmartTrigger(RogoSmartTrigger rogoSmartTrigger) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ILogR.D(TAG, "unloadSmartTrigger", rogoSmartTrigger.getUuid());
            RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartTrigger.getSmartId());
            if (rogoSmart == null) {
                return;
            }
            RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoSmartTrigger.getDevId());
            if (device != null) {
                int eid = device.getEid();
                int rootEid = eid;
                RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", device.getRootUuid());
                if(rootDevice != null){
                    rootEid = rootDevice.getEid();
                }
                syncSmartTriggerInternal(rootEid, eid, rogoSmart, rogoSmartTrigger,
                        false);
            }
        }, 2000);
    }

    /**
     * Joins two ids into a four-entry key. The entries from ByteUtil.intToShort(id1) come first
     * and those from id2 follow, so the array has room for two entries from each id.
     */
    private int[] getTriggerKey(int id1, int id2) {
        int[] mix = new int[4];
        int[] first = ByteUtil.intToShort(id1);
        int i = 0;
        for (int key : first) {
            mix[i++] = key;
        }
        int[] second = ByteUtil.intToShort(id2);
        for (int key : second) {
            mix[i++] = key;
        }
        return mix;
    }

    /**
     * A trigger can have a partner trigger of the same smart with the other type. When that
     * partner exists, mapRef holds both mix values and nextDeviceRef holds the partner's {eid,
     * root eid, element}. Without a partner, both stay null.
     */
    private void syncSmartTriggerInternal(int rootEid, int eid, RogoSmart rogoSmart, RogoSmartTrigger rogoSmartTrigger,
                                          boolean isload) {
        if (devSyncDataHandler == null) {
            return;
        }
        if (isload) {
            int[] mapRef = null;
            int[] nextDeviceRef = null;

            RogoSmartTrigger nextSmartTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class,
                    DaoConst.DAO_SMARTID_TYPE, new Object[]{
                            rogoSmartTrigger.getSmartId(), rogoSmartTrigger.getOtherType()
                    });

            if (nextSmartTrigger != null) {
                RogoDevice otherDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", nextSmartTrigger.getDevId());
                // If the partner's device is gone, mix stays 0 and nextDeviceRef stays null.
                // mapRef is still built, with 0 in the partner's place.
                int mix = 0;
                if (otherDevice != null) {
                    int nextRootEid = otherDevice.getEid();
                    RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", otherDevice.getRootUuid());
                    if(rootDevice != null) nextRootEid = rootDevice.getEid();
                    nextDeviceRef = new int[]{otherDevice.getEid(), nextRootEid, nextSmartTrigger.getElm()};
                    mix = nextSmartTrigger.getMix();
                }
                // The order inside the key depends on this trigger's type: type 0 puts its own mix
                // first, and any other type puts the partner's mix first.
                if (rogoSmartTrigger.getType() == 0) {
                    mapRef = getTriggerKey(rogoSmartTrigger.getMix(), mix);
                } else {
                    mapRef = getTriggerKey(mix, rogoSmartTrigger.getMix());
                }
            }

            // The fifth argument is a fixed 0. Condition data is sent as {type, element,
            // condition} and extra condition data as {elmExt, conditionExt}.
            devSyncDataHandler.syncSmartTriggerData(rogoSmartTrigger.getUuid(), rootEid, eid, rogoSmart.getSmid(),
                    0, rogoSmart.getType(),
                    rogoSmart.getSubType(),
                    new int[]{rogoSmartTrigger.getType(), rogoSmartTrigger.getElm(),
                            rogoSmartTrigger.getCondition()},
                    rogoSmartTrigger.getValue(), new int[]{rogoSmartTrigger.getElmExt(), rogoSmartTrigger.getConditionExt()},
                    rogoSmartTrigger.getValueExt(), mapRef, nextDeviceRef, rogoSmartTrigger.getTimeCfg(),
                    rogoSmartTrigger.getTimeJob(), rogoSmartTrigger.getZone());

        } else {
            devSyncDataHandler.syncSmartTriggerDataRemoved(rogoSmartTrigger.getUuid());
        }
    }

    /**
     * Syncs the device only when its root device is known and held by the local hub. It passes
     * event as true, unlike the bulk load in requestLoadLocalDevData, which passes false.
     */
    public void loadRogoDevice(RogoDevice rogoDevice) {
        if (moduleDevIoT == null) {
            return;
        }
        ILogR.D(TAG, "loadRogoDevice", rogoDevice.getLabel(), rogoDevice.getEid());

        RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoDevice.getRootUuid());
        if (rootDevice != null && moduleDevIoT.hasEidDevice(rootDevice.getEid())) {
            ILogR.D(TAG, "loadRogoDevice");
            syncDeviceInternal(rootDevice.getEid(), rogoDevice, true);
        }
    }

    /**
     * The mdkey is read now. The removal itself is posted with a 2 second delay, and only when the
     * root device is held by the local hub.
     */
    public void unloadRogoDevice(RogoDevice rogoDevice) {
        if (moduleDevIoT == null) {
            return;
        }
        ILogR.D(TAG, "unloadRogoDevice", rogoDevice.getEid());

        RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoDevice.getRootUuid());
        if (rootDevice == null) {
            ILogR.D(TAG, "not found root eid");
            return;
        }
        String mdkey = rogoDevice.getExtraInfo() != null ? rogoDevice.getExtraInfo().getMdkey() : null;
        if (moduleDevIoT.hasEidDevice(rootDevice.getEid())) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (devSyncDataHandler != null) {
                    devSyncDataHandler.syncDeviceDataRemoved(rootDevice.getEid(), rogoDevice.getEid(), mdkey);
                }
            }, 2000);
        }
    }


    /**
     * A membership change resends the whole member device, so syncDeviceInternal rebuilds its
     * group element sets from the database.
     */
    public void loadRogoGroupMember(RogoGroupMember groupMember) {
        if (moduleDevIoT == null) {
            return;
        }
        ILogR.D(TAG, "loadRogoGroupMember");
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", groupMember.getDeviceId());
        if(rogoDevice != null){
            RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoDevice.getRootUuid());
            if (rootDevice != null && moduleDevIoT.hasEidDevice(rootDevice.getEid())) {
                syncDeviceInternal(rootDevice.getEid(), rogoDevice, true);
            }
        }
    }

    /**
     * Here the schedule's ownerId is looked up as a smart uuid; if no smart matches, nothing is
     * synced.
     */
    public void loadSmartSchedule(RogoSmartSchedule rogoSmartSchedule) {
        if (moduleDevIoT == null) {
            return;
        }

        ILogR.D(TAG, "loadSmartSchedule", rogoSmartSchedule.getUuid(), rogoSmartSchedule.getTime(),
                Arrays.toString(rogoSmartSchedule.getWeekdays()));
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartSchedule.getOwnerId());
        if (rogoSmart == null) {
            return;
        }

        syncSmartSchedule(rogoSmart, rogoSmartSchedule);

    }

    /**
     * Removal goes straight to moduleDevIoT by schedule uuid and smart id, not through
     * devSyncDataHandler.
     */
    public void unloadSmartSchedule(RogoSmartSchedule rogoSmartSchedule) {
        if (moduleDevIoT == null) {
            return;
        }

        ILogR.D(TAG, "unloadSmartSchedule", rogoSmartSchedule.getUuid(), rogoSmartSchedule.getTime(),
                Arrays.toString(rogoSmartSchedule.getWeekdays()));
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartSchedule.getOwnerId());
        if (rogoSmart == null) {
            return;
        }
        moduleDevIoT.unloadSmartSchedule(rogoSmartSchedule.getUuid(), rogoSmart.getSmid());
    }
    /**
     * Sends the schedule times first and then, if the schedule carries commands, its command rows.
     */
    private void syncSmartSchedule(RogoSmart rogoSmart,
                                   RogoSmartSchedule rogoSmartSchedule) {
        if (devSyncDataHandler == null) {
            return;
        }
        if (moduleDevIoT == null) {
            return;
        }
        // Each weekday becomes one value counted in minutes from the start of the week: weekday
        // times 1440 plus time. For weekday 2 and time 480, the value is 2 * 1440 + 480 = 3360.
        int time = rogoSmartSchedule.getAppTime();
        int[] weekdays = rogoSmartSchedule.getAppWeekdays();
        int[] cfg = new int[weekdays.length];
        for (int i = 0; i < cfg.length; i++) {
            cfg[i] = weekdays[i] * 24 * 60 + time;
        }
        devSyncDataHandler.syncSmartScheduleDataUpdated(rogoSmartSchedule.getUuid(), rogoSmart.getSmid(), cfg);

        // Without commands, only the times are sent.
        if (rogoSmartSchedule.getCmd().getCmds() == null) {
            return;
        }
        // The command target is looked up with the same ownerId; if no device has that uuid, the
        // commands are not sent.
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoSmartSchedule.getOwnerId());
        if (device == null) {
            return;
        }
        RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", device.getRootUuid());

        ArrayList<int[]> cmdData = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : rogoSmartSchedule.getCmd().getCmds().entrySet()) {
            int[] cmds = entry.getValue();
            int[] cmd = new int[cmds.length + 3];
            for (int i = 0; i < cmds.length; i++) {
                cmd[i] = cmds[i];
            }
            // Schedule commands carry reversing 0 and delay 0 in the two slots that smart commands
            // fill from the target command.
            cmd[cmds.length] = 0;
            cmd[cmds.length + 1] = 0;
            int mixEid = ByteUtil.combineShortToInt(device.getEid(), entry.getKey());
            cmd[cmds.length + 2] = mixEid;
            cmdData.add(cmd);
        }
        // No command uuid is given, cfm and zone are 0, and the root eid falls back to the
        // device's own eid.
        devSyncDataHandler.syncSmartCmdData(null, rootDevice != null ? rootDevice.getEid() : device.getEid(), device.getEid(), rogoSmart.getSmid(),
                cmdData, 0, 0);

    }
    /**
     * Retries creating the old automation engine, which stays null when moduleDevIoT was
     * unavailable at construction. If it is still null, the automation is only logged.
     */
    public void loadAutomation(RogoAutomation rogoAutomation, RogoDevice rogoDevice) {

        ILogR.D(TAG, "loadAutomation", new JsonUtils().toJson(rogoAutomation));
        if (automationOldCore == null) {
            initAutomationCore();
        }
        if (automationOldCore != null) {
            automationOldCore.syncAutomation(rogoAutomation, rogoDevice);
        }
    }


    /**
     * Does nothing beyond logging when the old engine was never created.
     */
    public void unloadAutomation(RogoAutomation rogoAutomation, RogoDevice rogoDevice) {

        ILogR.D(TAG, "unloadAutomation", new JsonUtils().toJson(rogoAutomation));
        if(automationOldCore != null) {
            automationOldCore.removeAutomation(rogoAutomation, rogoDevice);
        }

    }

    /**
     * The log records whether a schedule object was passed; without a schedule engine, the call
     * only logs.
     */
    public void loadSchedule(RogoScheduleOld rogoSchedule) {
        ILogR.D(TAG, "loadOldSchedule", rogoSchedule != null);
        if (scheduleOldCore != null) {
            scheduleOldCore.loadSchedule(rogoSchedule);
        }
        else{
            ILogR.D(TAG, "loadOldSchedule failure by scheduleOldCore not init ");
        }
    }

    /**
     * Removal is by schedule uuid.
     */
    public void unloadSchedule(RogoScheduleOld rogoSchedule) {

        ILogR.D(TAG, "unloadOldSchedule");
        if(scheduleOldCore != null) {
            scheduleOldCore.removeSchedule(rogoSchedule.getUuid());
        }

    }



    /**
     * Runs a full load for one local hub in a fixed order: syncDataStart, old automations and
     * schedules, then for each device under the hub its device data, smart commands and triggers,
     * then schedules of type 1 smarts, and finally syncDataFinish. syncDataFinish is sent even
     * when no device record has this eid, so a start is always followed by a finish. Without a
     * handler, nothing is sent.
     */
    @Override
    public void requestLoadLocalDevData(String localDevId, int localEid) {
        ILogR.D(TAG, "onLocalDeviceStarted", localDevId, localEid, "devSyncDataHandler == null", devSyncDataHandler == null);
        if (devSyncDataHandler == null) {
            return;
        }
        //start
        devSyncDataHandler.syncDataStart(localEid);
        //sync automation
        loadAutomations(localDevId);
        loadSchedules(localDevId);

        // The hub is found by eid; its children are the devices whose rootUuid equals the hub's
        // uuid.
        RogoDevice rootDevice = RogoApp.dao().getItem(RogoDevice.class, "eid", localEid);
        if (rootDevice != null) {
            ILogR.D(TAG, "requestLoadLocalDevData: rogoDeviceZb!=null", rootDevice.getLabel(), localEid);

            // Keyed by smart uuid, so a smart that commands several devices is collected once.
            // Only smarts reached through a command are collected.
            Map<String, RogoSmart> smartSet = new HashMap<>();
            for (RogoDevice rogoDevice : RogoApp.dao().getItems(RogoDevice.class, "rootUuid", rootDevice.getUuid())) {
                ILogR.D(TAG, "requestLoadLocalDevData: start load local data", rogoDevice.getLabel(), rogoDevice.getEid());
                // event is false here because this is part of the bulk load.
                syncDeviceInternal(localEid, rogoDevice, false);

                List<RogoSmartCmd> rogoSmartCmds = RogoApp.dao().getItems(RogoSmartCmd.class, "targetId", rogoDevice.getUuid());
                for (RogoSmartCmd rogoSmartCmd : rogoSmartCmds) {
                    RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartCmd.getSmartId());
                    if (rogoSmart != null) {
                        smartSet.put(rogoSmartCmd.getSmartId(), rogoSmart);
                        // localEid is passed directly as the root eid, since every device in this
                        // loop belongs to this hub.
                        syncSmartCmdInternal(localEid, rogoDevice.getEid(), rogoSmart, rogoSmartCmd, true);
                    } else {
                        ILogR.D(TAG, "requestLoadLocalDevData but rogoSmart == null");
                    }
                }
                List<RogoSmartTrigger> rogoSmartTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class, "devId", rogoDevice.getUuid());
                for (RogoSmartTrigger smartTrigger : rogoSmartTriggers) {
                    RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartTrigger.getSmartId());
                    if (rogoSmart != null) {
                        syncSmartTriggerInternal(localEid, rogoDevice.getEid(), rogoSmart, smartTrigger, true);
                    }
                }
            }

            // type 1: schedule smarts
            for (RogoSmart rogoSmart : smartSet.values()) {
                // Only type 1 smarts have their schedules sent. Smarts reached only through
                // triggers are not in smartSet.
                if (rogoSmart.getType() == 1) {
                    List<RogoSmartSchedule> rogoSmartSchedules = RogoApp.dao().getItems(RogoSmartSchedule.class, "ownerId", rogoSmart.getUuid());
                    for (RogoSmartSchedule rogoSmartSchedule : rogoSmartSchedules) {
                        syncSmartSchedule(rogoSmart, rogoSmartSchedule);
                    }
                }
            }
        }
        devSyncDataHandler.syncDataFinish(localEid);
    }

    /**
     * The device layer hands over the local device and its data id; its data is loaded at once.
     */
    @Override
    public void init(String localDevId, int localEid, IDevIoTAppCallback appCallback) {
        // The app callback argument is not stored.
        requestLoadLocalDevData(localDevId, localEid);
    }

    @Override
    public void onLocalDeviceStopped(String localDevId, int localEid) {
        // Only logs; no data is unloaded here.
        ILogR.D(TAG, "onLocalDeviceStopped", localDevId, localEid);
    }

    /**
     * Maps the network type to a broadcast topic: 3 for Zigbee, 1 for mesh, 4 for Matter and 255
     * for the generic network. Other types send nothing. step is sent as the status, and ready is
     * true only when step is 1.
     */
    @Override
    public void onNwkStatus(boolean online, int nwkType, int step) {
        ILogR.D(TAG, "onNwkStatus ", online, nwkType, step);
        switch (nwkType) {
            case 3:
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.status, step)
                        .addValue(LocalBroadcastUtil.KEY.ready, step == 1).sendBroadcast(LocalBroadcastUtil.Topic.zigbee_ready);
                break;
            case 1:
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.status, step)
                        .addValue(LocalBroadcastUtil.KEY.ready, step == 1).sendBroadcast(LocalBroadcastUtil.Topic.mesh_ready);
                break;
            case 4:
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.status, step)
                        .addValue(LocalBroadcastUtil.KEY.ready, step == 1).sendBroadcast(LocalBroadcastUtil.Topic.matter_ready);
                break;
            case 255:
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.status, step)
                        .addValue(LocalBroadcastUtil.KEY.ready, step == 1).sendBroadcast(LocalBroadcastUtil.Topic.genericnwk_ready);
                break;
        }
    }

    /**
     * Gathers one device's data for the handler. Element device types come from the element info
     * when present and otherwise from the device type; attrs are null where no info exists.
     * groupElmsMap maps a group's element id to the device elements in that group. It holds all
     * elements for the device's own group, plus the elements listed in each group membership. When
     * getElementInfos is null, devTypeMap stays empty and every attr is null.
     */
    private void syncDeviceInternal(int localEid, RogoDevice rogoDevice, boolean event) {
        RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", rogoDevice.getGroupId());
        int eDevType = rogoDevice.getDevType();
        int globalElmId = rogoGroup != null ? rogoGroup.getElementId() : 0;
        HashMap<Integer, Integer> devTypeMap = new HashMap<>();
        HashMap attrsMap = new HashMap<>();
        HashMap<Integer, HashSet<Integer>> groupElmsMap = new HashMap<>();
        // A group element id of 0 or less means there is no own group, so no set is created and
        // the element loops add nothing to it.
        if (globalElmId > 0) {
            groupElmsMap.put(globalElmId, new HashSet<>());
        }
        if (rogoDevice.getElementInfos() != null) {
            for (int elmId : rogoDevice.getElementIds()) {
                if (globalElmId > 0) {
                    groupElmsMap.get(globalElmId).add(elmId);
                }
                IoTElementInfo elementInfo = rogoDevice.getElementInfos().get(elmId);
                if (elementInfo != null) {
                    devTypeMap.put(elmId, elementInfo.getDevType());
                    attrsMap.put(elmId, elementInfo.getAttrs());
                } else {
                    devTypeMap.put(elmId, eDevType);
                    attrsMap.put(elmId, null);
                }
            }
        } else {
            for (int elmId : rogoDevice.getElementIds()) {
                if (globalElmId > 0) {
                    groupElmsMap.get(globalElmId).add(elmId);
                }
                attrsMap.put(elmId, null);
            }
        }
        List<RogoGroupMember> groupMembers = RogoApp.dao().getItems(RogoGroupMember.class, "deviceId", rogoDevice.getUuid());
        for (RogoGroupMember rogoGroupMember : groupMembers) {
            int[] elms = rogoGroupMember.getElms();
            if (elms != null) {
                RogoGroup rogoGroup1 = RogoApp.dao().getItem(RogoGroup.class, "uuid", rogoGroupMember.getGroupId());
                if (rogoGroup1 != null) {
                    int localElmId = rogoGroup1.getElementId();
                    // A membership replaces any set already stored under the same group element
                    // id, including one filled from the device's own group above, so the
                    // membership's elements win.
                    groupElmsMap.put(localElmId, new HashSet<>());
                    for (int elm : elms) {
                        groupElmsMap.get(localElmId).add(elm);
                    }
                }
            }
        }
        byte[] mdeKey = null;
        if (rogoDevice.getExtraInfo() != null) {
            // The mdkey is stored as hex and sent as bytes; it stays null when there is no extra
            // info.
            mdeKey = ByteUtil.hexToBytes(rogoDevice.getExtraInfo().getMdkey());
        }
        ILogR.D(TAG, "mLoaderDataCallback.onDeviceData", rogoDevice.getLabel(), rogoDevice.getUuid(), rogoDevice.getMac(),
                Arrays.toString(new int[]{localEid, rogoDevice.getEid(), rogoDevice.getNwkAddrInt(), eDevType, rogoDevice.getDevSubType(), rogoDevice.getProtocolCtl(), rogoDevice.getManufacturer()}),
                "\n", Arrays.toString(rogoDevice.getElementIds()),  devTypeMap, attrsMap, groupElmsMap, mdeKey, false);
        // The int array order is fixed: local eid, device eid, network address, device type,
        // subtype, protocol, manufacturer.
        devSyncDataHandler.syncDeviceData(rogoDevice.getUuid(), rogoDevice.getMac(),
                new int[]{localEid, rogoDevice.getEid(), rogoDevice.getNwkAddrInt(), eDevType, rogoDevice.getDevSubType(), rogoDevice.getProtocolCtl(), rogoDevice.getManufacturer()},
                rogoDevice.getElementIds(), devTypeMap, attrsMap, groupElmsMap, mdeKey, event);

    }

    /**
     * Announces a new external network device by its id, under a topic chosen by type: 255
     * generic, 3 Zigbee, 4 Matter. Other types, including 1, are ignored.
     */
    @Override
    public void onNewExtUsbNwkDevice(String devId, int nwkType) {
        switch (nwkType) {
            case 255:
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.mac, devId).sendBroadcast(LocalBroadcastUtil.Topic.new_external_generic);
                break;
            case 3:
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.mac, devId).sendBroadcast(LocalBroadcastUtil.Topic.new_external_zb);
                break;
            case 4:
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.mac, devId).sendBroadcast(LocalBroadcastUtil.Topic.new_external_matter);
                break;
        }
    }


    /**
     * Splits uid into eid and element and copies the state into a shared buffer. It writes the
     * buffer into the cached element state, then runs old automations and sends a local broadcast
     * as the flags ask. synchronized keeps concurrent calls from overwriting the shared buffers
     * mid-use.
     */
    @Override
    public synchronized void onStateChange(int uid, int[] attrState, boolean notify, boolean event) {
        ILogR.D(TAG, "onStateChange", uid, "state", Arrays.toString(attrState), "notify", notify, "event", event);
        // The first two bytes of ByteUtil.intToBytes(uid) give the eid and the last two give the
        // element, both read as unsigned shorts.
        byte[] eid_elm = ByteUtil.intToBytes(uid);
        int eid = ByteUtil.getUShort(eid_elm[0], eid_elm[1]);
        int elm = ByteUtil.getUShort(eid_elm[2], eid_elm[3]);
        ILogR.D(TAG, "onStateChange", "eid", eid, "elm", elm);
        // The cached object state is keyed by eid; without one, the change is only logged.
        IoTObjState objState = RogoApp.getObjState(eid);
        if (objState != null) {
            int[] evtData = null;
            // the first entry of attrState is skipped; the rest is copied into a reused buffer
            switch (attrState.length) {
                case 3:
                    evtData = attrState2;
                    evtData[0] = attrState[1];
                    evtData[1] = attrState[2];
                    break;
                case 4:
                    evtData = attrState3;
                    evtData[0] = attrState[1];
                    evtData[1] = attrState[2];
                    evtData[2] = attrState[3];
                    break;
                case 5:
                    evtData = attrState4;
                    evtData[0] = attrState[1];
                    evtData[1] = attrState[2];
                    evtData[2] = attrState[3];
                    evtData[3] = attrState[4];
                    break;
                default:
                    ILogR.D(TAG, "state change with attrState lenght ==", attrState.length);
                    return;
            }
            ElmStateUtil.updateBlock(objState.getElementState(elm), evtData);
            if (event) {
                if (automationOldCore != null) {
                    // The automation check receives the full attrState, first entry included, not
                    // the trimmed buffer.
                    automationOldCore.checkAutomation(objState.getId(), elm, attrState);
                } else {
                    ILogR.D(TAG, "this state change but automationOldCore == null");
                }
            } else {
                ILogR.D(TAG, "this state change with event == false");
            }
            // The broadcast carries the object id, the element and the trimmed buffer.
            if (notify) {
                LocalBroadcastUtil.builder(context).addValue(LocalBroadcastUtil.KEY.id, objState.getId()).addValue(LocalBroadcastUtil.KEY.element, elm)
                        .addValue(LocalBroadcastUtil.KEY.evt, evtData).sendBroadcast(LocalBroadcastUtil.Topic.state_event_notify);
            }
        } else {
            ILogR.D(TAG, "not found IoTObjState");
        }

    }

    /**
     * Adds or replaces the paired Zigbee entry under its MAC in the hub's extra info and sends the
     * whole extra info to the cloud. success reports false at once when zbPaired is null or no
     * device has this hub eid; otherwise it reports the cloud result.
     */
    @Override
    public void updateZbPairedToCloud(int eidHub, ZbPaired zbPaired, SuccessStatus success) {
        if (zbPaired != null) {
            RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "eid", eidHub);
            if (rogoDevice == null) {
                success.onStatus(false);
                return;
            }
            DeviceExtraInfo extraInfo = rogoDevice.getExtraInfo();
            if (extraInfo == null) {
                extraInfo = new DeviceExtraInfo();
            }
            if (extraInfo.getZbPaireds() == null) {
                extraInfo.setZbPaireds(new HashMap<>());
            }
            // The put is keyed by MAC, so pairing the same MAC again overwrites the earlier entry
            // instead of adding a duplicate.
            extraInfo.getZbPaireds().put(zbPaired.getMac(), zbPaired);
            cloudSyncApi.updateDeviceExtra(rogoDevice.getUuid(), extraInfo, new RequestHttpCallback<RogoDevice>() {
                @Override
                public void onSuccess(RogoDevice rogoDevice) {
                    success.onStatus(true);
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    ILogR.D(TAG, "updateDeviceExtra failure", errorCode, msg);
                    success.onStatus(false);
                }
            });
        } else {
            success.onStatus(false);
        }
    }

    @Override
    public Collection<ZbPaired> getZbPaired(int eidHub) {
        // Returns null when the hub device or its paired map is missing; otherwise returns a new
        // list of the stored entries.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "eid", eidHub);
        if (rogoDevice != null) {
            if (rogoDevice.getExtraInfo() == null ||rogoDevice.getExtraInfo().getZbPaireds() == null) {
                ILogR.D(TAG, "getZbPaired:", new JsonUtils().toJson(rogoDevice.getExtraInfo()));
                return null;
            }
            List<ZbPaired> list = new ArrayList<>();
            for (Map.Entry<String, ZbPaired> entry : rogoDevice.getExtraInfo().getZbPaireds().entrySet()) {
                ZbPaired zbPaired = entry.getValue();
                // Entries saved without a MAC get the map key as their MAC, written back onto the
                // stored object.
                if(zbPaired.getMac() == null) zbPaired.setMac(entry.getKey());
                list.add(zbPaired);
            }
            return list;
        }
        return null;
    }

    @Override
    public int getEidDevice(String macAddress) {
        // Returns 0 when no device has this MAC.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "mac", macAddress);
        ILogR.D(TAG, "getEidDevice:macAddress ", macAddress, "device!=null =? ", rogoDevice != null);
        if (rogoDevice != null) {
            return rogoDevice.getEid();
        }
        return 0;
    }

    @Override
    public String getDevId(String mac) {
        // Returns null when no device has this MAC.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "mac", mac);
        if(rogoDevice == null) return null;
        return rogoDevice.getUuid();
    }

    @Override
    public String getDevLabel(String devId) {
        // Returns null when no device has this uuid.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", devId);
        if(rogoDevice == null) return null;
        return rogoDevice.getLabel();
    }



    /**
     * Implemented by the owner to publish. The first argument is the full MQTT topic built in
     * executeIoTCmd, and the second is the built message block.
     */
    public interface RogoDevIoTListener{
        void sendMqttMsg(String title, byte[] data);
    }

    /**
     * Can be set at any time. The delayed posts read the field when they run, not when they are
     * queued.
     */
    public void setDevIoTSyncDataHandler(IDevIoTSyncDataHandler devSyncDataHandler) {
        this.devSyncDataHandler = devSyncDataHandler;
    }

}
