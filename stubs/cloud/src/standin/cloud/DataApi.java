// Stand-in for the cloud's data API (plain stand-in, test class path only), served by
// CloudStandIn under /api/v2/: the signed-in user's entities by collection (location, group,
// groupmember, device, smart, smartcmd, smartschedule, smarttrigger, automation, scenario,
// linking, irremote ...) with list, get, add, update and delete; device states and logs; the sync
// list; the user's extra info; firmware; cloud-config codes; and the open API's app info. Every
// answer is read from the CloudStore; nothing is canned.
package standin.cloud;

import static standin.cloud.CloudStandIn.array;
import static standin.cloud.CloudStandIn.object;
import static standin.cloud.CloudStore.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.cloud.CloudStandIn.Answer;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStandIn.Failure;
import standin.cloud.CloudStore.User;

final class DataApi {
    /** The entity collections kept; any other name under /api/v2/ is unknown (404). */
    private static final java.util.Set<String> COLLECTIONS = new java.util.HashSet<>(java.util.Arrays.asList(
            "location", "group", "groupmember", "device", "smart", "smartcmd", "smartschedule", "smarttrigger",
            "automation", "scenario", "linking", "irremote"));

    private final CloudStore store;

    DataApi(CloudStore store) {
        this.store = store;
    }

    /** /api/v2/{segments...} */
    Answer route(String[] segments, Call call) throws Failure {
        String name = segments[0];
        // Calls that need no signed-in user: a device fetching firmware, a code looked up by the
        // one who scans it.
        if (name.equals("firmware")) return firmware(segments);
        if (name.equals("cloudconfig") && segments.length > 1 && segments[1].equals("get")) {
            JsonObject body = call.jsonObject();
            JsonObject config = store.cloudConfig(string(body, "code"));
            String verifyId = string(body, "verifyId");
            if (config == null || (string(config, "verifyId") != null && !string(config, "verifyId").equals(verifyId))) {
                throw new Failure(404, "CODE_NOT_FOUND");
            }
            return Answer.json(config);
        }
        User user = signedIn(call);
        switch (name) {
            case "user":
                return user(segments, call, user);
            case "state":
                return state(segments, call, user);
            case "syncinfo":
                return Answer.json(store.syncInfos(user.uid));
            case "sensorlog":
                if (segments.length > 1 && segments[1].equals("control")) {
                    // {dataId, page, limit}: the control commands the device received, a page of them.
                    JsonObject asked = call.jsonObject();
                    return Answer.json(store.controlLogs(user.uid, string(asked, "dataId"),
                            asked.get("page").getAsInt(), asked.get("limit").getAsInt()));
                }
                return Answer.json(array(store.logs(user.uid, segments.length > 1 ? segments[1] : null)));
            case "product":
                return Answer.json(store.products());
            case "model":
                return Answer.json(store.productModels());
            case "code":
                return Answer.json(store.addCloudConfig(user.uid, call.jsonObject()));
            case "cloudconfig":
                return cloudConfig(segments, call, user);
            case "voice":
                if (segments.length > 1 && segments[1].equals("accesstoken")) {
                    return Answer.json(object("access_token", store.issueIdToken(user),
                            "expires_in", CloudStore.TOKEN_LIFETIME_SECONDS, "token_type", "Bearer"));
                }
                throw new Failure(404, "NOT_KEPT_BY_STAND_IN");
            case "irremote":
                if (segments.length > 1 && segments[1].equals("default")) {
                    // The vendor IR library: the remotes a run put in it (CloudStandIn.addIrLibraryRemote),
                    // by rid, for default/{manufacturer}/{type}; for default/{manufacturer}/{type}/{rid}/data
                    // that remote's keys' data (irdatas), by key, each with the remote's uuid; other lookups
                    // find nothing.
                    boolean data = segments.length == 6 && segments[5].equals("data");
                    JsonObject remotes = new JsonObject();
                    for (JsonObject remote : segments.length == 4 || data ? store.entities("irlibrary", CloudStandIn.IR_LIBRARY)
                            : java.util.Collections.<JsonObject>emptyList()) {
                        if (segments[2].equals(string(remote, "mfr")) && segments[3].equals(string(remote, "type"))) {
                            JsonArray keys = (JsonArray) remote.remove("irdatas");
                            if (!data) remotes.add(string(remote, "rid"), remote);
                            if (!data || !segments[4].equals(string(remote, "rid"))) continue;
                            for (JsonElement key : keys) {
                                key.getAsJsonObject().addProperty("uuid", string(remote, "uuid"));
                                remotes.add(key.getAsJsonObject().get("key").getAsString(), key);
                            }
                        }
                    }
                    return Answer.json(remotes);
                }
                return collection("irremote", tail(segments, segments.length > 1 && segments[1].equals("user") ? 2 : 1), call, user);
            case "location":
                if (segments.length > 1 && segments[1].equals("meshaddr")) {
                    String locationId = string(call.jsonObject(), "uuidLoc");
                    if (store.entity("location", user.uid, locationId) == null) throw new Failure(404, "LOCATION_NOT_FOUND");
                    return Answer.text(String.valueOf(store.nextMeshAddress(locationId)));
                }
                break;
            case "device":
                if (segments.length > 1 && segments[1].equals("addirlearn")) {
                    // {device, irdatas}: the device is kept with the codes learnt for it.
                    JsonObject learnt = call.jsonObject();
                    JsonObject device = learnt.has("device") ? learnt.getAsJsonObject("device") : learnt;
                    if (learnt.has("irdatas")) device.add("irdatas", learnt.get("irdatas"));
                    return Answer.json(store.addEntity("device", user.uid, device));
                }
                if (segments.length > 2 && segments[1].equals("add3rdcam")) {
                    // {deviceSerial, validateCode, accountId, device}: the device is kept.
                    return Answer.json(store.addEntity("device", user.uid, call.jsonObject().getAsJsonObject("device")));
                }
                break;
            case "linking":
                if (segments.length > 1 && (segments[1].equals("spotifycredentials") || segments[1].equals("assistantsync"))) {
                    store.putUserExtraInfo(user, segments[1], call.json());
                    return Answer.json(object("success", true));
                }
                if (segments.length > 1 && segments[1].equals("add")) {
                    // The service's account and token the authorization code is traded for.
                    requirePost(call);
                    JsonObject linking = call.jsonObject();
                    if (!linking.has("info")) linking.add("info", object("id", store.randomId(24), "accessToken", store.randomId(40)));
                    return Answer.json(store.addEntity("linking", user.uid, linking));
                }
                if (segments.length > 2 && segments[2].equals("refreshtoken")) {
                    JsonObject linking = store.entity("linking", user.uid, segments[1]);
                    if (linking == null) throw new Failure(404, "NOT_FOUND");
                    JsonObject info = linking.has("info") && linking.get("info").isJsonObject()
                            ? linking.getAsJsonObject("info") : new JsonObject();
                    info.addProperty("accessToken", store.randomId(40));
                    store.updateEntity("linking", user.uid, object("uuid", segments[1], "info", info));
                    return Answer.json(info);
                }
                break;
            default:
                break;
        }
        return collection(name, tail(segments, 1), call, user);
    }

