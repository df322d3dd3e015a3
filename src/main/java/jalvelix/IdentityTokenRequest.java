/*
 * Runs two requests in sequence on one object. The constructor posts the custom-token sign-in, and
 * the first successful reply supplies the idToken for an account lookup. The second reply is
 * handed, together with the first, to onAccountLoaded.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;

// Two steps: sign in with the custom token, then look up the account with the returned idToken
public abstract class IdentityTokenRequest extends HttpResultHandler {
    public JSONObject identityResponse;
    /**
     * Stays true until the first reply arrives; it decides which step a response belongs to.
     */
    public boolean firstStep = true;
    public final String apiKey;

    public abstract void onAccountLoaded(JSONObject identity, JSONObject account);

    public IdentityTokenRequest(String key, String token) {
        this.apiKey = key;
        String url = String.format(CloudUrl.baseUrl + "/v1/accounts:signInWithCustomToken?key=%s", key);
        // JSONObject.quote escapes the token, so quotes or backslashes in it keep the body valid
        // JSON.
        String body = String.format("{\"token\":%s,\"returnSecureToken\":true}", JSONObject.quote(token));
        post(url, body, null);
    }

    @Override
    public final void onSuccessResult(String response) {
        try {
            if (firstStep) {
                firstStep = false;
                this.identityResponse = new JSONObject(response);
                String extractedToken = identityResponse.getString("idToken");
                String url = String.format(CloudUrl.baseUrl + "/v1/accounts:lookup?key=%s", apiKey);
                String body = String.format("{\"idToken\":%s}", JSONObject.quote(extractedToken));
                post(url, body, null);
            } else {
                JSONObject accounts = new JSONObject(response);
                onAccountLoaded(identityResponse, accounts);
            }
        } catch (Exception e) {
            // Parse errors or a missing idToken end up here as error -1 with the exception
            // message, and onAccountLoaded is not called.
            onResultError(-1, e.getMessage());
        }
    }
}
