/*
 * Callback that receives either a parsed JSON response or the exception that caused the failure.
 */
package vault;

import org.json.JSONObject;

public interface ResponseCallback {
    void onFailure(Exception exception);

    void onResponse(JSONObject response);
}