    // ---------------------------------------------------------------- entity collections

    /**
     * list | get | add | update | delete | {owner|device|location|group}/{id} | {uuid}[/...]
     */
    private Answer collection(String name, String[] rest, Call call, User user) throws Failure {
        if (!COLLECTIONS.contains(name)) throw new Failure(404, "UNKNOWN_RESOURCE");
        String action = rest.length == 0 ? "list" : rest[0];
        switch (action) {
            case "list":
                return Answer.json(array(store.entities(name, user.uid)));
            case "get": {
                String uuid = call.query.get("uuid");
                if (uuid == null) return Answer.json(array(store.entities(name, user.uid)));
                return found(store.entity(name, user.uid, uuid));
            }
            case "add": {
                requirePost(call);
                JsonElement body = call.json();
                if (body.isJsonArray()) {
                    JsonArray added = new JsonArray();
                    for (JsonElement item : body.getAsJsonArray()) added.add(store.addEntity(name, user.uid, item.getAsJsonObject()));
                    return Answer.json(added);
                }
                return Answer.json(store.addEntity(name, user.uid, body.getAsJsonObject()));
            }
            case "update": {
                requirePost(call);
                JsonElement body = call.json();
                if (body.isJsonArray()) {
                    JsonArray updated = new JsonArray();
                    for (JsonElement item : body.getAsJsonArray()) updated.add(update(name, user, item.getAsJsonObject()));
                    return Answer.json(updated);
                }
                return Answer.json(update(name, user, body.getAsJsonObject()));
            }
            case "delete": {
                requirePost(call);
                JsonElement body = call.json();
                if (body.isJsonArray()) {
                    JsonArray removed = new JsonArray();
                    for (JsonElement uuid : body.getAsJsonArray()) {
                        JsonObject entity = store.removeEntity(name, user.uid, uuid.isJsonObject()
                                ? string(uuid.getAsJsonObject(), "uuid") : uuid.getAsString());
                        if (entity != null) removed.add(entity);
                    }
                    return Answer.json(removed);
                }
                return found(store.removeEntity(name, user.uid, string(body.getAsJsonObject(), "uuid")));
            }
            case "owner":
            case "device":
            case "location":
            case "group":
                if (rest.length > 1) {
                    String field = action.equals("owner") ? "ownerId" : action.equals("device") ? "devId" : action + "Id";
                    JsonArray matching = new JsonArray();
                    for (JsonObject entity : store.entities(name, user.uid)) {
                        if (rest[1].equals(string(entity, field))) matching.add(entity);
                    }
                    return Answer.json(matching);
                }
                throw new Failure(404, "NOT_FOUND");
            default:
                return found(store.entity(name, user.uid, action));
        }
    }

