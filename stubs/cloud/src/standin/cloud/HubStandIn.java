// A hub stand-in (plain, test class path only): the hub's part of the setup by code. Given the code
// the app shows, it registers itself with the cloud (POST /api/v2/gateway/register, see GatewayApi)
// with its MAC, product and label and the gateway verify id of this machine's native settings.
package standin.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class HubStandIn {
    /** The gateway verify id the native stand-in (stubs/sdkcore) gives the app. */
    public static final String VERIFY_ID = "local-gateway-verify-id";

    private HubStandIn() {
    }

    /** Registers the hub with the shown code; returns the device the cloud made. */
    public static JsonObject register(String cloudBaseUrl, String code, JsonObject hub) throws IOException, InterruptedException {
        JsonObject body = hub.deepCopy();
        body.addProperty("code", code);
        body.addProperty("verifyId", VERIFY_ID);
        HttpResponse<String> answer = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(cloudBaseUrl + "/api/v2/gateway/register"))
                        .header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                HttpResponse.BodyHandlers.ofString());
        if (answer.statusCode() != 200) throw new IOException("The cloud refused the hub: " + answer.body());
        return JsonParser.parseString(answer.body()).getAsJsonObject();
    }
}
