/*
 * Runs the app's MQTT link to the cloud and turns device replies into callback results.
 * connectMqtt builds the SSL client through initMqtt, which also starts a keep-alive timer that
 * re-arms itself. When the connection comes up, onConnectionChanged subscribes to the user's
 * topics, starts the local network and schedules a sync check. Outgoing commands are framed by one
 * shared PacketBuilder under sendLock, and each registers its callback in ackCallbacks under a
 * fresh sequence number before being sent by device eid. Incoming packets from the local network
 * reach processByteMessage via onLocalNwkMsg; it holds the same lock, parses with one shared
 * reader and settles the waiting callback found by its source id.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;

/**
 * cloudSyncManager, localNwkManager, localDevice, sessionSeed and sessionSeedHex come from
 * RogoServiceCore; onCreate reads sessionSeed right after super.onCreate.
 */
public abstract class SmartMqttService extends RogoServiceCore {
    /**
     * Starts at 4 and signOut2 sets it to 3; no other code here changes it.
     */
    public int connectState = 4;

    /**
     * Null until initMqtt runs, and again after signOut2 or onDestroy; connectMqtt and the two
     * publish handlers create it again on demand.
     */
    public SslMqttClient mqttClient;
    public final MqttListener mqttCallback = new MqttListener();

    /**
     * One reader serves all incoming packets: processByteMessage resets it with set() for each
     * packet and only uses it while holding sendLock.
     */
    public final MsgBlockNotifyReader packetParser = new MsgBlockNotifyReader();
    /**
     * Guards commandBuilder and the sequence number each send method takes, and also serialises
     * processByteMessage, so replies are parsed one at a time and never while a command is being
     * framed.
     */
    public final Object sendLock = new Object();

    /**
     * Counts keep-alive ticks; it is reset to 0 only when onConnectionChanged starts an idle
     * timer.
     */
    public int pingCounter = 0;
    public HandlerTimerDelay keepAliveTimer;
    /**
     * On each tick, while a client exists, it pings if the client is ready or asks the client to
     * check its connection, then re-arms for 30 000 ms; once mqttClient is null the chain stops at
     * the next tick. With that interval pings go out on ticks 4, 8, 12 and so on, about every two
     * minutes.
     */
    public final ITimerDelay.TimerDelayCallback keepAliveCallback = new ITimerDelay.TimerDelayCallback() {
        @Override
        public final void onDelayFinish(int delayId) {
            if (mqttClient != null) {
                pingCounter++;

                if (mqttClient.isReady()) {
                    // every fourth tick a ping is published to the location command topic
                    if (pingCounter % 4 == 0) {
                        MqttClientBase client = SmartMqttService.this.mqttClient;
                        // The ping topic is endpoint/partnerId/loc/locationId/49152/cmd, rebuilt
                        // on each ping so a changed location or partner id is picked up.
                        String topic = SmartMqttService.this.cloudSyncManager.endpoint + "/" + SmartMqttService.this.getPartnerId() + "/loc/" +
                                SmartMqttService.this.cloudSyncManager.getAppLocationId() + "/49152/cmd";
                        byte[] payload = SmartMqttService.this.pingPayload;
                        // The same array object is reused for every ping, with byte 2 set to 1
                        // before each send.
                        payload[2] = (byte) 1;
                        client.publishMsg(topic, payload, false);
                    }
                } else {
                    mqttClient.checkKeepConnection();
                }

                // Re-armed at 30 000 ms on every tick, whether or not the client was ready.
                keepAliveTimer.interval = 30000L;
                keepAliveTimer.active();
            }
        }
    };


    /**
     * Shared frame builder, only used inside sendLock; onCreate sets its data to sessionSeed.
     */
    public final PacketBuilder commandBuilder = new PacketBuilder();
    /**
     * Must exist before any send or reply handling; onCreate creates it.
     */
    public AckMessageHandler ackCallbacks;
    /**
     * Seven bytes: 0, 1, 1, then the first four bytes of sessionSeed, built in onCreate.
     */
    public byte[] pingPayload;

