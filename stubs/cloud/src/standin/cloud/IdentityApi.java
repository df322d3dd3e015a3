// Stand-in for the cloud's sign-in calls (plain stand-in, test class path only), served by
// CloudStandIn: the identity calls (/v1/accounts:*), the secure-token refresh (/v1/token), the
// partner phone sign-in (/fpt/otp/request, /fpt/otp/verify, /fpt/user/password/{key}) and the open
// API's sign-in calls (authen/register, verify, login, exchangetoken, sendemailreset), token rescue
// and password reset mail. Accounts, tokens and codes live in the
// CloudStore; every code sent is made here and kept there (tests read it from the store).
package standin.cloud;

import static standin.cloud.CloudStandIn.object;
import static standin.cloud.CloudStore.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import standin.cloud.CloudStandIn.Answer;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStandIn.Failure;
import standin.cloud.CloudStore.User;

/**
 * Answers each sign-in call from the accounts, tokens and codes kept in CloudStore, with no check
 * outside the store: an identity provider's token names the account only by its own text, and a
 * code is read from the store instead of sent by text or mail.
 */
final class IdentityApi {
    private final CloudStore store;

    IdentityApi(CloudStore store) {
        this.store = store;
    }

    // ---------------------------------------------------------------- /v1/accounts:{method}

    Answer accounts(String method, Call call) throws Failure {
        requirePost(call);
        JsonObject body = call.jsonObject();
        switch (method) {
            case "signUp":
                return signUp(body);
            case "signInWithPassword":
                return signInWithPassword(body);
            case "signInWithCustomToken": {
                User user = store.userOfCustomToken(string(body, "token"));
                if (user == null) throw new Failure(400, "INVALID_CUSTOM_TOKEN");
                return Answer.json(signedIn(user, "identitytoolkit#VerifyCustomTokenResponse"));
            }
            case "sendVerificationCode": {
                String phoneNumber = string(body, "phoneNumber");
                if (phoneNumber == null || phoneNumber.isEmpty()) throw new Failure(400, "MISSING_PHONE_NUMBER");
                return Answer.json(object("sessionInfo", store.newPhoneSession(phoneNumber)));
            }
            case "signInWithPhoneNumber": {
                String phoneNumber = store.usePhoneSession(string(body, "sessionInfo"), string(body, "code"));
                if (phoneNumber == null) throw new Failure(400, "INVALID_CODE");
                User user = userForPhone(phoneNumber);
                JsonObject answer = signedIn(user, null);
                answer.addProperty("phoneNumber", phoneNumber);
                return Answer.json(answer);
            }
            case "signInWithIdp":
                return signInWithIdp(body);
            case "sendOobCode": {
                User user = store.userByEmail(string(body, "email"));
                if (user == null) throw new Failure(400, "EMAIL_NOT_FOUND");
                // Every sendOobCode call makes a password-reset code here, because the stub
                // ignores the body's requestType; the real identity service also takes other
                // kinds, such as VERIFY_EMAIL, and sends a different mail for each.
                store.newPasswordResetCode(user);
                return Answer.json(object("kind", "identitytoolkit#GetOobConfirmationCodeResponse", "email", user.email));
            }
            case "lookup": {
                User user = store.userOfIdToken(string(body, "idToken"));
                if (user == null) throw new Failure(400, "INVALID_ID_TOKEN");
                JsonArray users = new JsonArray();
                users.add(account(user));
                return Answer.json(object("kind", "identitytoolkit#GetAccountInfoResponse", "users", users));
            }
            default:
                throw new Failure(404, "UNKNOWN_METHOD");
        }
    }

    private Answer signUp(JsonObject body) throws Failure {
        String email = string(body, "email");
        String password = string(body, "password");
        if (email != null && store.userByEmail(email) != null) throw new Failure(400, "EMAIL_EXISTS");
        if (email != null && (password == null || password.length() < 6)) throw new Failure(400, "WEAK_PASSWORD");
        User user = store.createUser();
        user.email = email;
        user.password = password;
        return Answer.json(signedIn(user, "identitytoolkit#SignupNewUserResponse"));
    }

