// Stand-in for the smart-home cloud's data (plain stand-in, test class path only): the in-memory
// store behind CloudStandIn. It keeps what the app sends (accounts, tokens, one-time codes,
// entities per collection, device states, logs, firmware, cloud-config codes) and every answer of
// the stand-in is read from here. Tests read generated values (an OTP, a phone verification code,
// the stored entities) through the public methods instead of knowing them in advance.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class CloudStore {

    /** Lifetime of ID and custom tokens, in seconds. */
    public static final int TOKEN_LIFETIME_SECONDS = 3600;

    /**
     * Entity type codes of the sync list, by collection name (the codes the SDK's sync info maps
     * back to its entity classes).
     */
    static final Map<String, Integer> SYNC_ENTITY_CODES = new LinkedHashMap<>();

    static {
        SYNC_ENTITY_CODES.put("device", 1);
        SYNC_ENTITY_CODES.put("group", 2);
        SYNC_ENTITY_CODES.put("location", 3);
        SYNC_ENTITY_CODES.put("scenario", 4);
        SYNC_ENTITY_CODES.put("smartschedule", 5);
        SYNC_ENTITY_CODES.put("automation", 6);
        SYNC_ENTITY_CODES.put("irremote", 8);
        SYNC_ENTITY_CODES.put("groupmember", 9);
        SYNC_ENTITY_CODES.put("smart", 11);
        SYNC_ENTITY_CODES.put("smarttrigger", 12);
        SYNC_ENTITY_CODES.put("smartcmd", 13);
        SYNC_ENTITY_CODES.put("linking", 20);
    }

    /** One account. */
    public static final class User {
        public final String uid;
        public String email;
        public String password;
        public String phoneNumber;
        public String displayName;
        /** User name given at the open API's registration (authen/register). */
        public String username;
        /** Provider account id for sign-in through an identity provider (e.g. a Google ID token). */
        public String providerKey;
        public int userMode;
        /** Availability the app last set (user/availability). */
        public int availability;

        User(String uid) {
            this.uid = uid;
        }
    }

    /** A code sent to a phone for the identity service's phone sign-in. */
    static final class PhoneSession {
        final String phoneNumber;
        final String code;

        PhoneSession(String phoneNumber, String code) {
            this.phoneNumber = phoneNumber;
            this.code = code;
        }
    }

    /** Firmware known for one product. */
    static final class Firmware {
        final int rev;
        final String versionName;
        final byte[] image;

        Firmware(int rev, String versionName, byte[] image) {
            this.rev = rev;
            this.versionName = versionName;
            this.image = image;
        }
    }

    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> idTokens = new HashMap<>();
    private final Map<String, Long> idTokenExpiry = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> customTokens = new HashMap<>();
    private final Map<String, Long> customTokenExpiry = new HashMap<>();
    private final Map<String, String> partnerOtps = new HashMap<>();
    private final Map<String, PhoneSession> phoneSessions = new HashMap<>();
    private final Map<String, String> passwordResetCodes = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> collections = new HashMap<>();
    private final Map<String, JsonObject> userExtras = new HashMap<>();
    private final Map<String, JsonObject> partnerAccounts = new HashMap<>();
    private final Map<String, JsonObject> states = new LinkedHashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final List<JsonObject> controlLogs = new ArrayList<>();
    private final Map<String, Firmware> firmware = new HashMap<>();
    private final Map<String, JsonObject> cloudConfigs = new HashMap<>();
    private final Map<String, Integer> nextMeshAddress = new HashMap<>();
    /** Next mesh group address per location (0xC000 is the one the SDK sends smart commands to). */
    private final Map<String, Integer> nextGroupAddress = new HashMap<>();
    private final JsonArray products = new JsonArray();
    private final JsonArray productModels = new JsonArray();

    /**
     * Name the cloud gives as the account's MQTT endpoint. The SDK connects to
     * "ssl://" + endpoint + "." + its native "host:port" setting: "127" with the setting
     * ROGO_MQTT_HOST=127.0.1 gives ssl://127.127.0.1:port, a loopback address.
     */
    private volatile String mqttEndpoint = "127";
    /** Broker host and port given in the app info. */
    private volatile String mqttHost = "127.0.0.1";
    private volatile int mqttPort = 18883;
    /** PEM text of the broker's CA, given in the app info; "" when not set. */
    private volatile String mqttCaPem = "";

    // ---------------------------------------------------------------- settings

    public synchronized void setMqttBroker(String endpoint, String host, int port, String caPem) {
        this.mqttEndpoint = endpoint;
        this.mqttHost = host;
        this.mqttPort = port;
        this.mqttCaPem = caPem == null ? "" : caPem;
    }

    public String mqttEndpoint() {
        return mqttEndpoint;
    }

    String mqttHost() {
        return mqttHost;
    }

    int mqttPort() {
        return mqttPort;
    }

    String mqttCaPem() {
        return mqttCaPem;
    }

    // ---------------------------------------------------------------- accounts

    public synchronized User createUser() {
        User user = new User(randomId(28));
        users.put(user.uid, user);
        return user;
    }

    public synchronized User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public synchronized User userByEmail(String email) {
        if (email == null) return null;
        for (User user : users.values()) {
            if (email.equalsIgnoreCase(user.email)) return user;
        }
        return null;
    }

    public synchronized User userByPhone(String phoneNumber) {
        if (phoneNumber == null) return null;
        for (User user : users.values()) {
            if (phoneNumber.equals(user.phoneNumber)) return user;
        }
        return null;
    }

    public synchronized User userByUsername(String username) {
        if (username == null) return null;
        for (User user : users.values()) {
            if (username.equals(user.username)) return user;
        }
        return null;
    }

    synchronized User userByProviderKey(String providerKey) {
        for (User user : users.values()) {
            if (providerKey.equals(user.providerKey)) return user;
        }
        return null;
    }

    // ---------------------------------------------------------------- tokens

    /** A new ID token for the user: JWT-shaped (header.payload.nonce), unsigned. */
    public synchronized String issueIdToken(User user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject payload = new JsonObject();
        payload.addProperty("iss", "local-cloud-stand-in");
        payload.addProperty("sub", user.uid);
        payload.addProperty("user_id", user.uid);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + TOKEN_LIFETIME_SECONDS);
        if (user.email != null) payload.addProperty("email", user.email);
        if (user.phoneNumber != null) payload.addProperty("phone_number", user.phoneNumber);
        String token = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString())
                + "." + randomId(22);
        idTokens.put(token, user.uid);
        idTokenExpiry.put(token, (now + TOKEN_LIFETIME_SECONDS) * 1000);
        return token;
    }

    public synchronized String issueRefreshToken(User user) {
        String token = randomId(64);
        refreshTokens.put(token, user.uid);
        return token;
    }

    /** A custom (login) token that signs the user in once exchanged at the identity service. */
    public synchronized String issueCustomToken(User user) {
        JsonObject payload = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        payload.addProperty("uid", user.uid);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + TOKEN_LIFETIME_SECONDS);
        String token = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString())
                + "." + randomId(22);
        customTokens.put(token, user.uid);
        customTokenExpiry.put(token, (now + TOKEN_LIFETIME_SECONDS) * 1000);
        return token;
    }

    /** The user of a live ID token, or null. */
    public synchronized User userOfIdToken(String idToken) {
        if (idToken == null) return null;
        Long expiry = idTokenExpiry.get(idToken);
        if (expiry == null || expiry < System.currentTimeMillis()) return null;
        return users.get(idTokens.get(idToken));
    }

    /** The user an ID token was issued to, expired or not (for the rescue calls), or null. */
    synchronized User userOfAnyIdToken(String idToken) {
        return idToken == null ? null : users.get(idTokens.get(idToken));
    }

    synchronized User userOfRefreshToken(String refreshToken) {
        return refreshToken == null ? null : users.get(refreshTokens.get(refreshToken));
    }

    synchronized User userOfCustomToken(String customToken) {
        if (customToken == null) return null;
        Long expiry = customTokenExpiry.get(customToken);
        if (expiry == null || expiry < System.currentTimeMillis()) return null;
        return users.get(customTokens.get(customToken));
    }

    // ---------------------------------------------------------------- one-time codes

    /** Makes, keeps and returns a new partner OTP for the phone (4 digits, as the app's form). */
    synchronized String newPartnerOtp(String phone) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        partnerOtps.put(phone, code);
        return code;
    }

    /** The partner OTP last sent to the phone and not yet used, or null. */
    public synchronized String partnerOtp(String phone) {
        return partnerOtps.get(phone);
    }

    /** True and the code is used up when it is the one sent to the phone. */
    synchronized boolean usePartnerOtp(String phone, String code) {
        String expected = partnerOtps.get(phone);
        if (expected == null || !expected.equals(code)) return false;
        partnerOtps.remove(phone);
        return true;
    }

    synchronized String newPhoneSession(String phoneNumber) {
        String sessionInfo = randomId(40);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        phoneSessions.put(sessionInfo, new PhoneSession(phoneNumber, code));
        return sessionInfo;
    }

    /** The code last sent to the phone by the identity service's phone sign-in, or null. */
    public synchronized String phoneVerificationCode(String phoneNumber) {
        String code = null;
        for (PhoneSession session : phoneSessions.values()) {
            if (session.phoneNumber.equals(phoneNumber)) code = session.code;
        }
        return code;
    }

    /** The phone number of the session when the code matches (the session is used up), or null. */
    synchronized String usePhoneSession(String sessionInfo, String code) {
        PhoneSession session = sessionInfo == null ? null : phoneSessions.get(sessionInfo);
        if (session == null || !session.code.equals(code)) return null;
        phoneSessions.remove(sessionInfo);
        return session.phoneNumber;
    }

    synchronized String newPasswordResetCode(User user) {
        String code = randomId(24);
        passwordResetCodes.put(code, user.uid);
        return code;
    }

    /** The account of a code sent to it (password reset or registration), the code used up; or null. */
    synchronized User useAccountCode(String code) {
        String uid = code == null ? null : passwordResetCodes.remove(code);
        return uid == null ? null : users.get(uid);
    }

    /** The password reset (or registration) code last sent to the account's email, or null. */
    public synchronized String passwordResetCode(String email) {
        User user = userByEmail(email);
        String found = null;
        for (Map.Entry<String, String> entry : passwordResetCodes.entrySet()) {
            if (user != null && entry.getValue().equals(user.uid)) found = entry.getKey();
        }
        return found;
    }

    // ---------------------------------------------------------------- entities

    private Map<String, JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    /** A copy of the user's entities of the collection, in the order they were added. */
    public synchronized List<JsonObject> entities(String collection, String uid) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject entity : collection(collection).values()) {
            if (uid == null || uid.equals(string(entity, "userId"))) result.add(entity.deepCopy());
        }
        return result;
    }

    /** A copy of one entity of the user, or null. */
    public synchronized JsonObject entity(String collection, String uid, String uuid) {
        JsonObject entity = collection(collection).get(uuid);
        if (entity == null || (uid != null && !uid.equals(string(entity, "userId")))) return null;
        return entity.deepCopy();
    }

    /**
     * Keeps a new entity for the user: a uuid (hex, as the SDK writes ids into commands) is made
     * when the body has none; a new group without an address gets the next group address of its
     * location; a new smart without a smid gets the lowest one its home (locId) has free; userId,
     * createdAt and updatedAt are set. Returns a copy of what is kept.
     */
    public synchronized JsonObject addEntity(String collection, String uid, JsonObject body) {
        JsonObject entity = body.deepCopy();
        String uuid = string(entity, "uuid");
        if (uuid == null || uuid.isEmpty()) {
            uuid = hexId(24);
            entity.addProperty("uuid", uuid);
        }
        if (collection.equals("group") && (!entity.has("elementId") || entity.get("elementId").getAsInt() == 0)) {
            String locationId = string(entity, "locationId");
            int address = nextGroupAddress.getOrDefault(locationId, 0xC001);
            nextGroupAddress.put(locationId, address + 1);
            entity.addProperty("elementId", address);
        }
        if (collection.equals("smart") && (!entity.has("smid") || entity.get("smid").getAsInt() == 0)) {
            List<Integer> taken = new ArrayList<>();
            for (JsonObject smart : collection("smart").values()) {
                if (smart.has("smid") && java.util.Objects.equals(string(smart, "locId"), string(entity, "locId"))) taken.add(smart.get("smid").getAsInt());
            }
            int smid = 1;
            while (taken.contains(smid)) smid++;
            entity.addProperty("smid", smid);
        }
        String now = now();
        entity.addProperty("userId", uid);
        if (!entity.has("createdAt")) entity.addProperty("createdAt", now);
        entity.addProperty("updatedAt", now);
        collection(collection).put(uuid, entity);
        return entity.deepCopy();
    }

    /**
     * Merges the body's fields into the user's entity of the same uuid. Returns a copy of the
     * result, or null when there is no such entity.
     */
    synchronized JsonObject updateEntity(String collection, String uid, JsonObject body) {
        String uuid = string(body, "uuid");
        JsonObject entity = uuid == null ? null : collection(collection).get(uuid);
        if (entity == null || !uid.equals(string(entity, "userId"))) return null;
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("userId") && !field.getKey().equals("createdAt")) {
                entity.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        entity.addProperty("updatedAt", now());
        return entity.deepCopy();
    }

    /**
     * Removes the user's entity; returns it, or null when there was none. A smart's triggers and
     * commands (smartId) and schedules (ownerId) go with it, as the SDK drops them.
     */
    synchronized JsonObject removeEntity(String collection, String uid, String uuid) {
        JsonObject entity = uuid == null ? null : collection(collection).get(uuid);
        if (entity == null || !uid.equals(string(entity, "userId"))) return null;
        collection(collection).remove(uuid);
        if (collection.equals("smart")) {
            collection("smarttrigger").values().removeIf(child -> uuid.equals(string(child, "smartId")));
            collection("smartcmd").values().removeIf(child -> uuid.equals(string(child, "smartId")));
            collection("smartschedule").values().removeIf(child -> uuid.equals(string(child, "ownerId")));
        }
        return entity;
    }

    /** The user's sync list: one row per kept entity of a synced collection. */
    synchronized JsonArray syncInfos(String uid) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Integer> type : SYNC_ENTITY_CODES.entrySet()) {
            for (JsonObject entity : collection(type.getKey()).values()) {
                if (!uid.equals(string(entity, "userId"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("entityId", string(entity, "uuid"));
                row.addProperty("entity", type.getValue());
                row.addProperty("updatedAt", string(entity, "updatedAt"));
                row.addProperty("timeSync", parseTime(string(entity, "updatedAt")));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user's extra info (the kept object), made on first use. */
    private JsonObject userExtra(User user) {
        JsonObject extra = userExtras.get(user.uid);
        if (extra == null) {
            extra = new JsonObject();
            extra.addProperty("uuid", randomId(24));
            extra.addProperty("userId", user.uid);
            extra.addProperty("code", randomId(8));
            extra.addProperty("utc", 0);
            extra.addProperty("syncId", randomId(16));
            extra.add("extraInfo", new JsonObject());
            extra.addProperty("createdAt", now());
            extra.addProperty("updatedAt", now());
            userExtras.put(user.uid, extra);
        }
        extra.addProperty("endpoint", mqttEndpoint);
        return extra;
    }

    /** A copy of the user's extra info, made on first use. */
    public synchronized JsonObject userExtraCopy(User user) {
        return userExtra(user).deepCopy();
    }

    /** Sets (value not null) or removes one key of the user's extra info; returns a copy. */
    public synchronized JsonObject putUserExtraInfo(User user, String key, JsonElement value) {
        JsonObject extra = userExtra(user);
        JsonObject info = extra.getAsJsonObject("extraInfo");
        if (value == null) info.remove(key);
        else info.add(key, value.deepCopy());
        extra.addProperty("updatedAt", now());
        return extra.deepCopy();
    }

    /**
     * The user's account at a partner service (accessToken, accountId, appKey, expireTime in epoch
     * milliseconds), made on first use; an expired token is renewed. Returns a copy.
     */
    synchronized JsonObject partnerAccount(User user, String partnerId) {
        JsonObject account = partnerAccounts.computeIfAbsent(user.uid + "/" + partnerId, key -> new JsonObject());
        if (!account.has("accountId")) {
            account.addProperty("accountId", randomId(24));
            account.addProperty("appKey", randomId(32));
        }
        if (!account.has("expireTime") || account.get("expireTime").getAsLong() < System.currentTimeMillis()) {
            account.addProperty("accessToken", randomId(40));
            account.addProperty("expireTime", System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000L);
        }
        return account.deepCopy();
    }

    // ---------------------------------------------------------------- states and logs

    /**
     * Merges a state report ({element or mac: {element id: {b0..b7}}}) into the device's state in
     * the location and keeps a log row of it.
     */
    public synchronized JsonObject updateState(String uid, String locationId, String deviceId, JsonObject report) {
        String key = locationId + "/" + deviceId;
        JsonObject state = states.get(key);
        if (state == null) {
            state = new JsonObject();
            state.addProperty("userId", uid);
            state.addProperty("locationId", locationId);
            state.addProperty("devId", deviceId);
            state.add("state", new JsonObject());
            states.put(key, state);
        }
        JsonObject merged = state.getAsJsonObject("state");
        for (Map.Entry<String, JsonElement> field : report.entrySet()) {
            merged.add(field.getKey(), field.getValue().deepCopy());
        }
        String now = now();
        state.addProperty("updatedAt", now);
        JsonObject log = new JsonObject();
        log.addProperty("uuid", randomId(24));
        log.addProperty("userId", uid);
        log.addProperty("locationId", locationId);
        log.addProperty("devId", deviceId);
        log.add("data", report.deepCopy());
        log.addProperty("createdAt", now);
        log.addProperty("timestamp", parseTime(now));
        logs.add(log);
        return state.deepCopy();
    }

    /** Copies of the user's device states in the location (all locations when null). */
    public synchronized List<JsonObject> states(String uid, String locationId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject state : states.values()) {
            if (uid.equals(string(state, "userId"))
                    && (locationId == null || locationId.equals(string(state, "locationId")))) {
                result.add(state.deepCopy());
            }
        }
        return result;
    }

    /** Copies of the user's log rows, for one device or (null) all. */
    public synchronized List<JsonObject> logs(String uid, String deviceId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject log : logs) {
            if (uid.equals(string(log, "userId")) && (deviceId == null || deviceId.equals(string(log, "devId")))) {
                result.add(log.deepCopy());
            }
        }
        return result;
    }

    /** Keeps a control command a device received: its frame as hex and the time (ms) it came. */
    public synchronized void addControlLog(String uid, String deviceId, byte[] frame) {
        StringBuilder hex = new StringBuilder();
        for (byte b : frame) hex.append(String.format("%02x", b));
        JsonObject message = new JsonObject();
        message.addProperty("message", hex.toString());
        JsonObject log = new JsonObject();
        log.addProperty("userId", uid);
        log.addProperty("devId", deviceId);
        log.add("log", message);
        log.addProperty("time", System.currentTimeMillis());
        controlLogs.add(log);
    }

    /** Page {@code page} (from 0) of {@code limit} of the device's control log, newest first: [{log:{message}, time}]. */
    synchronized JsonArray controlLogs(String uid, String deviceId, int page, int limit) {
        JsonArray rows = new JsonArray();
        int skip = page * limit;
        for (int i = controlLogs.size() - 1; i >= 0 && rows.size() < limit; i--) {
            JsonObject log = controlLogs.get(i);
            if (uid.equals(string(log, "userId")) && deviceId.equals(string(log, "devId")) && skip-- <= 0) {
                rows.add(log.deepCopy());
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- firmware, products

    /** Makes firmware known for a product: its revision, version name and image. */
    public synchronized void putFirmware(String productId, int rev, String versionName, byte[] image) {
        firmware.put(productId, new Firmware(rev, versionName, image));
    }

    synchronized Firmware firmware(String productId) {
        return firmware.get(productId);
    }

    public synchronized void addProduct(JsonObject product) {
        products.add(product.deepCopy());
    }

    public synchronized void addProductModel(JsonObject model) {
        productModels.add(model.deepCopy());
    }

    synchronized JsonArray products() {
        return products.deepCopy();
    }

    synchronized JsonArray productModels() {
        return productModels.deepCopy();
    }

    // ---------------------------------------------------------------- cloud config codes, mesh

    /** Keeps a cloud config under a new code; returns the kept copy. */
    public synchronized JsonObject addCloudConfig(String uid, JsonObject body) {
        String code;
        do {
            code = randomCode(6);
        } while (cloudConfigs.containsKey(code));
        JsonObject config = body.deepCopy();
        config.addProperty("code", code);
        if (uid != null) config.addProperty("userId", uid);
        config.addProperty("createdAt", now());
        cloudConfigs.put(code, config);
        return config.deepCopy();
    }

    public synchronized JsonObject cloudConfig(String code) {
        JsonObject config = code == null ? null : cloudConfigs.get(code);
        return config == null ? null : config.deepCopy();
    }

    synchronized JsonObject removeCloudConfig(String code) {
        return code == null ? null : cloudConfigs.remove(code);
    }

    /** The next free mesh unicast address of a location (1 is left to the provisioner). */
    synchronized int nextMeshAddress(String locationId) {
        int address = nextMeshAddress.getOrDefault(locationId, 2);
        nextMeshAddress.put(locationId, address + 1);
        return address;
    }

    // ---------------------------------------------------------------- helpers

    static String string(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    String randomId(int length) {
        final String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) id.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return id.toString();
    }

    private String hexId(int length) {
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) id.append(Character.forDigit(random.nextInt(16), 16));
        return id.toString();
    }

    private String randomCode(int length) {
        final String alphabet = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder code = new StringBuilder(length);
        for (int i = 0; i < length; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return code.toString();
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The SDK's time format: UTC ISO-8601 with milliseconds. */
    static String now() {
        return format(new Date());
    }

    static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    static long parseTime(String time) {
        if (time == null) return 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