    @Override
    public final String getPartnerId() {
        // Read from preferences on every call, so topics built later use the current partner id;
        // null when none is stored.
        return AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, null);
    }

    public final void onConnectionChanged(boolean isConnected) {
        // Subscribes to two wildcard trees: one for this app session (user id plus sessionSeedHex)
        // and one for the user as a whole.
        if (isConnected) {
            mqttClient.subcribeTopic(cloudSyncManager.endpoint + "/" + getPartnerId() + "/app/" + cloudSyncManager.user.getUserId() + "/" + sessionSeedHex + "/#");
            mqttClient.subcribeTopic(cloudSyncManager.endpoint + "/" + getPartnerId() + "/usr/" + cloudSyncManager.user.getUserId() + "/#");

            // Only an idle timer is restarted, so a reconnect while the chain is running neither
            // resets pingCounter nor overwrites the announce time.
            if (!keepAliveTimer.running) {
                pingCounter = 0;
                AppPreferences.instance.setLong(AppPrefKey.KEY_LAST_ANNOUNCE_IM_ONLINE, new Date().getTime());
                keepAliveTimer.active();
            }

            // The sync check runs on the main thread 2000 ms after the connection comes up;
            // CheckSyncListener only logs its outcome.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    cloudSyncManager.checkSync(new CheckSyncListener(), false);
                }
            }, 2000L);

            // The local network is started on every connect, scoped to the current app location.
            localNwkManager.startSocket(false);
            localNwkManager.startDiscoveryNwk(this.cloudSyncManager.getAppLocationId());
        }

        // The steps from here run on both connect and disconnect, so the local device and
        // broadcast listeners also learn of a loss.
        if (localDevice != null) {
            localDevice.onMqttStatusChange(isConnected);
        }

        AppBroadcaster.init(this);
        AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
        // The "ready" extra carries the new connection state.
        broadcaster.intent.putExtra("ready", isConnected);
        broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.mqtt);
    }

    @Override
    public final void onNetworkLost() {

    }

    /**
     * Unlike onDestroy, this closes the client rather than disconnecting it and does not cancel
     * the keep-alive timer; the timer's next tick finds mqttClient null and stops re-arming.
     */
    @Override
    public void signOut2() {
        ILogR.D("RogoSmartMqttService", "signOutInternal");
        // super.signOut2 runs first, before the local network is stopped and the client is
        // dropped.
        super.signOut2();
        connectState = 3;
        localNwkManager.stopSocket();
        localNwkManager.stopDiscoveryNwk();
        localNwkManager.stopLocalNwk();
        // Leaving mqttClient null makes the next connectMqtt build a fresh client.
        if (mqttClient != null) {
            mqttClient.close();
            mqttClient = null;
        }

    }

    public final void connectMqtt() {

        // onCreate sets this flag and onDestroy clears it, so a call after the service is
        // destroyed only logs.
        if (AppPreferences.instance.prefs.getBoolean(AppPrefKey.KEY_SERVICE_START, false)) {
            ILogR.D("RogoSmartMqttService", "getAppLocationId()", cloudSyncManager.getAppLocationId());
            // No connection is attempted until an app location id exists.
            if (cloudSyncManager.getAppLocationId() != null) {
                if (mqttClient == null) {
                    initMqtt();
                }

                // Any exception from connect, including one from a client that initMqtt could not
                // create, is logged and swallowed.
                try {
                    mqttClient.connect();
                } catch (Exception e) {
                    ILogR.E("RogoSmartMqttService", "connectMqtt", e);
                }
            }
        } else {
            ILogR.D("RogoSmartMqttService", "not connectMqtt by service is destroy");
        }
    }

    public final void initMqtt() {

        try {
            mqttClient = new SslMqttClient(RogoServiceCore.mqttUrlPath(), "ssl://" + this.cloudSyncManager.endpoint + "." + RogoServiceCore.mqttUrlPath(), this.sessionSeedHex, mqttCallback);
            // The timer is created once and reused across re-inits, and each init re-arms it at 30
            // 000 ms.
            if (keepAliveTimer == null) {
                keepAliveTimer = new HandlerTimerDelay(keepAliveCallback, 0);
            }

            keepAliveTimer.interval = 30000L;
            keepAliveTimer.active();
        } catch (Exception e) {
            ILogR.E("RogoSmartMqttService", "initMqtt", e);
        }
    }


    public final DeviceSession createAppLocationTask() {
        String locationId = cloudSyncManager.getAppLocationId();
        // Returns null when no app location is set; the state-event reader receives that null as
        // it is.
        return locationId != null ? new DeviceSession(this, locationId) : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ILogR.D("RogoSmartMqttService", "AppID:" + sessionSeedHex);
        // Needs sessionSeed to hold at least four bytes.
        this.pingPayload = new byte[]{(byte) 0, (byte) 1, (byte) 1, this.sessionSeed[0], this.sessionSeed[1], this.sessionSeed[2], this.sessionSeed[3]};
        // Marks the service as started so that connectMqtt will connect.
        AppPreferences.instance.setBoolean(AppPrefKey.KEY_SERVICE_START, true);
        ackCallbacks = new AckMessageHandler();
        // Frames carry the session seed; the builder holds the same array, not a copy.
        commandBuilder.data = this.sessionSeed;
    }


    @Override
    public final void onDestroy() {
        ILogR.D("RogoSmartMqttService", "onDestroy");

        // The client is dropped and the timer cancelled before the socket stops and the start flag
        // is cleared, with super.onDestroy last.
        if (mqttClient != null) {
            mqttClient.disconnect();
            mqttClient = null;
        }

        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
        }


        localNwkManager.stopSocket();

        AppPreferences.instance.setBoolean(AppPrefKey.KEY_SERVICE_START, false);

        super.onDestroy();

    }

    @Override
    public final void onNetworkAvailable() {
        // The client is nudged only while the keep-alive chain is running; otherwise nothing
        // happens.
        if (mqttClient != null && keepAliveTimer.running) {
            mqttClient.checkKeepConnection();
        }
    }

    @Override
    public final boolean isHostReady() {
        return this.mqttClient != null && this.mqttClient.isReady();
    }

    @Override
    public final boolean handleLocalPacket(String topic, byte[] payload) {
        ILogR.D("TOPIC_TEST", topic);
        // Creates the client on demand without calling connect.
        if (mqttClient == null) {
            this.initMqtt();
        }
        mqttClient.publishMsg(topic, payload, false);
        // Always returns false after publishing.
        return false;
    }

    @Override
    public final void handleAuthPacket(String topic, byte[] bytes) {
        if (mqttClient == null) {
            this.initMqtt();
        }
        // Same as handleLocalPacket, except that it passes true as the last publishMsg argument
        // and returns nothing.
        mqttClient.publishMsg(topic, bytes, true);
    }

    @Override
    public final MqttClientBase getMqttClient() {
        return mqttClient;
    }

    @Override
    public final void onAckStatus(AckStatusCallback onAckReplyStatus, int ackId) {
        // Callbacks are keyed by the decimal string of the ack id, so 42 is stored under "42"; a
        // null callback registers nothing.
        if (onAckReplyStatus != null) {
            ackCallbacks.enqueueAck(String.valueOf(ackId), onAckReplyStatus);
        }
    }

    /**
     * Sends tag 82 with {cmds, deviceId[0]} to eid deviceId[1]; for example deviceId {5, 12} sends
     * {cmds, 5} to eid 12. The callback gets the exact bytes and is registered under the frame's
     * sequence number before sending; because replies also need sendLock, a reply is never handled
     * before that registration.
     */
    public final void sendDeviceCmd(int[] deviceId, int cmds, UnboundSmartCmdCallback callback) {
        synchronized (sendLock) {
            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 15, seq)
                    .writeShorts((byte) 82, new int[]{cmds, deviceId[0]});
            byte[] packet = commandBuilder.toBytes();

            if (callback != null) {
                callback.setPayload(packet);
                onAckStatus(callback, seq);
            }

            executeDeviceEidCmd(deviceId[1], packet, false);
        }
    }


    /**
     * deviceId needs at least four entries: entries 0, 1 and 3 go into tag 84, and entry 1 is also
     * the target eid. Tag 84 also carries the filter and the number of commands, followed by one
     * tag -122 block per map entry in the map's iteration order.
     */
    public final void sendSmartCmdToDevice(int[] deviceId, SmartCmdEntity smartCmdEntity, int cmds, BindSmartCmdCallback callback) {

        synchronized (sendLock) {
            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 14, seq)
                    .writeShorts((byte) 84,
                            cmds, deviceId[0], deviceId[1], deviceId[3], smartCmdEntity.getFilter(), smartCmdEntity.getCmds().size());

            for (Map.Entry<Integer, IoTTargetCmd> cmd : smartCmdEntity.getCmds().entrySet()) {
                IoTTargetCmd ioTTargetCmd = cmd.getValue();
                // Each block holds the command values followed by three trailing values; for cmd
                // {1, 2}, reversing 0, delay 3 and key 7 the five-slot array ends up as {1, 2, 0,
                // 3, 7}.
                int[] tIntTargetCmd = new int[ioTTargetCmd.getCmd().length + 3];
                tIntTargetCmd[0] = cmd.getKey();
                tIntTargetCmd[1] = ioTTargetCmd.getDelay();
                tIntTargetCmd[2] = ioTTargetCmd.getReversing();

                // command values first, followed by reversing, delay and target id
                int index = 0;
                for (int i : ioTTargetCmd.getCmd()) {
                    tIntTargetCmd[index] = i;
                    index++;
                }

                tIntTargetCmd[index] = ioTTargetCmd.getReversing();
                index++;
                tIntTargetCmd[index] = ioTTargetCmd.getDelay();
                tIntTargetCmd[index + 1] = cmd.getKey();

                commandBuilder.writeShorts((byte) -122, tIntTargetCmd);
            }
            byte[] packet = commandBuilder.toBytes();

            if (callback != null) {
                callback.setPayload(packet);
                onAckStatus(callback, seq);
            }
            ILogR.D("RogoSmartMqttService", "syncSmartCmdToDevice: ", ByteUtil.bytesToHex(packet));
            executeDeviceEidCmd(deviceId[1], packet, false);
        }
    }


    /**
     * Same frame and tag 82 layout as sendDeviceCmd; only the third encodeFrame byte differs, 7
     * instead of 15.
     */
    public final void sendSyncCmd(int[] deviceId, int cmds, TriggerUnbindAckCallback callback) {
        synchronized (sendLock) {
            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 7, seq);
            commandBuilder.writeShorts((byte) 82, new int[]{cmds, deviceId[0]});
            byte[] packet = commandBuilder.toBytes();

            if (callback != null) {
                callback.setPayload(packet);
                onAckStatus(callback, seq);
            }

            executeDeviceEidCmd(deviceId[1], packet, false);
        }
    }

    /**
     * Builds one trigger frame from up to eight tag blocks in a fixed order: 95 ids, the 90
     * trigger header, -128 values, optional 91 and -128 for the extension, an optional 93 slave
     * device block, and optional 123 and 122 time data.
     */
    public final void syncTriggerToDevice(int[] deviceId, SmartEntity smartEntity, SmartTriggerEntity trigger, SmartTriggerEntity slaveTrigger, TriggerBindCallback callback) {

        synchronized (sendLock) {

            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 6, seq);
            // Without a slave trigger, the slave id slot is 0.
            int slaveIndex = 0;
            if (slaveTrigger != null) {
                slaveIndex = slaveTrigger.getMix();
            }

            // two ids as shorts, the trigger's own id first for type 0
            int[] firstShorts;
            int[] secondShorts;
            // For example, a trigger of type 1 with no slave sends the shorts of 0 first and the
            // trigger's mix second.
            if (trigger.getType() == 0) {
                firstShorts = ByteUtil.intToShort(trigger.getMix());
                secondShorts = ByteUtil.intToShort(slaveIndex);
            } else {
                firstShorts = ByteUtil.intToShort(slaveIndex);
                secondShorts = ByteUtil.intToShort(trigger.getMix());
            }
            // Four slots, sized for two shorts per id; the array is sent under tag 95.
            int[] triggerIds = new int[4];
            int index = 0;
            for (int value : firstShorts) {
                triggerIds[index] = value;
                index++;
            }
            for (int value : secondShorts) {
                triggerIds[index] = value;
                index++;
            }
            commandBuilder.writeShorts((byte) 95, triggerIds);


            ILogR.D("syncTriggerToDevice: ", new Gson().toJson(smartEntity));

            // deviceId[0] sits between the smart fields and the trigger's element, condition and
            // cfm, while deviceId[1] is only the send target.
            commandBuilder.writeShorts((byte) 90,
                    trigger.getType(),
                    smartEntity.getSmartId(), smartEntity.getType(), smartEntity.getSubType(),
                    deviceId[0], trigger.getElm(), trigger.getCondition(), trigger.getCfm());
            commandBuilder.writeShorts((byte) -128, trigger.getValue());
            // The extension pair and its values are written only when valueExt is non-null.
            if (trigger.getValueExt() != null) {
                commandBuilder.writeShorts(
                        (byte) 91,
                        new int[]{trigger.getElmExt(), trigger.getConditionExt()});

                commandBuilder.writeShorts((byte) -128, trigger.getValueExt());
            }


            if (slaveTrigger != null) {
                // The slave block is skipped entirely when the slave device is not in the
                // database; if its root is missing, the slave device stands in, so both eids are
                // then equal.
                RogoDevice deviceDb = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", slaveTrigger.getDevId());
                if (deviceDb != null) {
                    RogoDevice topDeviceInfo = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceDb.getRootUuid());
                    if (topDeviceInfo == null)
                        topDeviceInfo = deviceDb;
                    commandBuilder.writeShorts((byte) 93
                            , deviceDb.getEid(),
                            topDeviceInfo.getEid(), slaveTrigger.getElm());
                }
            }

            // Time config and time job are optional and are written as given.
            int[] timeCfg = trigger.getTimeCfg();
            if (timeCfg != null) {
                commandBuilder.writeShorts((byte) 123, timeCfg);
            }

            int[] timeJob = trigger.getTimeJob();
            if (timeJob != null) {
                commandBuilder.writeShorts((byte) 122, timeJob);
            }


            byte[] packet = this.commandBuilder.toBytes();
            ILogR.D("syncTriggerToDevice: payload", ByteUtil.bytesToHex(packet));
            // As in the other senders, the callback is registered under seq before the frame
            // leaves.
            if (callback != null) {
                callback.setPayload(packet);
                onAckStatus(callback, seq);
            }

            executeDeviceEidCmd(deviceId[1], packet, false);
        }
    }

    /**
     * Arguments pass on by position: msgId becomes processByteMessage's msgType, msgType becomes
     * msgExt, and nodeId fills the fromTopic slot, while the incoming fromTopic is not passed on.
     */
    @Override
    public final void onLocalNwkMsg(String fromTopic, byte clazz, byte msgId, byte subMsgId, byte msgType, String nodeId, byte[] payload, int sourceId, int seq) {
        processByteMessage(clazz, msgId, subMsgId, msgType, nodeId, payload, sourceId, seq);
    }

    /**
     * Dispatches on the class byte: 11 marks a pending ack as delivered, 13 carries status
     * notifies chosen by msgType and subMsgId, 14 and 15 are replies reporting success or failure,
     * and any other class goes to dispatchMessage. Each handler finds its waiting callback by
     * sourceId, and msgExt is only forwarded to dispatchMessage.
     */
    public final void processByteMessage(byte clazz, byte msgType, byte subMsgId, byte msgExt, String fromTopic, byte[] payload, int sourceId, int seq) {
        ILogR.D("RogoSmartMqttService", "processByteMessage", seq);
        // sendLock is held for the whole dispatch, callbacks included, so a callback that sends a
        // command on this thread re-enters the lock, which Java monitors allow.
        synchronized (this.sendLock) {

            switch (clazz) {
                case 11: {
                    // Class 11 only reports Delivered, with code 0.
                    AckStatusCallback callback = ackCallbacks.getAckCallback(sourceId, AckStatusCallback.class, false);
                    if (callback == null) {
                        return;
                    }
                    callback.onStatus(callback.getAckId(), IoTAckStatus.Delivered, 0);
                    return;
                }
                case 13:
                    // Every class-13 branch reads from this freshly reset parser, and several use
                    // payload bytes 3 and 4 directly as header values.
                    this.packetParser.set(fromTopic, seq, payload);
                    this.packetParser.logPayload();

                    switch (msgType) {
                        case -62: {
                            if (subMsgId != -64) {
                                return;
                            }
                            ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:MESH_GET_NEXT_ADDRESS_AVAILABLE");
                            // The next free address is the header value from getLength; the device
                            // is found by tagged uuid or, when that is absent, by eid.
                            int nextAvailableAddress = packetParser.getLength();
                            String deviceId = packetParser.readTaggedString();
                            IoTDevice zigbeeGatewayDB;
                            if (deviceId == null) {
                                int eid = packetParser.readCheckEid();
                                ILogR.D("RogoSmartMqttService", "eid", eid);
                                zigbeeGatewayDB = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "eid", eid);
                            } else {
                                ILogR.D("RogoSmartMqttService", "deviceId", deviceId);
                                zigbeeGatewayDB = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
                            }

                            // A result needs both a known gateway and an address above 0;
                            // otherwise the notify only produces a log line.
                            if (zigbeeGatewayDB != null && nextAvailableAddress > 0) {
                                TypedAckCallback mCallback = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, false);
                                if (mCallback == null)
                                    return;
                                mCallback.onResult(new CodedValue(zigbeeGatewayDB.getUuid(), nextAvailableAddress));
                                return;
                            }
                            ILogR.D("RogoSmartMqttService", "not found gateway", "deviceId", deviceId, "nextAddress", nextAvailableAddress);
                            return;
                        }
                        case -16: {
                            if (subMsgId != -61) {
                                return;
                            }
                            ILogR.D("RogoSmartMqttService", "NOTIFY_MSG:MEDIA___SPOTIFY_REQUEST_LINKING_ACCOUNT");
                            // Pairing code (tag 1), account id (tag 2) and account name (tag 4);
                            // the reply counts only when all three are present.
                            String pairingHexId = packetParser.readTaggedString();
                            String spotifyId = null;
                            // Tag 2 is checked by peeking at the current byte before skipTag, so a
                            // missing id leaves the offset unchanged for the name read.
                            if (packetParser.remaining > 0 && packetParser.payload[packetParser.offset] == 2) {
                                packetParser.skipTag();
                                spotifyId = packetParser.readString();
                            }
                            String spotifyName = packetParser.readTagged4String();
                            TypedAckCallback pairingCallback = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, false);
                            if (pairingHexId != null && spotifyId != null && spotifyName != null && pairingCallback != null) {
                                pairingCallback.onResult(new SpotifyPairingInfo(pairingHexId, spotifyId, spotifyName));
                            }
                            return;
                        }
                        case -61:
                            switch (subMsgId) {
                                case -61: {
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED", sourceId);

                                    // The device count comes from getType, and counts above 10 are
                                    // dropped without reaching any callback.
                                    int numberDevicePaired = packetParser.getType();
                                    if (numberDevicePaired > 10) {
                                        return;
                                    }
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED numberDevicePaired", numberDevicePaired);

                                    for (int i = 0; i < numberDevicePaired; i++) {
                                        // The device id is read as a tagged string first and as a
                                        // typed string as fallback; the product id under tag 2 is
                                        // optional.
                                        String deviceId = packetParser.readTaggedString();
                                        if (null == deviceId)
                                            deviceId = packetParser.readTypedString();
                                        String productId = null;
                                        if (packetParser.remaining > 0 && packetParser.payload[packetParser.offset] == 2) {
                                            packetParser.skipTag();
                                            productId = packetParser.readString();
                                        }
                                        ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED productId", productId);

                                        int progress = 0;
                                        // peekByte leaves the tag byte in place, so two skipTag
                                        // calls step past it and the next byte before two bytes
                                        // are read as an unsigned short; with fewer than two bytes
                                        // left, progress stays 0.
                                        if (packetParser.remaining > 0 && packetParser.peekByte() == 5) {
                                            packetParser.skipTag();
                                            packetParser.skipTag();
                                            byte[] progressBytes = null;
                                            if (packetParser.remaining > 1) {
                                                int start = packetParser.offset;
                                                progressBytes = new byte[2];
                                                for (int j = 0; j < 2; j++) {
                                                    progressBytes[j] = packetParser.payload[j + start];
                                                }
                                                packetParser.offset += 2;
                                                packetParser.remaining -= 2;
                                            }
                                            if (progressBytes != null) {
                                                progress = ByteUtil.getUShort(progressBytes);
                                            }
                                        }
                                        // A device with no id, or with neither a product id nor
                                        // progress of at least 1, ends the whole loop, so later
                                        // devices in the same packet are not reported.
                                        if (deviceId == null || (productId == null && progress < 1))
                                            return;

                                        // The callback is looked up per device with true as the
                                        // third argument, as in the other handlers that can report
                                        // more than one result.
                                        TypedAckCallback callback1 = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, true);

                                        ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED", deviceId, productId, progress, callback1 != null);

                                        if (callback1 == null)
                                            return;
                                        ZigbeePairedMessage zigbeeDeviceInfo = new ZigbeePairedMessage(deviceId, progress, productId);
                                        callback1.onResult(zigbeeDeviceInfo);
                                    }
                                    return;
                                }
                                case -64: {
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:ZIGBEE_CHECK_AVAILABLE");
                                    // The gateway id is the tagged string or else the uuid of the
                                    // database device with the read eid; with neither, the notify
                                    // is dropped.
                                    String gatewayId = packetParser.readTaggedString();
                                    ILogR.D("RogoSmartMqttService", "HEX_ID ", gatewayId);
                                    if (null == gatewayId) {
                                        int gatewayEid = packetParser.readCheckEid();
                                        IoTDevice zigbeeGatewayDB = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "eid", gatewayEid);
                                        if (zigbeeGatewayDB != null)
                                            gatewayId = zigbeeGatewayDB.getUuid();
                                        ILogR.D("RogoSmartMqttService", "HEX_ID == null ");
                                    }

                                    if (gatewayId == null) {
                                        ILogR.D("RogoSmartMqttService", "this zigbeeGateway is not exist int database");
                                        return;
                                    }

                                    TypedAckCallback mCallback = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, false);
                                    if (mCallback == null)
                                        return;
                                    ILogR.D("RogoSmartMqttService", "Call replied");
                                    mCallback.onResult(new ProvisioningKeyInfo(gatewayId));
                                    return;
                                }
                                default:
                                    return;
                            }
                        case -59:
                            switch (subMsgId) {
                                case 1: {
                                    // Needs at least five bytes, since bytes 3 and 4 go straight
                                    // into the result with the gateway's uuid.
                                    if (packetParser.payload == null || packetParser.payload.length < 5) {
                                        return;
                                    }
                                    int eid = packetParser.readCheckEid();
                                    IoTDevice mZigbeeGateway = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "eid", eid);
                                    if (mZigbeeGateway == null) {
                                        ILogR.D("RogoSmartMqttService", "Not found device with eid", eid);
                                        return;
                                    }

                                    TypedAckCallback mAckRep = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, false);
                                    if (mAckRep == null) {
                                        ILogR.D("RogoSmartMqttService", "Not found AckReplyStatus");
                                        return;
                                    }
                                    ProvisioningKeyInfo info = new ProvisioningKeyInfo(mZigbeeGateway.getUuid(), packetParser.payload[3], packetParser.payload[4]);
                                    mAckRep.onResult(info);
                                    return;
                                }
                                case 2: {
                                    IrCommandInfo info = packetParser.readIrDataLearned();
                                    if (null == info) return;
                                    TypedAckCallback mCallback1 = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, true);
                                    if (mCallback1 == null)
                                        return;
                                    mCallback1.onResult(info);
                                    return;
                                }
                                case 4: {
                                    ILogR.D("RogoSmartMqttService", "protocol_detected: ", ByteUtil.bytesToHex(payload));
                                    // Protocol detection reads tag 114, tag 131 and learned IR
                                    // data in that order. Nothing is reported unless the tag-114
                                    // array exists, and it is read at indices 2 and 4, so it needs
                                    // at least five values.
                                    int[] l1 = this.packetParser.readTagged114IntArray();
                                    int[] l2 = this.packetParser.readTagged131IntArray();
                                    IrCommandInfo irCommandInfo = this.packetParser.readIrDataLearned();
                                    ILogR.D("RogoSmartMqttService", "protocolInfo or attr", Arrays.toString(l1), Arrays.toString(l2), new Gson().toJson(irCommandInfo));
                                    if (l1 != null) {
                                        ArrayList<int[]> arrayList = new ArrayList<>();
                                        if (l2 != null) {
                                            // The tag-131 attribute count bounds how many tag-127
                                            // arrays are read, stopping at the first missing one;
                                            // three attributes with only two such blocks yield a
                                            // list of two.
                                            for (int attrIndex = 0; attrIndex < l2.length; attrIndex++) {
                                                int[] l = this.packetParser.readTagged127IntArray();
                                                if (l == null) {
                                                    break;
                                                }

                                                arrayList.add(l);
                                            }
                                        }
                                        TypedAckCallback funcAckCallback = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, true);
                                        if (null == funcAckCallback) {
                                            ILogR.D("RogoSmartMqttService", "irLearnStatus2 null");
                                            return;
                                        }
                                        if (irCommandInfo == null) {
                                            // Learned data is optional; when it is absent, an
                                            // empty IrCommandInfo carries the protocol.
                                            irCommandInfo = new IrCommandInfo();
                                        }
                                        IoTIrProtocolInfo irProtocolInfo = new IoTIrProtocolInfo();
                                        irProtocolInfo.setDeviceType(l1[2]);
                                        irProtocolInfo.setManufacturer(l1[4]);
                                        irProtocolInfo.setAttrs(l2);
                                        irProtocolInfo.setAttrInfos(arrayList);
                                        // The header value from getLength sets both the protocol's
                                        // irp and the repeat count.
                                        irProtocolInfo.setIrp(this.packetParser.getLength());
                                        irCommandInfo.setProtocolInfo(irProtocolInfo);
                                        irCommandInfo.setRepeatCount(irProtocolInfo.getIrp());
                                        funcAckCallback.onResult(irCommandInfo);
                                        ILogR.D("RogoSmartMqttService", "IR_PROTOCOL_DETECTED ", irProtocolInfo.getIrp());
                                    }
                                    return;
                                }
                                case 5: {
                                    ILogR.D("RogoSmartMqttService", "IR_DATA_LEARNED: ", "replyLearnIrAckRaw", ByteUtil.bytesToHex(payload));
                                    IrCommandInfo irInfo1 = this.packetParser.readIrDataLearned();
                                    if (irInfo1 == null) return;
                                    TypedAckCallback funcAckCallback1 = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, true);
                                    if (null == funcAckCallback1) return;
                                    funcAckCallback1.onResult(irInfo1);
                                    ILogR.D("RogoSmartMqttService", "IR_DATA_LEARNED: ", "replyLearnIrAckRaw");
                                    return;
                                }
                                default:
                                    return;
                            }
                        case 1:
                            switch (subMsgId) {
                                case 3: {
                                    if (packetParser.payload == null || packetParser.payload.length < 5) {
                                        return;
                                    }
                                    // Bytes 3 and 4 are read without moving the parser; state 1
                                    // uses the location-aware reader, and any other state uses the
                                    // plain one.
                                    byte sceneState = packetParser.payload[3];
                                    byte sceneId = packetParser.payload[4];
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:STATE_EVT", (int) sceneState, (int) sceneId, ByteUtil.bytesToHex(payload));
                                    if (sceneState == 1) {
                                        // createAppLocationTask may return null here.
                                        this.packetParser.readStateEventNotifyFor(this, createAppLocationTask());
                                    } else {
                                        this.packetParser.readStateEventNotify(this);
                                    }
                                    return;
                                }
                                case 4:
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:STATE_DEVICE_ATTR after ping state\n", ByteUtil.bytesToHex(payload));
                                    packetParser.syncNotifyStateDevice(this);
                                    return;
                                case 5:
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:STATE_DEVICE_SENSORLOG");
                                    packetParser.readSensorLog(this);
                                    return;
                                default:
                                    return;
                            }
                        case 4: {
                            if (subMsgId != 2) {
                                return;
                            }
                            StringPayload wifiDevice = packetParser.readDeviceIdentity();
                            ILogR.D("RogoSmartMqttService", "replyWifiDeviceWaitingCfgAck", getJsonUtils().toJson(wifiDevice));
                            // the waiting callback is keyed by the upper-case device id
                            String key = wifiDevice.getValue().toUpperCase();
                            TypedAckCallback callback1 = null;
                            // The lookup and both removals run under the ackCallbacks lock, so the
                            // entry is taken only once, and its ack-id index entry goes with it;
                            // the waiting entry must be a TypedAckCallback for the cast to
                            // succeed.
                            synchronized (ackCallbacks) {
                                AckStatusCallback waiting = ackCallbacks.callbacks.get(key);
                                if (waiting != null) {
                                    ackCallbacks.callbacks.remove(key);
                                    ackCallbacks.ackQueueIds.remove(waiting.getAckId());
                                    callback1 = (TypedAckCallback) waiting;
                                }
                            }
                            if (callback1 == null)
                                return;
                            callback1.onResult(wifiDevice);
                            return;
                        }
                        case 11: {
                            if (subMsgId != -1) {
                                return;
                            }
                            ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:SMART_CHECK_SYNC");
                            // Sync data must start with byte 80; those two bytes are skipped by
                            // hand before readCheckSync, and otherwise nothing happens.
                            if (packetParser.remaining > 0 && packetParser.payload[packetParser.offset] == 80) {
                                packetParser.offset += 2;
                                packetParser.remaining -= 2;
                                packetParser.readCheckSync(this);
                            }
                            return;
                        }
                        case 15: {
                            ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:WILE SETTING ", ByteUtil.bytesToHex(payload));
                            switch (subMsgId) {
                                case -2: {
                                    if (packetParser.payload == null || packetParser.payload.length < 4) {
                                        return;
                                    }
                                    // Byte 3 is the OTA status, sent as the evt extra, and the id
                                    // is the parser's hex value.
                                    byte status = packetParser.payload[3];
                                    String id = packetParser.getHexValue();
                                    int progress = 0;

                                    // Here readByte consumes the tag byte itself, so one skipTag
                                    // is enough, unlike the two that follow peekByte in the
                                    // pairing branch; progress stays 0 when tag 5 or its two bytes
                                    // are missing.
                                    if (packetParser.remaining > 0 && packetParser.readByte() == 5) {
                                        packetParser.skipTag();
                                        byte[] data = null;
                                        if (packetParser.remaining > 1) {
                                            int start = packetParser.offset;
                                            data = new byte[2];
                                            for (int j = 0; j < 2; j++) {
                                                data[j] = packetParser.payload[j + start];
                                            }
                                            packetParser.offset += 2;
                                            packetParser.remaining -= 2;
                                        }
                                        if (data != null) {
                                            progress = ByteUtil.getUShort(data);
                                        }
                                    }
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:WILE OTA_PROGRESS_INFO ", ByteUtil.bytesToHex(payload));
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:WILE status ", status);
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:WILE deviceId ", id);
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:WILE progress ", progress);

                                    // The OTA event is broadcast for every such notify, with
                                    // progress 0 when none was read; no callback is involved.
                                    AppBroadcaster.init(this);
                                    AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                                    broadcaster.intent.putExtra("id", id);
                                    broadcaster.intent.putExtra("evt", (int) status);
                                    broadcaster.intent.putExtra("progress", progress);
                                    broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.ota_evt);
                                    return;
                                }
                                case -3: {
                                    if (packetParser.payload == null || packetParser.payload.length < 4) {
                                        return;
                                    }
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:WILE deviceId ", packetParser.getHexValue(), sourceId);
                                    ILogR.D("RogoSmartMqttService", "STATUS_NOTIFY:WILE versionType ", (int) packetParser.payload[3]);
                                    byte[] version = null;
                                    // The version is tag 113, a length byte, then that many bytes;
                                    // a length of 3 with only 2 bytes left yields no version and
                                    // no callback.
                                    if (packetParser.remaining > 0 && packetParser.payload[packetParser.offset] == 113) {
                                        packetParser.skipTag();
                                        int numBytes = ByteUtil.getUByte2Int(packetParser.readByte());
                                        if (packetParser.remaining >= numBytes) {
                                            version = new byte[numBytes];
                                            for (int j = 0; j < numBytes; j++) {
                                                version[j] = packetParser.payload[packetParser.offset];
                                                packetParser.offset++;
                                            }
                                            packetParser.remaining -= numBytes;
                                        }
                                    }
                                    if (version == null) {
                                        return;
                                    }
                                    TypedAckCallback callbackFw = ackCallbacks.getAckCallback(sourceId, TypedAckCallback.class, true);
                                    if (callbackFw == null) {
                                        return;
                                    }

                                    // The bytes become a String in the platform's default charset.
                                    callbackFw.onResult(new StringHolder(new String(version)));
                                    return;
                                }
                                default:
                                    return;
                            }
                        }
                        default:
                            return;
                    }
                case 14:
                case 15: {
                    ILogR.D("RogoSmartMqttService", "REP_ACK_NOTIFY:", String.format("%02x", clazz));
                    this.packetParser.set(fromTopic, seq, payload);
                    String eidBlock = packetParser.readTaggedString();
                    AckStatusCallback callback = ackCallbacks.getAckCallback(sourceId, AckStatusCallback.class, false);
                    if (callback == null) {
                        ILogR.D("RogoSmartMqttService", "REP_ACK_NOTIFY:ackStatus not found , ", sourceId);
                        return;
                    }

                    // For a clearing callback, pending handler messages whose what equals the ack
                    // id and both of its map entries are removed before it is notified.
                    if (callback.isClear()) {
                        int ackId = callback.getAckId();
                        ackCallbacks.handler.removeMessages(ackId);
                        synchronized (ackCallbacks) {
                            String key = ackCallbacks.ackQueueIds.get(ackId);
                            if (key != null) {
                                ackCallbacks.callbacks.remove(key);
                            }
                            ackCallbacks.callbacks.remove(Integer.valueOf(ackId));
                        }
                    }

                    // When a tagged string is present, a typed callback gets an IntKeyedBase
                    // holding the success flag instead of onStatus, and any other callback gets
                    // nothing.
                    if (eidBlock != null) {
                        if (callback instanceof TypedAckCallback) {
                            ILogR.D("RogoSmartMqttService", "wtf here");
                            ((TypedAckCallback) callback).onResult(new IntKeyedBase(clazz == 14));
                        }
                        return;
                    }
                    // getLength reads header bytes 3 and 4 without consuming them, so the log and
                    // the status below report the same value.
                    ILogR.D("RogoSmartMqttService", "wtf here : success :", clazz == 14, packetParser.getLength());

                    // Class 14 reports success and class 15 failure, each with the header value
                    // from getLength as the code.
                    callback.onStatus(callback.getAckId(), clazz == 14 ? IoTAckStatus.RepliedStatusSuccess : IoTAckStatus.RepliedStatusFailure, packetParser.getLength());
                    return;
                }
                default:
                    // Other classes go to dispatchMessage, still under sendLock, with every
                    // argument unchanged.
                    dispatchMessage(clazz, msgType, subMsgId, msgExt, fromTopic, payload, sourceId, seq);
                    return;
            }
        }
    }

    /**
     * The MQTT client's listener: it gives the client this service, to which the client hands every
     * received message.
     */
    public final class MqttListener implements MqttClientBase.MqttEventListener {
        public SmartMqttService getService() {
            return SmartMqttService.this;
        }
    }
}
