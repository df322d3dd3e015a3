// Stand-in for the smart-home cloud's HTTP API (plain stand-in, test class path only; the real
// service commands other machines and is not had here). It serves on 127.0.0.1 the calls the SDK
// and the app's sign-in service make: the identity and secure-token calls (/v1/accounts:*,
// /v1/token), the partner phone sign-in (/fpt/*), the open API (appsdk/*, authen/*), the voice
// assistant's agent-user removal (/v1/agentUsers/*) and the data API (/api/v2/*). It keeps what it is sent in a CloudStore and answers from it, in the JSON
// shapes the SDK's parsers read.
//
// One port serves both schemes: the SDK puts "https://" in front of the host it gets from the
// native settings, while the settings' full sign-in URLs and the sign-in service use "http://".
// The first byte of each connection tells TLS (a handshake record) from plain HTTP, and the
// connection is handed to the matching server. TLS needs a PEM certificate and PKCS#8 PEM key
// (stubs/mqtt/start-broker.sh makes them with the broker's CA).
//
// In a test: CloudStandIn cloud = CloudStandIn.start(port, certPem, keyPem); ... cloud.close();
// From the shell: java -cp <test class path> standin.cloud.CloudStandIn  (settings from the
// environment, see fromEnvironment).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CloudStandIn implements AutoCloseable {

    /** What the client learns from an error answer: the status and a short reason. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One answer: status, content type and body. */
    static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(JsonElement json) {
            return new Answer(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Answer text(String text) {
            return new Answer(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request as the handlers read it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final String body;

        Call(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The bearer token of the Authorization header, or null. */
        String bearer() {
            String authorization = header("Authorization");
            if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            return authorization.substring(7).trim();
        }

        JsonElement json() throws Failure {
            if (body == null || body.trim().isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new Failure(400, "INVALID_JSON");
            }
        }

        JsonObject jsonObject() throws Failure {
            JsonElement json = json();
            if (!json.isJsonObject()) throw new Failure(400, "INVALID_JSON");
            return json.getAsJsonObject();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        Map<String, String> form() {
            return parseQuery(body);
        }
    }

    public final CloudStore store;
    private final IdentityApi identityApi;
    private final DataApi dataApi;
    private final GatewayApi gatewayApi;
    private final LinkingApi linkingApi;
    private final SpeakerApi speakerApi;
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cloud-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private HttpServer plainServer;
    private HttpsServer secureServer;
    private ServerSocket front;
    private volatile boolean closed;

    private CloudStandIn(CloudStore store) {
        this.store = store;
        this.identityApi = new IdentityApi(store);
        this.dataApi = new DataApi(store);
        this.gatewayApi = new GatewayApi(store);
        this.linkingApi = new LinkingApi(store);
        this.speakerApi = new SpeakerApi(store);
    }

    /**
     * Starts serving on 127.0.0.1:port (0 picks a free port). With a certificate and key, the
     * port answers both HTTPS and plain HTTP; without them, plain HTTP only.
     */
    public static CloudStandIn start(int port, Path certificatePem, Path privateKeyPem) throws IOException {
        CloudStandIn cloud = new CloudStandIn(new CloudStore());
        cloud.open(port, certificatePem, privateKeyPem);
        return cloud;
    }

    /**
     * Starts with this machine's settings: ROGO_CLOUD_PORT [18080], ROGO_CLOUD_CERT and
     * ROGO_CLOUD_KEY (PEM files; plain HTTP when unset), and the broker the account info names:
     * ROGO_MQTT_ENDPOINT [127] (see CloudStore), ROGO_MQTT_PORT [18883], ROGO_MQTT_CA (PEM file).
     */
    public static CloudStandIn fromEnvironment() throws IOException {
        String cert = env("ROGO_CLOUD_CERT", null);
        String key = env("ROGO_CLOUD_KEY", null);
        CloudStandIn cloud = start(Integer.parseInt(env("ROGO_CLOUD_PORT", "18080")),
                cert == null ? null : Paths.get(cert), key == null ? null : Paths.get(key));
        String ca = env("ROGO_MQTT_CA", null);
        cloud.store.setMqttBroker(env("ROGO_MQTT_ENDPOINT", "127"), "127.0.0.1",
                Integer.parseInt(env("ROGO_MQTT_PORT", "18883")),
                ca == null ? "" : new String(Files.readAllBytes(Paths.get(ca)), StandardCharsets.UTF_8));
        return cloud;
    }

    public static void main(String[] args) throws Exception {
        CloudStandIn cloud = fromEnvironment();
        System.out.println("cloud stand-in on 127.0.0.1:" + cloud.port() + (cloud.secureServer != null ? " (https and http)" : " (http)"));
        Thread.currentThread().join();
    }

    /** The user id under which the store keeps the vendor IR library. */
    static final String IR_LIBRARY = "ir-library";

    /** A remote of the vendor IR library: {rid, mfr, type, ircs (its keys, hex), irdatas ([{key, ird}], its keys' data)}. */
    public void addIrLibraryRemote(JsonObject remote) {
        store.addEntity("irlibrary", IR_LIBRARY, remote);
    }

    /** Links of that service are made by exchanging their code at the provider's token address. */
    public void linkProvider(int service, String providerId, String tokenUrl) {
        linkingApi.provider(service, providerId, tokenUrl);
    }

    public int port() {
        return front != null ? front.getLocalPort() : plainServer.getAddress().getPort();
    }

    /** "https://127.0.0.1:port" when TLS is served, else "http://127.0.0.1:port". */
    public String baseUrl() {
        return (secureServer != null ? "https" : "http") + "://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        closed = true;
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
        }
        if (plainServer != null) plainServer.stop(0);
        if (secureServer != null) secureServer.stop(0);
        workers.shutdownNow();
    }

    // ---------------------------------------------------------------- serving

    private void open(int port, Path certificatePem, Path privateKeyPem) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        if (certificatePem == null || privateKeyPem == null) {
            plainServer = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            serve(plainServer);
            return;
        }
        plainServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        serve(plainServer);
        secureServer = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(sslContext(certificatePem, privateKeyPem)));
        serve(secureServer);
        front = new ServerSocket(port, 50, loopback);
        workers.execute(this::acceptLoop);
    }

    private void serve(HttpServer server) {
        server.createContext("/", this::handle);
        server.setExecutor(workers);
        server.start();
    }

    /** Hands each connection to the TLS or the plain server, by its first byte. */
    private void acceptLoop() {
        while (!closed) {
            try {
                Socket client = front.accept();
                workers.execute(() -> relay(client));
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    private void relay(Socket client) {
        try {
            InputStream in = client.getInputStream();
            int first = in.read();
            if (first < 0) {
                client.close();
                return;
            }
            int backendPort = first == 0x16 ? secureServer.getAddress().getPort() : plainServer.getAddress().getPort();
            Socket backend = new Socket(InetAddress.getByName("127.0.0.1"), backendPort);
            backend.getOutputStream().write(first);
            workers.execute(() -> pump(backend, client));
            pump(client, backend);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Call call = readCall(exchange);
            answer = route(call);
        } catch (Failure failure) {
            answer = error(failure.status, failure.getMessage(), exchange.getRequestURI().getPath());
        } catch (RuntimeException e) {
            answer = error(500, String.valueOf(e), exchange.getRequestURI().getPath());
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private static Call readCall(HttpExchange exchange) throws IOException {
        java.net.URI uri = exchange.getRequestURI();
        // A target starting with "//" (a root ending in "/" joined to a path starting with "/")
        // reads as an authority: put it back in front of the path.
        String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        String path = rawPath.replaceAll("/{2,}", "/");
        path = URLDecoder.decode(path, "UTF-8");
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getValue().isEmpty()) headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        return new Call(exchange.getRequestMethod().toUpperCase(), path,
                parseQuery(exchange.getRequestURI().getRawQuery()), headers, new String(body, StandardCharsets.UTF_8));
    }

    private Answer route(Call call) throws Failure {
        String path = call.path;
        if (path.startsWith("/v1/accounts:")) return identityApi.accounts(path.substring("/v1/accounts:".length()), call);
        if (path.equals("/v1/token")) return identityApi.secureToken(call);
        if (path.startsWith("/fpt/")) return identityApi.partner(path.substring("/fpt/".length()), call);
        if (path.startsWith("/appsdk/get/")) return dataApi.appSdk(path.substring("/appsdk/get/".length()), call);
        if (path.startsWith("/authen/")) return identityApi.openApi(path.substring("/authen/".length()), call);
        if (path.equals("/api/v1/authen/login")) return identityApi.openApi("login", call);
        if (path.equals("/api/v1/exchangetoken")) return identityApi.exchangeToken(call);
        if (path.startsWith("/v1/agentUsers/")) return Answer.json(new JsonObject());
        if (path.equals("/api/v1/auth/rescuetoken") || path.matches("/api/v2/voice/[^/]+/token")) {
            return identityApi.rescueToken(call);
        }
        if (path.endsWith("/api/cloudconfig/getVerLatestName")) return dataApi.latestFirmwareName(call);
        if (path.equals("/api/cloudconfig/ota")) return dataApi.otaImage(call);
        if (path.equals("/api/v1/irremote")) return dataApi.addIrData(call);
        if (path.equals("/api/v2/gateway/register")) return gatewayApi.register(call);
        if (path.equals("/api/v2/linking/add") && linkingApi.exchanges(call)) return linkingApi.add(call);
        if (path.matches("/api/v1(\\.2)?/public/.*")) return speakerApi.route(path.replaceFirst("/api/v1(\\.2)?/public/", ""), call);
        if (path.startsWith("/api/v2/")) return dataApi.route(path.substring("/api/v2/".length()).split("/"), call);
        throw new Failure(404, "NOT_FOUND");
    }

    /**
     * Error body: {"error":{"code":..,"message":..}} for the identity calls, {"statusCode","message"} for
     * the speaker SDK's, else {"code","message"}.
     */
    private static Answer error(int status, String message, String path) {
        JsonObject body = new JsonObject();
        if (path.startsWith("/v1/")) {
            JsonObject error = new JsonObject();
            error.addProperty("code", status);
            error.addProperty("message", message);
            body.add("error", error);
        } else {
            body.addProperty(path.matches("/api/v1(\\.2)?/public/.*") ? "statusCode" : "code", status);
            body.addProperty("message", message);
        }
        return new Answer(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        if (query == null || query.isEmpty()) return values;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
                String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
                values.put(name, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    static JsonObject object(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            String name = (String) namesAndValues[i];
            if (value == null) continue;
            if (value instanceof JsonElement) object.add(name, (JsonElement) value);
            else if (value instanceof Number) object.add(name, new JsonPrimitive((Number) value));
            else if (value instanceof Boolean) object.add(name, new JsonPrimitive((Boolean) value));
            else object.addProperty(name, value.toString());
        }
        return object;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }

    private static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static SSLContext sslContext(Path certificatePem, Path privateKeyPem) throws IOException {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Certificate[] chain;
            try (InputStream in = new ByteArrayInputStream(Files.readAllBytes(certificatePem))) {
                chain = factory.generateCertificates(in).toArray(new Certificate[0]);
            }
            String pem = new String(Files.readAllBytes(privateKeyPem), StandardCharsets.US_ASCII);
            String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64));
            String algorithm = chain[0].getPublicKey().getAlgorithm();
            PrivateKey key = KeyFactory.getInstance(algorithm).generatePrivate(keySpec);
            char[] password = "stand-in".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setKeyEntry("server", key, password, chain);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("Cannot use the TLS certificate and key", e);
        }
    }
}
