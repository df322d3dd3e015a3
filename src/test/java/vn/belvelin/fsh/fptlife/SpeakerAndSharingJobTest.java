package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;

import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper;
import rogo.iot.module.rogocore.sdk.SmartSdk;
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
}
