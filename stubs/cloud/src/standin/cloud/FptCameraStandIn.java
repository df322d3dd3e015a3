// A camera cloud stand-in (plain, test class path only; the real one is an outside sign-in and
// camera service): an HTTP server on 127.0.0.1 with the three calls an account link makes. The
// login page (/o/authorize/) signs the visitor in as the account it was started for and redirects
// to the app's redirect_uri with a new code; the code exchange (/o/token/, server to server) gives
// an access token for a code it issued, once; the camera list (/api/v2/provider/camera/list/)
// gives the account's cameras to a request carrying "Authorization: Token <access token>".
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FptCameraStandIn implements AutoCloseable {
    private final HttpServer server;
    private final JsonArray cameras = new JsonArray();
    private final Set<String> codes = ConcurrentHashMap.newKeySet();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();

    private FptCameraStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1 for an account with no cameras yet. */
    public static FptCameraStandIn start() throws IOException {
        FptCameraStandIn cloud = new FptCameraStandIn(
                HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0));
        cloud.server.createContext("/o/authorize/", cloud::authorize);
        cloud.server.createContext("/o/token/", cloud::token);
        cloud.server.createContext("/api/v2/provider/camera/list/", cloud::cameraList);
        cloud.server.start();
        return cloud;
    }

    /** "http://127.0.0.1:port" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A camera of the account: serial, name and one channel per stream label. */
    public void addCamera(String serial, String name, String... channelLabels) {
        JsonArray channels = new JsonArray();
        for (int stream = 0; stream < channelLabels.length; stream++) {
            channels.add(CloudStandIn.object("stream", stream, "label", channelLabels[stream]));
        }
        cameras.add(CloudStandIn.object("serial", serial, "name", name,
                "channel_obj", CloudStandIn.object("list_channel", channels)));
    }

    private void authorize(HttpExchange exchange) throws IOException {
        String redirect = CloudStandIn.parseQuery(exchange.getRequestURI().getRawQuery()).get("redirect_uri");
        if (redirect == null) {
            answer(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String code = UUID.randomUUID().toString();
        codes.add(code);
        exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = CloudStandIn.parseQuery(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!codes.remove(String.valueOf(form.get("code")))) {
            answer(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String accessToken = UUID.randomUUID().toString();
        accessTokens.add(accessToken);
        answer(exchange, 200, CloudStandIn.object("access_token", accessToken, "token_type", "Token").toString());
    }

    private void cameraList(HttpExchange exchange) throws IOException {
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!authorization.startsWith("Token ") || !accessTokens.contains(authorization.substring(6))) {
            answer(exchange, 401, "{\"detail\":\"Invalid token.\"}");
            return;
        }
        JsonObject list = new JsonObject();
        list.add("data", cameras.deepCopy());
        answer(exchange, 200, list.toString());
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
