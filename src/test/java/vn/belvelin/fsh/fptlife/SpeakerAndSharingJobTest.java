package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.eclipse.paho.mqttv5.client.MqttClient;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.junit.Test;

import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import standin.cloud.CloudStore;

/**
 * Sign-in with a sharing code, the user's MQTT topics, and the FPT speaker's setup and cloud,
 * each from the start against this machine's hosts.
 */
public class SpeakerAndSharingJobTest extends AppJobTest {

    /**
     * The owner's sharing code as the owner's app keeps it in the cloud (CloudConfigCodeRequest):
     * a login token of the owner, the partner and the owner's home.
     */
    private static String sharingCode(CloudStore.User owner, String homeId) {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("rogoApiKey", "default");
        credentials.addProperty("token", hosts.cloud.store.issueCustomToken(owner));
        credentials.addProperty("partnerId", "FPT");
        credentials.addProperty("locationId", homeId);
        JsonObject config = new JsonObject();
        config.add("config", credentials);
        config.addProperty("expireIn", 60);
        return hosts.cloud.store.addCloudConfig(owner.uid, config).get("code").getAsString().toUpperCase(Locale.ROOT);
    }

    private static String home(CloudStore.User owner) {
        JsonObject home = new JsonObject();
        home.addProperty("label", "House");
        return hosts.cloud.store.addEntity("location", owner.uid, home).get("uuid").getAsString();
    }

    /** The request FragmentLoginWithCode sends for the typed code, through the app's auth handler. */
    private static Object signInWithCode(String typed) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        AuthenticationHelper.INSTANCE.signInWithSharingCodeUser(typed.toLowerCase(Locale.ROOT))
                .onSuccess(success -> {
                    result.set(success);
                    return Unit.INSTANCE;
                })
                .onFailure((code, message) -> {
                    result.set(code + " " + message);
                    return Unit.INSTANCE;
                });
        return await(result::get);
    }

    @Test
    public void sharingCodeSignsInAGuestToTheOwnersHome() throws Exception {
        CloudStore.User owner = account("921400001", "secret123");
        String homeId = home(owner);
        String code = sharingCode(owner, homeId);
        startToSignIn();

        assertEquals(Boolean.TRUE, signInWithCode(code));

        assertTrue(SmartSdk.isAuthenticated());
        assertEquals(owner.email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(homeId, SmartSdk.locationHandler().getCurrentLocation().getUuid());
        assertNotEquals(Boolean.TRUE, signInWithCode("nocode1"));
    }

    /**
     * The cloud tells of a new device on the user's topic ("endpoint/partner/usr/user/..."): the
     * app, subscribed there since sign-in, fetches the device.
     */
    @Test
    public void cloudEventOnTheUsersTopicReachesTheApp() throws Exception {
        CloudStore.User owner = account("921400002", "secret123");
        String homeId = home(owner);
        startToSignIn();
        assertEquals(Boolean.TRUE, signInWithCode(sharingCode(owner, homeId)));
        JsonObject lamp = new JsonObject();
        lamp.addProperty("label", "Lamp");
        lamp.addProperty("mac", "a1b2c3d4e5f6");
        lamp.addProperty("locationId", homeId);
        lamp.add("productInfos", JsonParser.parseString("[1, 1, 0]"));
        String lampId = hosts.cloud.store.addEntity("device", owner.uid, lamp).get("uuid").getAsString();

        MqttClient cloud = new MqttClient("ssl://127.0.0.1:" + hosts.mqttPort, "cloud-events", new MemoryPersistence());
        cloud.connect(new MqttConnectionOptions());
        String event = "{\"event\":\"EDC\",\"id\":\"" + lampId + "\",\"fromid\":\"cloud\"}";
        String topic = hosts.cloud.store.mqttEndpoint() + "/FPT/usr/" + owner.uid + "/evt";
        // Published until the app's subscription is there and the device is fetched.
        IoTDevice device = await(() -> {
            try {
                cloud.publish(topic, event.getBytes(), 0, false);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return SmartSdk.deviceHandler().get(lampId);
        });
        cloud.disconnect();
        cloud.close();
        assertEquals("Lamp", device.getLabel());
    }
}