    /** Updates the entity of the body's uuid; a body without a uuid is a new entity. */
    private JsonObject update(String name, User user, JsonObject body) throws Failure {
        String uuid = string(body, "uuid");
        if (uuid == null || uuid.isEmpty()) return store.addEntity(name, user.uid, body);
        // A device or smart update is a new entity holding the fields it changes (a rename, a link):
        // its unset numbers and flags come as 0 and false and change nothing.
        if (name.equals("device") || name.equals("smart")) {
            body.entrySet().removeIf(field -> field.getValue().isJsonPrimitive()
                    && (field.getValue().getAsJsonPrimitive().isNumber() ? field.getValue().getAsDouble() == 0
                    : field.getValue().getAsJsonPrimitive().isBoolean() && !field.getValue().getAsBoolean()));
        }
        JsonObject updated = store.updateEntity(name, user.uid, body);
        if (updated == null) throw new Failure(404, "NOT_FOUND");
        return updated;
    }

    // ---------------------------------------------------------------- other resources

    private Answer user(String[] segments, Call call, User user) throws Failure {
        String what = segments.length > 1 ? segments[1] : "";
        switch (what) {
            case "extra":
                if (segments.length > 2 && segments[2].equals("delete")) {
                    return Answer.json(store.putUserExtraInfo(user, string(call.jsonObject(), "key"), null));
                }
                return Answer.json(store.userExtraCopy(user));
            case "partner": {
                JsonObject extra = store.userExtraCopy(user);
                if (segments.length > 2) {
                    extra.addProperty("partnerId", segments[2]);
                    extra.add("info", store.partnerAccount(user, segments[2]));
                }
                return Answer.json(extra);
            }
            case "mode":
                return Answer.json(object("userMode", user.userMode));
            case "availability": {
                JsonObject body = call.jsonObject();
                JsonElement availability = body.get("availability");
                if (availability != null && availability.isJsonPrimitive()) user.availability = availability.getAsInt();
                return Answer.json(object("success", true, "availability", user.availability));
            }
            case "sharelogintoken":
                return Answer.json(object("token", store.issueCustomToken(user)));
            default:
                throw new Failure(404, "NOT_FOUND");
        }
    }

    /** state/{location}/list | state/{location}/device/{device} | state/{location}/update/{device} */
    private Answer state(String[] segments, Call call, User user) throws Failure {
        if (segments.length < 3) throw new Failure(404, "NOT_FOUND");
        String locationId = segments[1];
        switch (segments[2]) {
            case "list":
                return Answer.json(array(store.states(user.uid, locationId)));
            case "device": {
                if (segments.length < 4) throw new Failure(404, "NOT_FOUND");
                for (JsonObject state : store.states(user.uid, locationId)) {
                    if (segments[3].equals(string(state, "devId"))) return Answer.json(state);
                }
                throw new Failure(404, "NOT_FOUND");
            }
            case "update": {
                requirePost(call);
                if (segments.length < 4) throw new Failure(404, "NOT_FOUND");
                return Answer.json(store.updateState(user.uid, locationId, segments[3], call.jsonObject()));
            }
            default:
                throw new Failure(404, "NOT_FOUND");
        }
    }

