// Stand-in for the cloud's account linking by authorization code (plain stand-in, test class path
// only), served by CloudStandIn at /api/v2/linking/add for a body {service, authCode} whose service
// has a provider set (CloudStandIn.linkProvider): as a cloud does server to server, it exchanges
// the code at the provider's token address and keeps the linking with the access token it got
// ({service, providerId, info: {id, accessToken}}). Other bodies go to the data API's collection.
package standin.cloud;

import static standin.cloud.CloudStandIn.object;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.cloud.CloudStandIn.Answer;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStandIn.Failure;

final class LinkingApi {
    /** A provider a service links to: its id and its token address. */
    private static final class Provider {
        final String id;
        final String tokenUrl;

        Provider(String id, String tokenUrl) {
            this.id = id;
            this.tokenUrl = tokenUrl;
        }
    }

    private final CloudStore store;
    private final Map<Integer, Provider> providers = new ConcurrentHashMap<>();

    LinkingApi(CloudStore store) {
        this.store = store;
    }

    void provider(int service, String providerId, String tokenUrl) {
        providers.put(service, new Provider(providerId, tokenUrl));
    }

    /** A code to exchange for a service with a provider set. */
    boolean exchanges(Call call) throws Failure {
        JsonObject body = call.jsonObject();
        return body.has("authCode") && body.has("service") && providers.containsKey(body.get("service").getAsInt());
    }

    Answer add(Call call) throws Failure {
        CloudStore.User user = store.userOfIdToken(call.bearer());
        if (user == null) throw new Failure(401, "UNAUTHORIZED");
        JsonObject body = call.jsonObject();
        int service = body.get("service").getAsInt();
        Provider provider = providers.get(service);
        JsonObject token;
        try {
            HttpResponse<String> answer = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create(provider.tokenUrl))
                            .header("Content-Type", "application/x-www-form-urlencoded")
                            .POST(HttpRequest.BodyPublishers.ofString("grant_type=authorization_code&code="
                                    + URLEncoder.encode(body.get("authCode").getAsString(), StandardCharsets.UTF_8)))
                            .build(),
                    HttpResponse.BodyHandlers.ofString());
            if (answer.statusCode() != 200) throw new Failure(400, "INVALID_AUTH_CODE");
            token = JsonParser.parseString(answer.body()).getAsJsonObject();
        } catch (IOException | InterruptedException e) {
            throw new Failure(502, "PROVIDER_UNREACHABLE");
        }
        String accessToken = token.get("access_token").getAsString();
        return Answer.json(store.addEntity("linking", user.uid, object("service", service, "providerId", provider.id,
                "info", object("id", user.uid, "accessToken", accessToken))));
    }
}
