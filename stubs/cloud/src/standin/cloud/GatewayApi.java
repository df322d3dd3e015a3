// Stand-in for the cloud's side of a hub's registration by setup code (plain stand-in, test class
// path only), served by CloudStandIn at /api/v2/gateway/register. The hub posts the code the app
// shows with its own data; the cloud looks the code up among the kept cloud configs (as the app
// made it through code/add), makes the hub a device of that user's home with the code as its desc,
// and tells the user's apps over the broker: the event "EDC" on "<endpoint>/<partner>/usr/<user>/evt",
// which the app's device sync and its gateway pairing wait for.
package standin.cloud;

import static standin.cloud.CloudStandIn.object;
import static standin.cloud.CloudStore.string;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.mqttv5.client.MqttClient;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;

import standin.cloud.CloudStandIn.Answer;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStandIn.Failure;

final class GatewayApi {
    private final CloudStore store;

    GatewayApi(CloudStore store) {
        this.store = store;
    }

    /** Body: {code, verifyId, and the hub's fields (mac, productId, label, devType ...)}. */
    Answer register(Call call) throws Failure {
        JsonObject hub = call.jsonObject();
        String code = string(hub, "code");
        JsonObject config = store.removeCloudConfig(code == null ? null : code.toLowerCase());
        if (config == null || (string(config, "verifyId") != null && !string(config, "verifyId").equals(string(hub, "verifyId")))) {
            throw new Failure(404, "CODE_NOT_FOUND");
        }
        JsonObject credentials = config.has("config") ? config.getAsJsonObject("config") : new JsonObject();
        hub.remove("code");
        hub.remove("verifyId");
        hub.addProperty("desc", string(config, "code"));
        hub.addProperty("locationId", string(credentials, "locationId"));
        String uid = string(config, "userId");
        JsonObject device = store.addEntity("device", uid, hub);
        notify(string(credentials, "partnerId"), uid, object("id", string(device, "uuid"), "event", "EDC", "fromid", "cloud"));
        return Answer.json(device);
    }

    /** Publishes one event to the user's apps. */
    private void notify(String partnerId, String uid, JsonObject event) throws Failure {
        try {
            MqttClient client = new MqttClient("ssl://127.0.0.1:" + store.mqttPort(), "cloud-stand-in-" + store.randomId(8),
                    new MemoryPersistence());
            client.connect(new MqttConnectionOptions());
            client.publish(store.mqttEndpoint() + "/" + partnerId + "/usr/" + uid + "/evt",
                    event.toString().getBytes(StandardCharsets.UTF_8), 1, false);
            client.disconnect();
            client.close();
        } catch (MqttException e) {
            throw new Failure(502, "BROKER_UNREACHABLE");
        }
    }
}
