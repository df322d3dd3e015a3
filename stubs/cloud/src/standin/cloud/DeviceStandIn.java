// A device and hub stand-in (plain, test class path only): a paho MQTT client on the local broker
// that takes the commands sent to the devices of a location, by eid
// ("<endpoint>/<partner>/location/<location>/eid/<eid>/cmd") and by address
// ("<endpoint>/<partner>/location/<location>/address/<address>/cmd", a group, the whole location
// or the home's hub), the native stand-in's formats. It keeps each command and answers as the
// devices and hubs do, from the command and from what the cloud stand-in's store holds for the
// user (devices, groups, states, logs, product models): a class 14 frame (success reply) with the
// command's sequence and the sender's session seed, the new attribute state of each device
// reached, and the data frames asked for (states, sensor logs, firmware version, the hub's checks,
// a Zigbee device joined, an IR code learned); a firmware update is fetched from the cloud and its
// progress and end reported. Replies go to the topic the app listens on
// ("<endpoint>/<partner>/app/<user>/<session seed hex>/..."), off paho's callback thread. Each
// control a device received also goes to the store's control log (CloudStore.addControlLog), and
// its values to the device's state there (CloudStore.updateState, which logs it).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
    /** The whole location, as an address and as the target of a location command. */
    private static final int LOCATION = 49152;
    /** Device types that act as the home's hub: media box, IR controller, gateway. */
    private static final List<Integer> HUB_TYPES = List.of(0x0A, 0x63, 0xC0);

    /** A command as it reached a device: the device's eid (the topic's for a device command) and the frame. */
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
    private final CloudStore store;
    /** Answers are published here: paho's callback thread must not wait on its own publish. */
    private final ExecutorService answers = Executors.newSingleThreadExecutor();
    /** The firmware version a device runs after an update here, by eid (else the store's firmVer). */
    private final Map<Integer, String> firmware = new ConcurrentHashMap<>();

    private DeviceStandIn(MqttClient client, String userId, CloudStore store) {
        this.client = client;
        this.userId = userId;
        this.store = store;
    }

    /** Connects to the broker at 127.0.0.1:mqttPort (TLS, the JVM's trust store) for the user's devices. */
    public static DeviceStandIn start(int mqttPort, String userId, CloudStore store) throws MqttException {
        MqttClient client = new MqttClient("ssl://127.0.0.1:" + mqttPort, "device-stand-in-" + userId,
                new MemoryPersistence());
        DeviceStandIn device = new DeviceStandIn(client, userId, store);
        client.setCallback(device.new Answerer());
        client.connect(new MqttConnectionOptions());
        client.subscribe(new String[]{"+/+/location/+/eid/+/cmd", "+/+/location/+/address/+/cmd"}, new int[]{0, 0});
        return device;
    }

    /** A frame's blocks in order: tag, then its data read as unsigned shorts, and as bytes. */
    private static final class Block {
        final byte tag;
        final int[] values;
        final byte[] data;

        Block(byte tag, int[] values, byte[] data) {
            this.tag = tag;
            this.values = values;
            this.data = data;
        }
    }

    private void onCommand(String topic, byte[] frame) throws MqttException {
        String[] parts = topic.split("/");
        if (frame.length < 11 || frame[0] < 0x09 || frame[0] > 0x0F || 11 + (frame[10] & 0xFF) > frame.length) {
            commands.add(new Command(parts[4].equals("eid") ? Integer.parseInt(parts[5]) : 0, frame));
            return;
        }
        String location = parts[3];
        int seedLength = frame[10] & 0xFF;
        StringBuilder seedHex = new StringBuilder();
        for (int i = 0; i < seedLength; i++) seedHex.append(String.format("%02x", frame[11 + i]));
        String replyTopic = parts[0] + "/" + parts[1] + "/app/" + userId + "/" + seedHex + "/" + parts[4] + "/"
                + parts[5] + "/rep";
        List<Block> blocks = new ArrayList<>();
        for (int at = 11 + seedLength; at + 1 < frame.length; ) {
            int length = Math.min(frame[at + 1] & 0xFF, frame.length - at - 2);
            int[] values = new int[length / 2];
            for (int i = 0; i < values.length; i++) {
                values[i] = ((frame[at + 2 + 2 * i] & 0xFF) << 8) | (frame[at + 3 + 2 * i] & 0xFF);
            }
            blocks.add(new Block(frame[at], values, Arrays.copyOfRange(frame, at + 2, at + 2 + length)));
            at += 2 + length;
        }
        List<JsonObject> devices = new ArrayList<>();
        for (JsonObject device : store.entities("device", userId)) {
            if (location.equals(CloudStore.string(device, "locationId"))) devices.add(device);
        }
        int[] target = values(blocks, (byte) 68);

        if (frame[1] == 1 && frame[2] == 0) {
            // A control: the values (block -128) reach each device addressed, on the element of
            // the target block, or on each element for a group or the location.
            int[] controlValues = values(blocks, (byte) -128);
            List<int[]> reached = new ArrayList<>();
            if (parts[4].equals("eid")) {
                int eid = target != null ? target[0] : Integer.parseInt(parts[5]);
                commands.add(new Command(Integer.parseInt(parts[5]), frame));
                for (JsonObject device : devices) {
                    if (eid(device) == Integer.parseInt(parts[5])) store.addControlLog(userId, CloudStore.string(device, "uuid"), frame);
                }
                if (target != null) reached.add(new int[]{eid, target[2]});
            } else if (target != null) {
                String groupId = null;
                for (JsonObject group : store.entities("group", userId)) {
                    // Group addresses are given per home: the command's home holds the group.
                    if (group.has("elementId") && group.get("elementId").getAsInt() == target[0]
                            && location.equals(CloudStore.string(group, "locationId"))) {
                        groupId = CloudStore.string(group, "uuid");
                    }
                }
                // A room holds its devices (their groupId); a function group its members.
                List<String> members = new ArrayList<>();
                for (JsonObject member : store.entities("groupmember", userId)) {
                    if (groupId != null && groupId.equals(CloudStore.string(member, "groupId"))) {
                        members.add(CloudStore.string(member, "deviceId"));
                    }
                }
                for (JsonObject device : devices) {
                    boolean inTarget = target[0] == LOCATION
                            || (groupId != null && groupId.equals(CloudStore.string(device, "groupId")))
                            || members.contains(CloudStore.string(device, "uuid"));
                    if (!inTarget || ((frame[3] & 0xFF) != 0 && productInfo(device, 1) != (frame[3] & 0xFF))) continue;
                    commands.add(new Command(eid(device), frame));
                    store.addControlLog(userId, CloudStore.string(device, "uuid"), frame);
                    for (JsonElement element : device.getAsJsonArray("elementIds")) {
                        reached.add(new int[]{eid(device), element.getAsInt()});
                    }
                }
            }
            if (frame[0] == 10) ack(replyTopic, frame);
            if (controlValues == null || reached.isEmpty()) return;
            Frame report = new Frame(13, 1, 3, 0);
            for (int[] eidElement : reached) {
                report.shorts(65, eidElement).shorts(-128, controlValues);
                for (JsonObject device : devices) if (eid(device) == eidElement[0]) keep(device, location, eidElement[1], controlValues);
            }
            publish(replyTopic, report);
            return;
        }

        JsonObject device = null;
        int eid = parts[4].equals("eid") ? Integer.parseInt(parts[5]) : 0;
        int[] eidBlock = values(blocks, (byte) 64);
        for (JsonObject candidate : devices) {
            if (eid(candidate) == (eidBlock != null ? eidBlock[0] : eid)) device = candidate;
        }
        commands.add(new Command(eid, frame));
        if (frame[1] == 1 && frame[2] == 4) {
            // A state ping: the state the store holds for each device named.
            Frame report = new Frame(13, 1, 4, 0);
            for (Block block : blocks) {
                for (JsonObject candidate : devices) {
                    if (block.tag == 64 && eid(candidate) == block.values[0]) addStates(report, candidate, location);
                }
            }
            publish(replyTopic, report);
        } else if (frame[1] == 1 && frame[2] == 5) {
            sensorLog(replyTopic, values(blocks, (byte) -115), devices);
        } else if (frame[1] == 15 && frame[2] == -3) {
            // A firmware version request: the version the device holds.
            String version = device == null ? null : firmware.getOrDefault(eid(device), CloudStore.string(device, "firmVer"));
            if (version == null) return;
            byte[] text = version.getBytes(StandardCharsets.UTF_8);
            Frame reply = new Frame(13, 15, -3, sequence(frame));
            reply.bytes[3] = frame[3];
            reply.out.write(113);
            reply.out.write(text.length);
            reply.out.write(text, 0, text.length);
            publish(replyTopic, reply);
        } else if (frame[1] == 15 && frame[2] == -4) {
            // A firmware update: acked, then the image fetched from the path named (tag 4).
            ack(replyTopic, frame);
            Block path = null;
            for (Block block : blocks) if (block.tag == 4) path = block;
            if (device != null && path != null) update(replyTopic, device, new String(path.data, StandardCharsets.UTF_8));
        } else if ((frame[1] == -61 || frame[1] == -62 || frame[1] == -59) && frame[2] == (frame[1] == -59 ? 1 : -64)) {
            // A hub check (Zigbee, mesh, IR): each hub of the home (and for Zigbee each Zigbee
            // dongle, type 11) answers with its eid; the mesh one with the next free address, the
            // IR one with its product infos.
            for (JsonObject hub : devices) {
                if (hub.has("rootUuid") || !HUB_TYPES.contains(productInfo(hub, 1))
                        && !(frame[1] == -61 && productInfo(hub, 1) == 0x0B)) continue;
                Frame reply = new Frame(13, frame[1], frame[2], sequence(frame));
                if (frame[1] == -62) reply.address(store.nextMeshAddress(location));
                if (frame[1] == -59) {
                    reply.bytes[3] = (byte) productInfo(hub, 0);
                    reply.bytes[4] = (byte) productInfo(hub, 1);
                }
                publish(replyTopic, reply.shorts(64, eid(hub)));
            }
        } else if (frame[1] == -61 && frame[2] == -63) {
            // Zigbee pairing: acked, then a device of a product model of the type asked for
            // (address byte 3) joins, with a MAC made from the request.
            ack(replyTopic, frame);
            for (JsonElement model : store.productModels()) {
                JsonElement categoryInfo = model.getAsJsonObject().get("categoryInfo");
                if (categoryInfo == null || categoryInfo.getAsJsonArray().isEmpty()
                        || categoryInfo.getAsJsonArray().get(0).getAsInt() != (frame[3] & 0xFF)) continue;
                byte[] modelId = CloudStore.string(model.getAsJsonObject(), "modelId").getBytes(StandardCharsets.UTF_8);
                Frame joined = new Frame(13, -61, -61, sequence(frame));
                joined.bytes[3] = 1;
                joined.out.write(1);
                joined.out.write(8);
                joined.out.write(new byte[]{0, 0x12, 0x4b, 0, frame[11], frame[12], frame[7], frame[8]}, 0, 8);
                joined.out.write(2);
                joined.out.write(modelId.length);
                joined.out.write(modelId, 0, modelId.length);
                publish(replyTopic, joined);
                return;
            }
        } else if (frame[1] == -59 && frame[2] == 2) {
            // IR learning: the code the hub learned, on the port of the request.
            ack(replyTopic, frame);
            Frame learned = new Frame(13, -59, 2, sequence(frame));
            learned.bytes[3] = frame[3];
            learned.bytes[4] = frame[4];
            learned.out.write(9);
            learned.out.write(4);
            learned.out.write(new byte[]{frame[7], frame[8], frame[11], frame[12]}, 0, 4);
            publish(replyTopic, learned);
        } else if (frame[0] == 10) {
            ack(replyTopic, frame);
        }
    }

    /**
     * A sensor log request [eid, element, attribute, year, day of year]: one page of the store's
     * log rows of that day, each a record [minute of the day, value of the attribute] (a
     * temperature and humidity record, attribute 50, both its values, kept in hundredths, in whole
     * units as the app's chart reads them, but the temperature of a device of type 10, kept in its
     * own tenths, as it is), the page stamped with the start of that day.
     */
    private void sensorLog(String replyTopic, int[] request, List<JsonObject> devices) throws MqttException {
        if (request == null || request.length < 5) return;
        List<Integer> data = new ArrayList<>();
        data.add(1);
        for (JsonObject device : devices) {
            if (eid(device) != request[0]) continue;
            boolean tenths = request[2] == 50 && device.getAsJsonArray("productInfos").get(1).getAsInt() == 10;
            for (JsonObject log : store.logs(userId, CloudStore.string(device, "uuid"))) {
                Calendar time = Calendar.getInstance();
                time.setTimeInMillis(log.get("timestamp").getAsLong());
                if (time.get(Calendar.YEAR) != request[3] || time.get(Calendar.DAY_OF_YEAR) != request[4]) continue;
                for (int[] block : blocks(log.getAsJsonObject("data"), request[1])) {
                    if (block.length > 2 && block[1] == request[2]) {
                        data.add(time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE));
                        for (int i = 2; i < (request[2] == 50 ? block.length : 3); i++) {
                            data.add(request[2] != 50 ? block[i] : block[i] / (i == 2 && tenths ? 1 : 100));
                        }
                    }
                }
            }
        }
        Frame page = new Frame(13, 1, 5, 0).address(1);
        page.shorts(-115, request[0], request[1], request[2], request[3], request[4], 1, 0);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(Calendar.YEAR, request[3]);
        day.set(Calendar.DAY_OF_YEAR, request[4]);
        long start = day.getTimeInMillis() / 1000;
        page.out.write(-114);
        page.out.write(8);
        page.out.write(new byte[]{(byte) (start >> 24), (byte) (start >> 16), (byte) (start >> 8), (byte) start, 0, 1, 0, 0}, 0, 8);
        page.shorts(-113, data.stream().mapToInt(Integer::intValue).toArray());
        publish(replyTopic, page);
    }

    /**
     * A firmware update from the path the app names ("host:port/api/v2/firmware/{product}/rev{n}"):
     * the image is fetched over HTTPS, its progress reported as it comes in (event 1), then the
     * end: 0 the device runs the new version, 3 it ran that version already, 2 no image was had.
     */
    private void update(String replyTopic, JsonObject device, String path) throws MqttException {
        String uuid = CloudStore.string(device, "uuid");
        try {
            URLConnection connection = new URL("https://" + path).openConnection();
            long size = connection.getContentLengthLong();
            try (InputStream image = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                long received = 0;
                for (int read; (read = image.read(buffer)) > 0; ) {
                    received += read;
                    publish(replyTopic, otaEvent(uuid, 1).shorts(5, (int) (received * 100 / Math.max(size, received))));
                }
            }
        } catch (IOException e) {
            publish(replyTopic, otaEvent(uuid, 2));
            return;
        }
        String version = store.firmware(CloudStore.string(device, "productId")).versionName;
        boolean ran = version.equals(firmware.getOrDefault(eid(device), CloudStore.string(device, "firmVer")));
        firmware.put(eid(device), version);
        publish(replyTopic, otaEvent(uuid, ran ? 3 : 0));
    }

    /** A firmware update event (header byte 3) from the device: its uuid is the frame's sender id. */
    private static Frame otaEvent(String uuid, int event) {
        byte[] id = HexFormat.of().parseHex(uuid);
        Frame frame = new Frame(13, 15, -2, 0);
        frame.bytes[3] = (byte) event;
        frame.bytes[10] = (byte) id.length;
        frame.out.write(id, 0, id.length);
        return frame;
    }

    /**
     * Keeps a control's values [attribute, values] on the element as the device's state: its
     * block of that attribute, else a new block, with the header of its size (0x8000 | bytes).
     */
    private void keep(JsonObject device, String location, int element, int[] values) {
        String uuid = CloudStore.string(device, "uuid");
        String mac = CloudStore.string(device, "mac");
        JsonObject byMac = new JsonObject();
        for (JsonObject state : store.states(userId, location)) {
            JsonElement kept = state.getAsJsonObject("state").get(mac);
            if (uuid.equals(CloudStore.string(state, "devId")) && kept != null) byMac = kept.getAsJsonObject();
        }
        if (!byMac.has(String.valueOf(element))) byMac.add(String.valueOf(element), new JsonObject());
        JsonObject blocks = byMac.getAsJsonObject(String.valueOf(element));
        String key = null;
        for (Map.Entry<String, JsonElement> block : blocks.entrySet()) {
            int[] numbers = numbers(block.getValue());
            if (numbers.length > 1 && numbers[1] == values[0]) key = block.getKey();
        }
        for (int n = 0; key == null; n++) if (!blocks.has("b" + n)) key = "b" + n;
        JsonArray block = new JsonArray();
        block.add(0x8000 | values.length * 2);
        for (int value : values) block.add(value);
        blocks.add(key, block);
        JsonObject report = new JsonObject();
        report.add(mac, byMac);
        store.updateState(userId, location, uuid, report);
    }

    /** The device's stored state: per element, [eid, element] and up to three of its blocks less their header. */
    private void addStates(Frame report, JsonObject device, String location) {
        for (JsonObject state : store.states(userId, location)) {
            if (!CloudStore.string(device, "uuid").equals(CloudStore.string(state, "devId"))) continue;
            for (JsonElement byKey : state.getAsJsonObject("state").asMap().values()) {
                if (!byKey.isJsonObject()) continue;
                for (String element : byKey.getAsJsonObject().keySet()) {
                    List<int[]> blocks = blocks(state.getAsJsonObject("state"), Integer.parseInt(element));
                    if (blocks.isEmpty()) continue;
                    report.shorts(65, eid(device), Integer.parseInt(element));
                    for (int[] block : blocks.subList(0, Math.min(3, blocks.size()))) {
                        report.shorts(-128, Arrays.copyOfRange(block, 1, block.length));
                    }
                }
            }
        }
    }

    /** The blocks (b0..b7, as arrays or their text) of the element in a state report {mac: {element: {bN}}}. */
    private static List<int[]> blocks(JsonObject report, int element) {
        List<int[]> blocks = new ArrayList<>();
        for (JsonElement byKey : report.asMap().values()) {
            JsonElement byElement = byKey.isJsonObject() ? byKey.getAsJsonObject().get(String.valueOf(element)) : null;
            if (byElement == null || !byElement.isJsonObject()) continue;
            for (JsonElement block : byElement.getAsJsonObject().asMap().values()) {
                int[] numbers = numbers(block);
                if (numbers.length > 1) blocks.add(numbers);
            }
        }
        return blocks;
    }

    /** A block's numbers, from an array or its text. */
    private static int[] numbers(JsonElement block) {
        String text = block.isJsonArray() ? block.toString() : block.getAsString();
        return Arrays.stream(text.replaceAll("[\\[\\] ]", "").split(",")).filter(n -> !n.isEmpty()).mapToInt(Integer::parseInt).toArray();
    }

    private static int[] values(List<Block> blocks, byte tag) {
        for (Block block : blocks) {
            if (block.tag == tag) return block.values;
        }
        return null;
    }

    private static int eid(JsonObject device) {
        return device.has("eid") ? device.get("eid").getAsInt() : -1;
    }

    private static int productInfo(JsonObject device, int index) {
        JsonElement infos = device.get("productInfos");
        return infos != null && infos.isJsonArray() && infos.getAsJsonArray().size() > index
                ? infos.getAsJsonArray().get(index).getAsInt() : -1;
    }

    private static int sequence(byte[] frame) {
        return ((frame[7] & 0xFF) << 8) | (frame[8] & 0xFF);
    }

    /** The success reply: the command's class bytes and sequence (bytes 7-8), the sender's seed. */
    private void ack(String replyTopic, byte[] frame) throws MqttException {
        byte[] reply = new byte[11 + (frame[10] & 0xFF)];
        reply[0] = 14;
        reply[1] = frame[1];
        reply[2] = frame[2];
        reply[7] = frame[7];
        reply[8] = frame[8];
        reply[9] = 0x10;
        System.arraycopy(frame, 10, reply, 10, reply.length - 10);
        client.publish(replyTopic, reply, 0, false);
    }

    private void publish(String replyTopic, Frame frame) throws MqttException {
        client.publish(replyTopic, frame.toBytes(), 0, false);
    }

    /** A frame from a device: class, type, sub type, sequence, no seed; then tagged blocks. */
    private static final class Frame {
        final byte[] bytes = new byte[11];
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Frame(int clazz, int type, int subType, int sequence) {
            bytes[0] = (byte) clazz;
            bytes[1] = (byte) type;
            bytes[2] = (byte) subType;
            bytes[7] = (byte) (sequence >> 8);
            bytes[8] = (byte) sequence;
            bytes[9] = 13;
        }

        /** Header bytes 3-4, read as one unsigned short. */
        Frame address(int value) {
            bytes[3] = (byte) (value >> 8);
            bytes[4] = (byte) value;
            return this;
        }

        Frame shorts(int tag, int... values) {
            out.write(tag);
            out.write(values.length * 2);
            for (int value : values) {
                out.write(value >> 8);
                out.write(value);
            }
            return this;
        }

        byte[] toBytes() {
            byte[] body = out.toByteArray();
            byte[] frame = Arrays.copyOf(bytes, 11 + body.length);
            System.arraycopy(body, 0, frame, 11, body.length);
            return frame;
        }
    }

    @Override
    public void close() throws MqttException {
        answers.shutdownNow();
        if (client.isConnected()) client.disconnect();
        client.close();
    }

    private final class Answerer implements MqttCallback {
        @Override
        public void messageArrived(String topic, MqttMessage message) {
            byte[] frame = message.getPayload();
            answers.execute(() -> {
                try {
                    onCommand(topic, frame);
                } catch (MqttException | RuntimeException e) {
                    e.printStackTrace();
                }
            });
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