    /**
     * Signs in by email and password. A partner account made by phone has no email yet: an email
     * whose local part is that phone number ("+84...@domain") names it, and is kept as its email.
     */
    private Answer signInWithPassword(JsonObject body) throws Failure {
        String email = string(body, "email");
        User user = store.userByEmail(email);
        if (user == null && email != null && email.indexOf('@') > 0) {
            User byPhone = store.userByPhone(email.substring(0, email.indexOf('@')));
            if (byPhone != null && byPhone.email == null) {
                byPhone.email = email;
                user = byPhone;
            }
        }
        if (user == null) throw new Failure(400, "EMAIL_NOT_FOUND");
        if (user.password == null || !user.password.equals(string(body, "password"))) {
            throw new Failure(400, "INVALID_PASSWORD");
        }
        JsonObject answer = signedIn(user, "identitytoolkit#VerifyPasswordResponse");
        answer.addProperty("registered", true);
        return Answer.json(answer);
    }

    /** Signs in with an identity provider's token: the token names the account at that provider. */
    private Answer signInWithIdp(JsonObject body) throws Failure {
        Map<String, String> post = CloudStandIn.parseQuery(string(body, "postBody"));
        String token = post.containsKey("id_token") ? post.get("id_token") : post.get("access_token");
        if (token == null || token.isEmpty()) throw new Failure(400, "INVALID_IDP_RESPONSE");
        // The stub does not verify the token with the provider, and it ignores requestUri; the
        // real identity service checks the credential with the provider. Here the same provider
        // and token text always map to the same account, so any non-empty token signs in.
        String providerKey = post.getOrDefault("providerId", "idp") + ":" + token;
        User user = store.userByProviderKey(providerKey);
        boolean isNewUser = user == null;
        if (isNewUser) {
            user = store.createUser();
            user.providerKey = providerKey;
        }
        JsonObject answer = signedIn(user, "identitytoolkit#VerifyAssertionResponse");
        answer.addProperty("providerId", post.getOrDefault("providerId", "idp"));
        answer.addProperty("isNewUser", isNewUser);
        return Answer.json(answer);
    }

    // ---------------------------------------------------------------- /v1/token

    Answer secureToken(Call call) throws Failure {
        requirePost(call);
        Map<String, String> form = call.form();
        if (!"refresh_token".equals(form.get("grant_type"))) throw new Failure(400, "INVALID_GRANT_TYPE");
        User user = store.userOfRefreshToken(form.get("refresh_token"));
        if (user == null) throw new Failure(400, "INVALID_REFRESH_TOKEN");
        return Answer.json(refreshed(user, form.get("refresh_token")));
    }

    // ---------------------------------------------------------------- /fpt/*

    Answer partner(String path, Call call) throws Failure {
        requirePost(call);
        JsonObject body = call.jsonObject();
        if (path.equals("otp/request")) {
            String phone = string(body, "phone");
            if (phone == null || phone.isEmpty()) throw new Failure(400, "MISSING_PHONE");
            store.newPartnerOtp(phone);
            return Answer.json(object("success", true, "phone", phone, "expiresIn", 300));
        }
        if (path.equals("otp/verify")) {
            String phone = string(body, "phone");
            if (!store.usePartnerOtp(phone, string(body, "otp_code"))) throw new Failure(400, "INVALID_OTP");
            return Answer.json(object("loginToken", store.issueCustomToken(userForPhone(phone))));
        }
        if (path.startsWith("user/password/")) {
            User user = store.userOfIdToken(call.bearer());
            if (user == null) throw new Failure(401, "UNAUTHORIZED");
            String password = string(body, "pwd");
            if (password == null || password.length() < 6) throw new Failure(400, "WEAK_PASSWORD");
            user.password = password;
            return Answer.json(object("success", true));
        }
        throw new Failure(404, "NOT_FOUND");
    }

    // ---------------------------------------------------------------- open API

    /** authen/{method}: the open API's account calls. */
    Answer openApi(String method, Call call) throws Failure {
        switch (method) {
            case "exchangetoken":
                return exchangeToken(call);
            case "sendemailreset":
                return sendEmailReset(call);
            case "register":
                return register(call);
            case "verify":
                return verify(call);
            case "login":
                return login(call);
            default:
                throw new Failure(404, "NOT_FOUND");
        }
    }

    /**
     * Exchange by the headers x-granttype (CUSTOM_TOKEN or REFRESH_TOKEN) and x-token; answers
     * OAuth field names. Some callers send it without a body, as GET.
     */
    Answer exchangeToken(Call call) throws Failure {
        String token = call.header("x-token");
        User user = "REFRESH_TOKEN".equalsIgnoreCase(call.header("x-granttype"))
                ? store.userOfRefreshToken(token) : store.userOfCustomToken(token);
        if (user == null) throw new Failure(401, "INVALID_TOKEN");
        return Answer.json(oauth(user));
    }

