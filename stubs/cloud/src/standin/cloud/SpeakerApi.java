// Stand-in for the speaker cloud the speaker SDK (com.fpt.libconnectspeaker) calls (plain stand-in,
// test class path only), served by CloudStandIn under /api/v1.2/public/ and /api/v1/public/: the
// signed-in user's speakers (devices: list, add, update, delete), the assistants (the catalogue
// kept in the store's "speakerassistant" collection, a speaker's assistants: add, delete) and their
// authorisation codes, and the speaker account as a plain sign-in on the store's accounts (OTP by
// phone, verify, register, reset, login, profile). Every answer is read from the CloudStore, in
// the shapes the SDK's response classes read ({"statusCode":200,"data":...}).
package standin.cloud;

import static standin.cloud.CloudStandIn.array;
import static standin.cloud.CloudStandIn.object;
import static standin.cloud.CloudStore.string;

import com.google.gson.JsonObject;

import standin.cloud.CloudStandIn.Answer;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStandIn.Failure;
import standin.cloud.CloudStore.User;

final class SpeakerApi {
    private final CloudStore store;

    SpeakerApi(CloudStore store) {
        this.store = store;
    }

    /** path: what follows /api/v1.2/public/ or /api/v1/public/. */
    Answer route(String path, Call call) throws Failure {
        if (path.startsWith("auth/")) return account(path.substring("auth/".length()), call);
        User user = store.userOfIdToken(call.bearer());
        if (user == null) throw new Failure(401, "UNAUTHORIZED");
        String[] segments = path.split("/");
        switch (segments[0]) {
            case "devices":
                return devices(segments, call, user);
            case "assistants":
                if (call.method.equals("GET")) {
                    return ok(object("assistants", array(store.entities("speakerassistant", null))));
                }
                return ok(store.addEntity("speakerdeviceassistant", user.uid, call.jsonObject()));
            case "device_assistants":
                if (segments.length < 2 || store.removeEntity("speakerdeviceassistant", user.uid, segments[1]) == null) {
                    throw new Failure(404, "NOT_FOUND");
                }
                return ok(null);
            case "authorize_assistants": {
                // The code (e, i) names the assistant and speaker it authorises.
                JsonObject code = call.jsonObject();
                code.addProperty("status", 1);
                String e = string(store.addEntity("speakerauthcode", user.uid, code), "uuid");
                return ok(object("e", e, "i", string(code, "assistantId")));
            }
            case "get_session_data": {
                JsonObject code = store.entity("speakerauthcode", user.uid, call.query.get("e"));
                if (code == null || !string(code, "assistantId").equals(call.query.get("i"))) {
                    throw new Failure(404, "CODE_NOT_FOUND");
                }
                code.addProperty("id", string(code, "uuid"));
                code.addProperty("deviceId", string(code, "macAddress"));
                return ok(code);
            }
            default:
                throw new Failure(404, "NOT_FOUND");
        }
    }

    /** devices: GET list, POST add, PATCH update (by deviceId); devices/{id}: DELETE. */
    private Answer devices(String[] segments, Call call, User user) throws Failure {
        if (segments.length > 1) {
            if (store.removeEntity("speakerdevice", user.uid, segments[1]) == null) throw new Failure(404, "NOT_FOUND");
            return ok(null);
        }
        switch (call.method) {
            case "GET": {
                java.util.List<JsonObject> devices = store.entities("speakerdevice", user.uid);
                for (JsonObject device : devices) device.addProperty("id", string(device, "uuid"));
                return ok(object("total", devices.size(), "devices", array(devices)));
            }
            case "POST": {
                JsonObject device = store.addEntity("speakerdevice", user.uid, call.jsonObject());
                device.addProperty("id", string(device, "uuid"));
                return ok(device);
            }
            default: {
                JsonObject update = call.jsonObject();
                update.addProperty("uuid", string(update, "deviceId"));
                if (store.updateEntity("speakerdevice", user.uid, update) == null) throw new Failure(404, "NOT_FOUND");
                return ok(null);
            }
        }
    }

    /** The speaker account: a plain sign-in on the store's accounts by phone and password. */
    private Answer account(String method, Call call) throws Failure {
        JsonObject body = call.method.equals("GET") ? new JsonObject() : call.jsonObject();
        String phone = string(body, "phone");
        switch (method) {
            case "otp":
                if (phone == null || phone.isEmpty()) throw new Failure(400, "MISSING_PHONE");
                store.newPartnerOtp(phone);
                return ok(null);
            case "verify_otp": {
                if (!store.usePartnerOtp(phone, string(body, "otp_code"))) throw new Failure(400, "INVALID_OTP");
                User user = store.userByPhone(phone);
                if (user == null) {
                    user = store.createUser();
                    user.phoneNumber = phone;
                }
                return ok(object("status", 1, "verify_token", store.issueCustomToken(user)));
            }
            case "register_user":
            case "reset_password": {
                User user = store.userOfCustomToken(string(body, "verify_token"));
                if (user == null || !phone.equals(user.phoneNumber)) throw new Failure(400, "INVALID_VERIFY_TOKEN");
                user.password = string(body, "password");
                return ok(object("status", 1, "data", object("access_token", store.issueIdToken(user), "user_id", user.uid)));
            }
            case "login": {
                // The speaker's own login (fptPlayId and token) or the account's (phone and password).
                User user = body.has("fptPlayId") ? store.userOfIdToken(string(body, "token")) : store.userByPhone(phone);
                if (user == null || (!body.has("fptPlayId") && (user.password == null
                        || !user.password.equals(string(body, "password"))))) {
                    throw new Failure(400, "INVALID_LOGIN");
                }
                return ok(object("access_token", store.issueIdToken(user), "access_token_type", "Bearer",
                        "fptPlayId", user.uid, "phone", user.phoneNumber, "fptPlayToken", store.issueIdToken(user)));
            }
            case "info_user":
            case "profile":
            case "logout": {
                User user = store.userOfIdToken(call.bearer());
                if (user == null) throw new Failure(401, "UNAUTHORIZED");
                if (method.equals("profile") && call.method.equals("PATCH")) {
                    user.displayName = string(body, "fullname");
                    return ok(null);
                }
                return ok(method.equals("logout") ? null
                        : object("fptPlayId", user.uid, "fullname", user.displayName, "phone", user.phoneNumber));
            }
            default:
                throw new Failure(404, "NOT_FOUND");
        }
    }

    private static Answer ok(JsonObject data) {
        return Answer.json(object("statusCode", 200, "message", "success", "data", data));
    }
}