    private Answer cloudConfig(String[] segments, Call call, User user) throws Failure {
        String what = segments.length > 1 ? segments[1] : "";
        if (what.equals("add")) return Answer.json(store.addCloudConfig(user.uid, call.jsonObject()));
        if (what.equals("delete")) {
            JsonObject removed = store.removeCloudConfig(string(call.jsonObject(), "code"));
            if (removed == null) throw new Failure(404, "CODE_NOT_FOUND");
            return Answer.json(object("success", true, "code", string(removed, "code")));
        }
        throw new Failure(404, "NOT_FOUND");
    }

    /** firmware/{product} gives what is known of it; firmware/{product}/rev{n} gives the image. */
    private Answer firmware(String[] segments) throws Failure {
        if (segments.length < 2) throw new Failure(404, "NOT_FOUND");
        CloudStore.Firmware firmware = store.firmware(segments[1]);
        if (firmware == null) throw new Failure(404, "FIRMWARE_NOT_FOUND");
        if (segments.length == 2) {
            return Answer.json(object("productId", segments[1], "rev", firmware.rev, "versionName", firmware.versionName));
        }
        if (!segments[2].equals("rev" + firmware.rev)) throw new Failure(404, "FIRMWARE_NOT_FOUND");
        return new Answer(200, "application/octet-stream", firmware.image);
    }

    /**
     * The latest firmware of the product named in the body's path ("{product}/rev{n}"), as
     * "firmware/{product}/rev{latest}/{version name}".
     */
    Answer latestFirmwareName(Call call) throws Failure {
        String path = string(call.jsonObject(), "path");
        String productId = path == null ? null : path.replaceAll("/rev[0-9]*$", "");
        CloudStore.Firmware firmware = productId == null ? null : store.firmware(productId);
        if (firmware == null) throw new Failure(404, "FIRMWARE_NOT_FOUND");
        return Answer.text("firmware/" + productId + "/rev" + firmware.rev + "/" + firmware.versionName);
    }

    /** /api/cloudconfig/ota?path={product}: the image of the product's latest firmware. */
    Answer otaImage(Call call) throws Failure {
        CloudStore.Firmware firmware = store.firmware(call.query.get("path"));
        if (firmware == null) throw new Failure(404, "FIRMWARE_NOT_FOUND");
        return new Answer(200, "application/octet-stream", firmware.image);
    }

    /** /api/v1/irremote: IR data the user learnt. */
    Answer addIrData(Call call) throws Failure {
        requirePost(call);
        return Answer.json(store.addEntity("irremote", signedIn(call).uid, call.jsonObject()));
    }

    /**
     * appsdk/get/baseinfo, and appsdk/get/appinfo: with a signed-in user's token the app info, else
     * (the sign-in's endpoint request sends none) the base info, whose apiEndpoints it reads.
     */
    Answer appSdk(String what, Call call) throws Failure {
        String root = "https://" + call.header("Host");
        if (what.equals("baseinfo") || (what.equals("appinfo") && call.bearer() == null)) {
            JsonArray endpoints = new JsonArray();
            endpoints.add(object("url", root));
            return Answer.json(object("apiEndpoints", endpoints, "partnerId", call.header("x-appkey"), "productVersion", "1"));
        }
        if (what.equals("appinfo")) {
            User user = signedIn(call);
            JsonArray hosts = new JsonArray();
            hosts.add(object("endpoint", store.mqttEndpoint(), "url", store.mqttHost(), "port", store.mqttPort(),
                    "mqttCert", store.mqttCaPem()));
            return Answer.json(object("authApiKey", "local", "userId", user.uid, "partnerId", call.header("x-appkey"),
                    "productVersion", "1", "httpsCert", store.mqttCaPem(), "mqttHosts", hosts));
        }
        throw new Failure(404, "NOT_FOUND");
    }

    // ---------------------------------------------------------------- helpers

    private User signedIn(Call call) throws Failure {
        User user = store.userOfIdToken(call.bearer());
        if (user == null) throw new Failure(401, "UNAUTHORIZED");
        return user;
    }

    private static Answer found(JsonObject entity) throws Failure {
        if (entity == null) throw new Failure(404, "NOT_FOUND");
        return Answer.json(entity);
    }

    private static String[] tail(String[] segments, int from) {
        String[] rest = new String[Math.max(0, segments.length - from)];
        System.arraycopy(segments, Math.min(from, segments.length), rest, 0, rest.length);
        return rest;
    }

    private static void requirePost(Call call) throws Failure {
        if (!call.method.equals("POST")) throw new Failure(405, "METHOD_NOT_ALLOWED");
    }
}