    /**
     * A new account by user name, email or phone and password; a code is sent to it (kept in the
     * store, see CloudStore.passwordResetCode), which authen/verify takes.
     */
    private Answer register(Call call) throws Failure {
        requirePost(call);
        JsonObject body = call.jsonObject();
        String username = string(body, "username");
        String email = string(body, "email");
        String phone = string(body, "phone");
        String password = string(body, "password");
        if (username == null && email == null && phone == null) throw new Failure(400, "MISSING_ACCOUNT");
        if (password == null || password.length() < 6) throw new Failure(400, "WEAK_PASSWORD");
        if (store.userByUsername(username) != null || store.userByEmail(email) != null || store.userByPhone(phone) != null) {
            throw new Failure(400, "ACCOUNT_EXISTS");
        }
        User user = store.createUser();
        user.username = username;
        user.email = email;
        user.phoneNumber = phone;
        user.password = password;
        store.newPasswordResetCode(user);
        return Answer.json(object("success", true));
    }

    /** A code sent to the account (registration or password reset), with "newpassword" to reset. */
    private Answer verify(Call call) throws Failure {
        requirePost(call);
        JsonObject body = call.jsonObject();
        User user = store.useAccountCode(string(body, "code"));
        if (user == null) throw new Failure(400, "INVALID_CODE");
        String newPassword = string(body, "newpassword");
        if (newPassword != null) user.password = newPassword;
        return Answer.json(oauth(user));
    }

    /** Signs in by user name, email or phone and password. */
    private Answer login(Call call) throws Failure {
        requirePost(call);
        JsonObject body = call.jsonObject();
        User user = store.userByUsername(string(body, "username"));
        if (user == null) user = store.userByEmail(string(body, "email"));
        if (user == null) user = store.userByPhone(string(body, "phone"));
        if (user == null) throw new Failure(400, "ACCOUNT_NOT_FOUND");
        if (user.password == null || !user.password.equals(string(body, "password"))) {
            throw new Failure(400, "INVALID_PASSWORD");
        }
        return Answer.json(oauth(user));
    }

    Answer sendEmailReset(Call call) throws Failure {
        requirePost(call);
        User user = store.userByEmail(string(call.jsonObject(), "email"));
        if (user != null) store.newPasswordResetCode(user);
        return Answer.json(object("success", user != null));
    }

    /**
     * New tokens for an account whose refresh failed: the body's "id" must be that account's id,
     * and the bearer token one the account was given (expired or not).
     */
    Answer rescueToken(Call call) throws Failure {
        requirePost(call);
        User user = store.userOfAnyIdToken(call.bearer());
        if (user == null || !user.uid.equals(string(call.jsonObject(), "id"))) throw new Failure(401, "UNAUTHORIZED");
        return Answer.json(refreshed(user, store.issueRefreshToken(user)));
    }

    // ---------------------------------------------------------------- helpers

    private User userForPhone(String phoneNumber) {
        User user = store.userByPhone(phoneNumber);
        if (user == null) {
            user = store.createUser();
            user.phoneNumber = phoneNumber;
        }
        return user;
    }

    /** The sign-in answer: account ids and a new ID and refresh token. */
    private JsonObject signedIn(User user, String kind) {
        return object("kind", kind, "localId", user.uid, "email", user.email, "displayName", user.displayName,
                "idToken", store.issueIdToken(user), "refreshToken", store.issueRefreshToken(user),
                "expiresIn", String.valueOf(CloudStore.TOKEN_LIFETIME_SECONDS));
    }

    /** The open API's token answer (OAuth field names). */
    private JsonObject oauth(User user) {
        return object("access_token", store.issueIdToken(user), "refresh_token", store.issueRefreshToken(user),
                "expires_in", CloudStore.TOKEN_LIFETIME_SECONDS, "token_type", "Bearer");
    }

    /** The secure-token answer (snake_case names). */
    private JsonObject refreshed(User user, String refreshToken) {
        String idToken = store.issueIdToken(user);
        return object("access_token", idToken, "expires_in", String.valueOf(CloudStore.TOKEN_LIFETIME_SECONDS),
                "token_type", "Bearer", "refresh_token", refreshToken, "id_token", idToken, "user_id", user.uid);
    }

    private static JsonObject account(User user) {
        return object("localId", user.uid, "email", user.email, "emailVerified", user.email != null,
                "displayName", user.displayName, "phoneNumber", user.phoneNumber);
    }

    private static void requirePost(Call call) throws Failure {
        if (!call.method.equals("POST")) throw new Failure(405, "METHOD_NOT_ALLOWED");
    }
}
