// A device stand-in (test class path only): a paho MQTT client on the local broker that takes the
// commands sent to the devices of a location ("<endpoint>/<partner>/location/<location>/eid/<eid>/cmd",
// the native stand-in's format), keeps them, and answers each as a device that carried it out: a
// class 14 frame (success reply) with the command's sequence and the sender's session seed, sent to
// the topic the app listens on ("<endpoint>/<partner>/app/<user>/<session seed hex>/...").
package standin.cloud;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.mqttv5.client.IMqttToken;
import org.eclipse.paho.mqttv5.client.MqttCallback;
import org.eclipse.paho.mqttv5.client.MqttClient;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;
import org.eclipse.paho.mqttv5.common.MqttMessage;
import org.eclipse.paho.mqttv5.common.packet.MqttProperties;

public final class DeviceStandIn implements AutoCloseable {
    /** A command as it came: the eid of its topic and the frame. */
    public static final class Command {
        public final int eid;
        public final byte[] frame;

        Command(int eid, byte[] frame) {
            this.eid = eid;
            this.frame = frame;
        }
    }

    public final List<Command> commands = new CopyOnWriteArrayList<>();
    private final MqttClient client;
    private final String userId;

    private DeviceStandIn(MqttClient client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    /** Connects to the broker at 127.0.0.1:mqttPort (TLS, the JVM's trust store) for the user's devices. */
    public static DeviceStandIn start(int mqttPort, String userId) throws MqttException {
        MqttClient client = new MqttClient("ssl://127.0.0.1:" + mqttPort, "device-stand-in-" + userId,
                new MemoryPersistence());
        DeviceStandIn device = new DeviceStandIn(client, userId);
        client.setCallback(device.new Answerer());
        client.connect(new MqttConnectionOptions());
        client.subscribe("+/+/location/+/eid/+/cmd", 0);
        return device;
    }

    /** Keeps the command and answers it: the reply carries the command's sequence (bytes 7-8). */
    private void onCommand(String topic, byte[] frame) throws MqttException {
        String[] parts = topic.split("/");
        commands.add(new Command(Integer.parseInt(parts[5]), frame));
        if (frame.length < 11 || frame[0] < 0x09 || frame[0] > 0x0F) return;
        int seedLength = frame[10] & 0xFF;
        StringBuilder seedHex = new StringBuilder();
        for (int i = 0; i < seedLength; i++) seedHex.append(String.format("%02x", frame[11 + i]));
        byte[] reply = new byte[11 + seedLength];
        reply[0] = 14;
        reply[1] = frame[1];
        reply[2] = frame[2];
        reply[7] = frame[7];
        reply[8] = frame[8];
        reply[9] = 0x10;
        reply[10] = frame[10];
        System.arraycopy(frame, 11, reply, 11, seedLength);
        client.publish(parts[0] + "/" + parts[1] + "/app/" + userId + "/" + seedHex + "/eid/" + parts[5] + "/rep",
                reply, 0, false);
    }

    @Override
    public void close() throws MqttException {
        if (client.isConnected()) client.disconnect();
        client.close();
    }

    private final class Answerer implements MqttCallback {
        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            onCommand(topic, message.getPayload());
        }

        @Override
        public void disconnected(MqttDisconnectResponse disconnectResponse) {
        }

        @Override
        public void mqttErrorOccurred(MqttException exception) {
        }

        @Override
        public void deliveryComplete(IMqttToken token) {
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
        }

        @Override
        public void authPacketArrived(int reasonCode, MqttProperties properties) {
        }
    }
}
