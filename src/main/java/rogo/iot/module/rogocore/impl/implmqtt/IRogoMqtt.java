/*
 * Wraps a Paho MQTT v5 async client. connect builds the client and starts the attempt, and a
 * main-thread check five seconds later marks a stalled attempt as lost. Status changes reach
 * RogoMqttCallback through setMqttStatusChange. Arriving messages pass through messageArrived,
 * which lets only one be in progress and parks the rest in queueHandlerMsgs; each handled message
 * ends by calling handlerNextMqttMsg to start the next one. Payloads published while offline can
 * be kept per topic and are sent once the status becomes Connected.
 */
package rogo.iot.module.rogocore.impl.implmqtt;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.eclipse.paho.mqttv5.client.IMqttToken;
import org.eclipse.paho.mqttv5.client.MqttAsyncClient;
import org.eclipse.paho.mqttv5.client.MqttCallback;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;
import org.eclipse.paho.mqttv5.common.MqttMessage;
import org.eclipse.paho.mqttv5.common.MqttSubscription;
import org.eclipse.paho.mqttv5.common.packet.MqttProperties;

import rogo.iot.module.rogocore.app.msg.MsgBlockReader;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.mqtt.IMqtt;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public abstract class IRogoMqtt implements IMqtt {


    /**
     * Receives everything the client reports; the binary and text onMessageArrive calls run on the
     * main thread, while onAppOnlineStatus and onDebugRequest run on the thread that delivered the
     * message.
     */
    public interface RogoMqttCallback {
        void onMqttStateChange(RogoMqttStatus rogoMqttStatus);

        /**
         * msgID comes from payload bytes 7 and 8, addrPublish is the publisher address bytes as
         * hex, and offset is the index in payload just past those address bytes.
         */
        void onMessageArrive(String topic,
                             byte category, byte subCategory, byte msgType,
                             byte subMsg,
                             String addrPublish, byte[] payload, int msgID, int offset
        );

        void onMessageArrive(String topic, String payload);

        void onAppOnlineStatus(String macID, boolean isOnline);

        void onDebugRequest(String data);

        void onSubcribeError(String err);

        void onConnectError(String err);
    }

    private final String TAG = "IRogoMqtt";

    /**
     * Only disconnected and connectComplete change the status; the other events are just logged.
     */
    private final MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void disconnected(MqttDisconnectResponse disconnectResponse) {
            ILogR.E(TAG, "ConnectionLost", disconnectResponse.getException());
            setMqttStatusChange(RogoMqttStatus.ConnectionLost);
        }

        @Override
        public void mqttErrorOccurred(MqttException exception) {
            ILogR.E(TAG, "mqttErrorOccurred", exception);
        }

        @Override
        public void deliveryComplete(IMqttToken token) {
            ILogR.D(TAG, "deliveryComplete:");
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            ILogR.E(TAG, "connectComplete", "reconnect", reconnect);
            setMqttStatusChange(RogoMqttStatus.Connected);
        }

        @Override
        public void authPacketArrived(int reasonCode, MqttProperties properties) {
            ILogR.E(TAG, "authPacketArrived", "reasonCode", reasonCode);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            // Runs on Paho's callback thread; the check and the flag flip happen under the queue's
            // monitor, so a message arriving while another is in progress is queued and picked up
            // later by handlerNextMqttMsg.
            synchronized (queueHandlerMsgs) {
                if (!isReadyProcessMsg) {
                    queueHandlerMsgs.add(new QueueHandlerMsg(topic, message));
                    return;
                }
                isReadyProcessMsg = false;
            }
            handlerMqttMsg(topic, message);
        }
    };

    /**
     * True while no message is in progress; it is read and written only while holding the monitor
     * of queueHandlerMsgs.
     */
    private boolean isReadyProcessMsg = true;
    /**
     * Messages waiting their turn, taken from the front so they are handled in arrival order.
     */
    private LinkedList<QueueHandlerMsg> queueHandlerMsgs = new LinkedList<>();

    /**
     * Each normal path ends with one handlerNextMqttMsg call, either directly or at the end of a
     * posted main-thread task; without it isReadyProcessMsg would stay false and every later
     * message would sit in the queue.
     */
    private void handlerMqttMsg(String topic, MqttMessage message) {
        byte[] payload = message.getPayload();
        // Payloads of two bytes or fewer are dropped, moving straight on to the next queued
        // message.
        if (payload.length <= 2) {
            handlerNextMqttMsg();
            return;
        }
        MsgBlockReader.debugPayload(payload);
        // The first byte selects the handling: 9 through 15 are parsed into header fields, 0 is a
        // debug frame, and anything else is delivered as text.
        switch (payload[0]) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Parsed on the main thread so the listener is called there; the next message
                // starts only after the listener returns, which keeps delivery in arrival order.
                handler.post(() -> {
                    byte cat = payload.length > 0 ? payload[0] : 0;
                    byte subCat = payload.length > 1 ? payload[1] : 0;
                    byte msgType = payload.length > 2 ? payload[2] : 0;
                    byte subMsg = payload.length > 9 ? payload[9] : 0;
                    int msgID = payload.length > 8 ? ByteUtil.getUShort(payload[7], payload[8]) : 0;
                    // Bytes 5 and 6 are zeroed in the received array itself before it reaches the
                    // listener.
                    if (payload.length > 5) {
                        payload[5] = 0;
                    }
                    if (payload.length > 6) {
                        payload[6] = 0;
                    }
                    // For a 15-byte payload with byte 10 equal to 4, offset starts at 11 and
                    // sizePublish is min(4, 15-11)=4, so bytes 11 to 14 become the hex address and
                    // offset ends at 15; with byte 10 equal to 9, the min caps the count at the 4
                    // bytes present.
                    int offSet = payload.length > 11 ? 11 : 0;
                    int sizePublish = payload.length > 10 ? Math.min(ByteUtil.getUByte2Int(payload[10]), payload.length - offSet) : 0;
                    StringBuilder addrPublishBuilder = new StringBuilder();
                    for (int i = 0; i < sizePublish; i++) {
                        addrPublishBuilder.append(ByteUtil.byteToHex(payload[offSet]));
                        offSet++;
                    }

                    String addrPublishVal = addrPublishBuilder.toString();
                    ILogR.D(TAG, "onMessageArrive", cat, subCat, msgType);
                    mqttListener.onMessageArrive(topic, cat, subCat, msgType, subMsg, addrPublishVal, payload, msgID, offSet);
                    handlerNextMqttMsg();
                });
                break;
            case 0:
                // debug message: second byte selects the debug event
                byte msgDebugType = payload[1];
                switch (msgDebugType) {
                    case 1: {
                        // Online status needs bytes 2 to 6; shorter frames are ignored but still
                        // release the next message.
                        if (payload.length < 7) break;
                        // Any value other than 1 in byte 2 means offline.
                        boolean isOnline = payload[2] == 1;
                        // The address is bytes 3 to 6 converted to hex and joined in order.
                        String sourceAddr = ByteUtil.byteToHex(payload[3]) + ByteUtil.byteToHex(payload[4]) +
                                ByteUtil.byteToHex(payload[5]) + ByteUtil.byteToHex(payload[6]);
                        mqttListener.onAppOnlineStatus(sourceAddr, isOnline);
                        break;
                    }
                    case 2:
                        // Log printing is switched on before the whole payload is forwarded as
                        // hex; debug types other than 1 and 2 are ignored.
                        ILogR.setEnablePrint(true);
                        mqttListener.onDebugRequest(ByteUtil.bytesToHex(payload));
                        break;
                }
                // Debug frames are handled inline on the callback thread rather than posted, so
                // the next message is started right here.
                handlerNextMqttMsg();
                break;
            default:
                // The text is taken from MqttMessage.toString() before posting, and the listener
                // receives it on the main thread.
                String messageString = message.toString();
                handler.post(() -> {
                    mqttListener.onMessageArrive(topic, messageString);
                    handlerNextMqttMsg();
                });
                break;
        }
    }

    /**
     * Either takes the oldest queued message and keeps the busy flag set, or clears the flag when
     * nothing waits so the next arrival is processed directly; the message is handled outside the
     * lock so messageArrived can keep queuing meanwhile.
     */
    private void handlerNextMqttMsg() {
        QueueHandlerMsg queueHandlerMsg;
        synchronized (queueHandlerMsgs) {
            if (queueHandlerMsgs.size() > 0) {
                isReadyProcessMsg = false;
                queueHandlerMsg = queueHandlerMsgs.removeFirst();
            } else {
                isReadyProcessMsg = true;
                return;
            }
        }
        handlerMqttMsg(queueHandlerMsg.topic, queueHandlerMsg.message);
    }

    /**
     * Bound to the main looper; all listener message calls that are posted run through it.
     */
    private final Handler handler;
    private final String endpoint;
    /**
     * -1 means no attempt yet; otherwise the epoch milliseconds of the last attempt, used for the
     * 5-second throttle in connect.
     */
    private long lastRequestConnect = -1;
    /**
     * Starts as ConnectionLost, so isReady stays false until connectComplete reports Connected.
     */
    private RogoMqttStatus rogoMqttStatus = RogoMqttStatus.ConnectionLost;
    private MqttAsyncClient mMqttClient = null;
    private String clientId;
    private RogoMqttCallback mqttListener;
    private MqttConnectionOptions mqttConnectOptions;
    private String userName;
    private String password;
    /**
     * Guards connect so two concurrent calls cannot both build and start a client.
     */
    private Object lock = new Object();
    /**
     * Pending payloads keyed by topic: a second queued publish to the same topic replaces the
     * first, so at most one payload per topic is sent when the connection comes up.
     */
    private HashMap<String, byte[]> queues = new HashMap<>();

    /**
     * A single thread runs the blocking connect call away from the caller, one attempt after
     * another.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    public IRogoMqtt(String clientId, String endpoint, String userName, String password, RogoMqttCallback mqttListener) {
        this.mqttListener = mqttListener;
        this.endpoint = endpoint;
        this.clientId = clientId;

        this.userName = userName;
        this.password = password;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Leaves userName and password unset; RogoMqttSsl, which uses this form, installs its own
     * options through setMqttConnectOptions.
     */
    public IRogoMqtt(String clientId, String endpoint, RogoMqttCallback mqttListener) {
        this.endpoint = endpoint;
        this.clientId = clientId;
        this.mqttListener = mqttListener;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Force-closes any existing client and replaces it with a new one keeping session state in
     * memory; default options are built only when none were set, so options from
     * setMqttConnectOptions win and survive re-creation.
     */
    private void initMqttClient() {
        ILogR.D(TAG, "initMqttClient:", endpoint);
        try {
            if (mMqttClient != null)
                mMqttClient.close(true);
        } catch (Exception e) {
            ILogR.E("initMqttClient : close Mqtt", e);
        }
        try {
            mMqttClient = new MqttAsyncClient(endpoint, clientId, new MemoryPersistence());
        } catch (Exception exception) {
            ILogR.E("initMqttClient", exception);
        }
        if (mqttConnectOptions == null) {
            mqttConnectOptions = new MqttConnectionOptions();
            mqttConnectOptions.setUserName(userName);
            mqttConnectOptions.setPassword(password.getBytes());
            mqttConnectOptions.setAutomaticReconnect(true);
            mqttConnectOptions.setCleanStart(false);
        }
    }

    /**
     * Options set here are used by every later connect and stop initMqttClient from building its
     * defaults.
     */
    public void setMqttConnectOptions(MqttConnectionOptions options) {
        mqttConnectOptions = options;
    }

    @Override
    public void connect() {
        ILogR.D(TAG, "connect:");
        synchronized (lock) {
            if (mMqttClient != null && mMqttClient.isConnected()) {
                return;
            }
            if (lastRequestConnect != -1 && TimeUtil.getMillisecondsFromTime(lastRequestConnect) <= 5000) {
                ILogR.D(TAG, "already request connect recent:");
                return;
            }
            ILogR.D(TAG, "start init and connect mqtt");
            initMqttClient();
            lastRequestConnect = new Date().getTime();
            // The callback is attached before connecting so connectComplete is not missed;
            // Connecting is stored without notifying the listener.
            mMqttClient.setCallback(mqttCallback);
            rogoMqttStatus = RogoMqttStatus.Connecting;
            // If connect throws, the client reference is dropped, so the next checkKeepConnection
            // goes back through connect.
            executor.execute(() -> {
                try {
                    mMqttClient.connect(mqttConnectOptions);
                } catch (Exception ex) {
                    ILogR.E(TAG, "connect", ex);
                    mMqttClient = null;
                }
            });
            // Five seconds later on the main thread, an attempt that has not reached Connected is
            // reported as ConnectionLost, which also disconnects it; an attempt that dropped the
            // client only sets the field, without notifying the listener.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mMqttClient != null) {
                    if (rogoMqttStatus != RogoMqttStatus.Connected) {
                        setMqttStatusChange(RogoMqttStatus.ConnectionLost);
                    }
                } else {
                    rogoMqttStatus = RogoMqttStatus.ConnectionLost;
                }
            }, 5000);
        }
    }

    /**
     * Notifies the listener before storing the new status, so isReady called inside
     * onMqttStateChange still sees the previous state; called from both the Paho callback thread
     * and the main thread.
     */
    private void setMqttStatusChange(RogoMqttStatus rogoMqttStatus) {
        ILogR.D(TAG, "RogoMqttStatus:" + rogoMqttStatus);
        mqttListener.onMqttStateChange(rogoMqttStatus);
        this.rogoMqttStatus = rogoMqttStatus;
        switch (rogoMqttStatus) {
            case Connected:
                ILogR.D(TAG, "current_queues", queues.size());
                // On Connected, each queued payload is published with QoS 0 and no retain flag.
                if (queues.size() > 0) {
                    try {
                        for (Map.Entry<String, byte[]> entry : queues.entrySet()) {
                            mMqttClient.publish(entry.getKey(), entry.getValue(), 0, false);
                            ILogR.D(TAG, "current_queues_value", entry.getKey(), entry.getValue());
                        }
                    } catch (Exception e) {
                    }
                    queues.clear();
                }
                break;

            case ConnectionLost:
            case Failure:
                // On loss or failure a still-connected client is disconnected; if that throws, the
                // client is dropped so the next check builds a fresh one.
                if (mMqttClient != null) {
                    try {
                        if (mMqttClient.isConnected())
                            mMqttClient.disconnect();
                    } catch (Exception ex) {
                        mMqttClient = null;
                        ILogR.E(TAG, "FailureConnectionLost:", ex);
                    }
                }
                break;
            case Reconnecting:
                break;
            case Connecting:
                break;
        }
    }

    @Override
    public void close() {
        try {
            ILogR.D(TAG, "close:");
            rogoMqttStatus = RogoMqttStatus.ConnectionLost;
            if (mMqttClient != null) {
                try {
                    mMqttClient.disconnect();
                } catch (MqttException ex) {
                    // A client whose connection is already gone is still closed below.
                }
                mMqttClient.close();
                mMqttClient = null;
            }
        } catch (Exception ex) {
            ILogR.E(TAG, "disconnect error: ", ex);
        }
    }

    @Override
    public void disconnect() {
        try {
            ILogR.D(TAG, "disconnect:");
            rogoMqttStatus = RogoMqttStatus.ConnectionLost;
            if (mMqttClient != null) {
                mMqttClient.disconnect();
                mMqttClient = null;
            }
        } catch (Exception ex) {
            ILogR.E(TAG, "disconnect error: ", ex);
        }
    }

    @Override
    public boolean subcribeTopic(String topic) {
        try {
            ILogR.D(TAG, "subcribe:" + topic);
            MqttSubscription mqttSubscription = new MqttSubscription(topic, 0);
            mqttSubscription.setNoLocal(true);
            mMqttClient.subscribe(mqttSubscription);
            return true;
        } catch (Exception ex) {
            mqttListener.onSubcribeError(ex.getMessage());
        }
        return false;
    }

    @Override
    public boolean unsubcribeTopic(String topic) {
        try {
            ILogR.D(TAG, "unsubcribe:" + topic);
            mMqttClient.unsubscribe(topic);
            return true;
        } catch (Exception ex) {
            ILogR.E(TAG, "unsubcribe error: ", ex);
        }
        return false;
    }

    /**
     * With no client it goes through the throttled connect; with a client whose status is not
     * Connected it asks that same client to reconnect, which bypasses the 5-second throttle.
     */
    public void checkKeepConnection() {
        try {
            ILogR.D(TAG, "checkKeepConnection");
            if (mMqttClient == null) {
                ILogR.D(TAG, "check mqtt status is null -> connect");
                connect();
            } else if (rogoMqttStatus != RogoMqttStatus.Connected) {
                ILogR.D(TAG, "check mqtt status is disconnected -> reconnect");
                mMqttClient.reconnect();
            }
        } catch (Exception ex) {
            ILogR.D(TAG, "checkKeepConnection", ex);
        }
    }

    /**
     * Returns true only when the text is handed to a connected client; otherwise it starts a
     * connection attempt, the message is not kept and false is returned.
     */
    public boolean publishMsg(String topic, String msg) {
        if (topic == null || msg == null) return false;
        try {
            if (mMqttClient != null && mMqttClient.isConnected()) {
                mMqttClient.publish(topic, msg.getBytes(), 0, false);
                return true;
            } else {
                connect();
            }
        } catch (Exception ex) {
            ILogR.E(TAG, "publishMsg error: ", ex);
        }
        return false;
    }

    @Override
    public boolean publishMsg(String topic, byte[] payload, boolean isQueues) {
        try {
            ILogR.D(TAG, "publishMsg:", topic);
            if (topic == null || payload == null) return false;
            if (mMqttClient != null && mMqttClient.isConnected()) {
                mMqttClient.publish(topic, payload, 0, false);
                return true;
            } else {
                if (isQueues) {
                    queues.put(topic, payload);
                }
                connect();
            }
        } catch (Exception ex) {
            ILogR.E(TAG, "publishMsg error: ", ex);
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return rogoMqttStatus == RogoMqttStatus.Connected;
    }

    /**
     * Holds a message that arrived while another was in progress until handlerNextMqttMsg reaches
     * it.
     */
    private class QueueHandlerMsg {
        String topic;
        MqttMessage message;

        public QueueHandlerMsg(String topic, MqttMessage message) {
            this.topic = topic;
            this.message = message;
        }
    }
}
