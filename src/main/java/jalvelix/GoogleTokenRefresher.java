/*
 * Exchanges a refresh token for an access token. The constructor posts a refresh_token form to the
 * token endpoint, a successful JSON reply goes to the subclass's onTokenReceived, and failures go
 * to the RefreshTask callback. A 400 reply with a userId triggers one fallback POST, and its
 * result comes back through the same two handlers.
 */
package jalvelix;

import java.util.HashMap;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class GoogleTokenRefresher extends HttpResultHandler {
   public final String userId;
   public final String projectId;
   public final String authToken;
   public boolean retryEnabled = true;

   @Override
   public final void onSuccessResult(String response) {
      try {
         onTokenReceived(new JSONObject(response));
      } catch (Exception e) {
         // A JSON parse error, or any exception thrown by onTokenReceived, is reported as code -1.
         // Because of the cast, only a GoogleTokenClient.RefreshTask instance can report.
         String message = e.getMessage();
         ((GoogleTokenClient.RefreshTask) this).callback.onGetTokenFailure(-1, message);
      }

   }

   @Override
   public final void onErrorResult(int code, String message) {
      // On a 400 response, fall back once to the voice fulfillment token endpoint
      if (code == 400 && this.userId != null && this.retryEnabled) {
         // Cleared before posting, so a failing fallback ends in onGetTokenFailure instead of
         // posting again.
         this.retryEnabled = false;
         // For userId u1 the body is {"id":"u1"}; quote escapes any quotes inside the id.
         String requestBody = "{\"id\":" + JSONObject.quote(this.userId) + "}";
         String path = String.format(CloudUrl.VOICE_TOKEN_PATH, this.projectId, 1);
         this.post(CloudUrl.baseUrl + path, requestBody, this.authToken);
      } else {
         ((GoogleTokenClient.RefreshTask) this).callback.onGetTokenFailure(code, message);
      }

   }

   public abstract void onTokenReceived(JSONObject response);

   public GoogleTokenRefresher(String key, String projectId, String projectKey, String authToken, String userId) {
      // These fields are set before the POST below because onErrorResult reads them.
      this.userId = userId;
      this.projectId = projectId;
      this.authToken = authToken;
      HashMap<String, String> params = new HashMap<>();
      params.put("grant_type", "refresh_token");
      params.put("refresh_token", projectKey);
      this.postForm(String.format(CloudUrl.baseUrl + "/v1/token?key=%s", key), params, null);
   }
}
