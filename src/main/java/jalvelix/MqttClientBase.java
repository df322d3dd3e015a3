/*
 * Wraps an asynchronous MQTT v5 client and keeps a numeric connection status in step with
 * SmartMqttService. connect builds a fresh client, runs the blocking connect on a single
 * background thread, and posts a five-second check that reports the connection lost if it has not
 * come up. Attempts closer than five seconds apart are skipped. The shared callback turns
 * connection events into updateStatus calls, which inform the service and flush queued publishes.
 * Incoming frames are decoded and handed to the service on the main thread.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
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

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.mqtt.IMqtt;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public abstract class MqttClientBase implements IMqtt {

    public final MqttEventListener listener;
    public MqttConnectionOptions connectionOptions;
    public final String serverUri;
    public final String clientId;
    public MqttAsyncClient client = null;
    public final MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void disconnected(MqttDisconnectResponse disconnectResponse) {
            ILogR.E("IRogoMqtt","ConnectionLost",disconnectResponse.getException());
            MqttClientBase.this.updateStatus(3);
        }


        @Override
        public void mqttErrorOccurred(MqttException e) {
            ILogR.E("IRogoMqtt","mqttErrorOccurred",e);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            byte[] buffers = message.getPayload();
            // Payloads of two bytes or fewer are dropped before any dispatch, since the first two
            // bytes select the handler.
            if (buffers.length > 2){
                String debugPayload = "";
                for (byte b : buffers) {
                    debugPayload += String.format("%02x", b);
                }
                ILogR.E("debugPayload",debugPayload);
                // The first byte selects the frame kind. 0 carries a control sub-command in byte
                // 1, 0x09 to 0x0F are binary device frames, and anything else is read as text.
                switch (buffers[0]) {
                    case 0:{
                        switch (buffers[1]){
                            case 1:{
                                // wake-up packet, nothing is handled for it
                                break;
                            }
                            case 2:{
                                ILogR.setEnablePrint(true);
                                break;
                            }
                            default:{
                                break;
                            }
                        }
                        break;
                    }
                    case (byte) 0x09:
                    case (byte) 0x0A:
                    case (byte) 0x0B:
                    case (byte) 0x0C:
                    case (byte) 0x0D:
                    case (byte) 0x0E:
                    case (byte) 0x0F: {
                        // Byte 10 gives the number of model bytes starting at offset 11, so the
                        // frame must hold 11 plus that many bytes. For example, buffers[10] = 3
                        // needs at least 14 bytes; the model is the hex of bytes 11 to 13, and j
                        // ends at 14.
                        if (buffers.length < 11 || 11 + ByteUtil.getUByte2Int(buffers[10]) > buffers.length) {
                            ILogR.E("RogoSmartMqttService", "onMessageArrive::invalid length", buffers.length);
                            break;
                        }
                        mainHandler.post(()->{
                            // Bytes 5 and 6 are zeroed in the shared array itself before it is
                            // forwarded, so the service always sees them as zero.
                            buffers[5] =0x00;
                            buffers[6] =0x00;
                            int payload_len = ByteUtil.getUByte2Int(buffers[10]);
                            StringBuilder model = new StringBuilder();
                            int j = 11;
                            for (int i = 0; i < payload_len;i++){
                                model.append(ByteUtil.byteToHex(buffers[j]));
                                j++;
                            }
                            SmartMqttService.MqttListener mqttListener = (SmartMqttService.MqttListener) MqttClientBase.this.listener;
                            ILogR.D("RogoSmartMqttService", "onMessageArrive::" + buffers.length);
                            mqttListener.getService().processByteMessage(buffers[0], buffers[1], buffers[2], buffers[9], model.toString(), buffers ,ByteUtil.getUShort(buffers[7],buffers[8]),j);
                        });
                        break;

                    }
                    default: {
                        String raw = message.toString();
                        mainHandler.post(()-> {
                            SmartMqttService.MqttListener mqttListener = (SmartMqttService.MqttListener) MqttClientBase.this.listener;
                            ILogR.E("RogoSmartMqttService", topic + ":onMessageArrive::" + raw);
                            try {
                                // Only topics containing "evt" are handled. An event is forwarded
                                // only if it did not come from service.sessionSeedHex. Parse errors are logged and
                                // the message is dropped.
                                if (topic.contains("evt")) {
                                    SmartMqttService service = mqttListener.getService();
                                    EventAttr event = service.jsonUtils.fromJson(raw, EventAttr.class);
                                    ILogR.D("RogoSmartMqttService", "eventCloudNotify", raw, service.sessionSeedHex, event.getEvent());
                                    if (event.isNotFrom(service.sessionSeedHex)) {
                                        service.cloudSyncManager.onMessage(event);
                                    }
                                }
                            } catch (Exception e) {
                                ILogR.E("RogoSmartMqttService", "onMessageArrive", e);
                            }
                        });
                        break;
                    }
                }
            }
        }

        @Override
        public void deliveryComplete(IMqttToken iMqttToken) {
            ILogR.D("IRogoMqtt","deliveryComplete:");
        }

        @Override
        public void connectComplete(boolean b, String s) {
            ILogR.E("IRogoMqtt","connectComplete","reconnect",b);
            MqttClientBase.this.updateStatus(2);
        }
        @Override
        public void authPacketArrived(int i, MqttProperties mqttProperties) {
            ILogR.E("IRogoMqtt","authPacketArrived","reasonCode",i);
        }
    };
    /**
     * Time of the last connect attempt in milliseconds, or -1 before any attempt; connect uses it
     * to skip attempts made within five seconds.
     */
    public long lastConnectTime = -1;
    // 1: connecting, 2: connected, 3 and 5: connection lost
    public int status = 3;
    public final Object connectLock = new Object();
    /**
     * Messages waiting for a connection, one per topic. Queuing a second payload for a topic
     * replaces the first, and HashMap order means the flush order need not match the queuing
     * order.
     */
    public final HashMap<String,byte[]> pendingMessages = new HashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler;
    /**
     * With no client, a full connect is made. A client that is not in status 2 reconnects in place
     * instead. Exceptions are only logged.
     */
    public final void checkKeepConnection(){
        try{ILogR.D("IRogoMqtt","checkKeepConnection");
            if(this.client==null){
                ILogR.D("IRogoMqtt","check mqtt status is null -> connect");
                this.connect();
            }else{
                if(this.status != 2)
                {
                    ILogR.D("IRogoMqtt","check mqtt status is disconnected -> reconnect");
                    this.client.reconnect();
                }
            }
        }catch (Exception e){
            ILogR.D("IRogoMqtt","checkKeepConnection",e);
        }

    }
    public final void initMqttClient(){
        ILogR.D("IRogoMqtt","initMqttClient:");
        try{
            // Any previous client is force-closed before it is replaced. MemoryPersistence keeps
            // in-flight state only in memory, for this client instance.
            if(this.client!=null) this.client.close(true);
        }catch (Exception ex){
            ILogR.E("initMqttClient : close Mqtt",ex);
        }
        try {
            this.client = new MqttAsyncClient(this.serverUri,this.clientId,new MemoryPersistence());
        }catch (Exception ex){
            ILogR.E("initMqttClient",ex);
        }
        // Reaching this with no options throws out of connect before lastConnectTime is recorded.
        if(this.connectionOptions==null) {
            this.connectionOptions = new MqttConnectionOptions();
            this.connectionOptions.setUserName(null);
            // connection options have to be prepared by the subclass before connecting
            throw new NullPointerException();
        }
    }
    public final void updateStatus(int newStatus){ILogR.D("IRogoMqtt","RogoMqttStatus:"+MqttStatusText.toName(newStatus));
        SmartMqttService service = ((SmartMqttService.MqttListener) this.listener).getService();
        // A client the service has let go (closed on sign-out while it was still connecting) no
        // longer speaks for the service's connection state.
        if (service.mqttClient != this) return;
        // When the previous state maps to index 1, a new status of 2 is stored without calling
        // onConnectionChanged, while any other status still reports false. Otherwise every change
        // is reported, as true only for status 2.
        if(MqttStatusIndex.of(service.connectState) != 1)
        {
            service.connectState = newStatus;
            service.onConnectionChanged(newStatus == 2);
        }else{
            service.connectState = newStatus;
            if(newStatus != 2) service.onConnectionChanged(false);
        }
        this.status = newStatus;
        switch (newStatus) {
            // Arrow cases do not fall through, so status 2 only flushes and statuses 3 and 5 only
            // disconnect.
            case 2 -> {
                if (this.pendingMessages.size() > 0){
                    try {
                        // Pending messages go out at QoS 0 without retain. If one publish throws,
                        // the loop stops, and the entries not yet sent are cleared with the rest.
                        for (Map.Entry<String,byte[]> entity : this.pendingMessages.entrySet())
                            this.client.publish(entity.getKey(),entity.getValue(),0,false);

                    }catch (Exception ignored){

                    }
                    this.pendingMessages.clear();
                }

            }
            case 3, 5 -> {
                if (this.client != null) {
                    try {
                        // A failed disconnect drops the client reference, so the next
                        // checkKeepConnection builds a new client instead of reconnecting this
                        // one.
                        if (this.client.isConnected()) this.client.disconnect();
                    } catch (Exception ex) {
                        this.client = null;
                        ILogR.E("IRogoMqtt", "FailureConnectionLost:", ex);
                    }
                }
            }
        }

    }

    public MqttClientBase(String clientId,String serverUri,SmartMqttService.MqttListener listener){
        this.serverUri = serverUri;
        this.clientId = clientId;
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    @Override
    public final void connect() {
        ILogR.D("IRogoMqtt","connect:");
        synchronized (this.connectLock)
        {

            if(this.client!=null && this.client.isConnected()) {
                return;
            }
            // Rate limit: with an attempt recorded at t, a call at t + 3 s only logs, while a call
            // at t + 6 s builds a new client and tries again.
            if(this.lastConnectTime!=-1 && TimeUtil.getMillisecondsFromTime(this.lastConnectTime) <= 5000){
                ILogR.D("IRogoMqtt","already request connect recent:");
            }
            else{
                ILogR.D("IRogoMqtt","start init and connect mqtt");
                this.initMqttClient();
                this.lastConnectTime = (new Date()).getTime();
                this.client.setCallback(this.mqttCallback);
                this.status = 1;
                executor.execute(() -> {

                    try {

                        // A failure here drops the client reference, which the delayed check below
                        // treats separately.
                        this.client.connect(this.connectionOptions);
                    } catch (Exception ex) {
                        ILogR.E("IRogoMqtt", "connect", ex);
                        this.client = null;
                    }
                });
                (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                    if(this.client!=null){
                        if(this.status!=2){
                            this.updateStatus(3);
                        }
                    }else this.status = 3;
                }, 5000);
            }
        }
    }
    @Override
    public final void disconnect() {
        try{
            ILogR.D("IRogoMqtt","disconnect:");
            // Status is set directly rather than through updateStatus, so the service is not told.
            // The reference is dropped only if disconnect returns normally.
            this.status = 3;
            if(this.client!=null){
                this.client.disconnect();
                this.client = null;
            }
        }catch (Exception ex){
            ILogR.E("IRogoMqtt","disconnect error: ",ex);
        }
    }
    @Override
    public final void close() {
        try{
            ILogR.D("IRogoMqtt","close:");
            this.status = 3;
            if(this.client!=null) {
                try{
                    this.client.disconnect();
                }catch (MqttException ex){
                    // A client whose connection is already gone is still closed below.
                }
                this.client.close();
                this.client = null;
            }
        }catch (Exception ex){
            ILogR.E("IRogoMqtt","disconnect error: ",ex);
        }
    }
    @Override
    public final boolean isReady() {
        return (this.status == 2);
    }




    @Override
    public final boolean publishMsg(String topic, byte[] payload, boolean isAddNoticeCache) {
        try{ILogR.D("IRogoMqtt","publishMsg:",topic);
            if(topic != null && payload!=null){

                if(this.client!=null && this.client.isConnected()){

                    this.client.publish(topic,payload,0,false);
                    return true;
                }else{
                    if(isAddNoticeCache) this.pendingMessages.put(topic,payload);
                    this.connect();
                }

            }
        }catch (Exception ex){
            ILogR.E("IRogoMqtt","publishMsg error: ",ex);

        }
        return false;
    }


    @Override
    public final boolean subcribeTopic(String topic) {
        try{ILogR.D("IRogoMqtt","subcribe:"+topic);
            MqttSubscription subs = new MqttSubscription(topic,0);
            // No Local is an MQTT v5 subscription option: the broker does not send this client's
            // own publishes back to it.
            subs.setNoLocal(true);

            this.client.subscribe(subs);
            return true;
        }catch (Exception ex) {
            // a failed subscription is only reported through the return value
        }
        return false;
    }


    @Override
    public final boolean unsubcribeTopic(String topic) {
        try{ILogR.D("IRogoMqtt","unsubcribe:"+topic);
            this.client.unsubscribe(topic);
            return true;
        }catch (Exception ex) {
            ILogR.E("IRogoMqtt","unsubcribe error: ",ex);
        }
        return false;
    }

    /**
     * Empty marker type. The callback code casts listener to SmartMqttService.MqttListener, the
     * type the constructor requires, to reach the service.
     */
    public interface MqttEventListener {
    }


}
