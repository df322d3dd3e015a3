/*
 * Turns a successful response into the value of its "loginToken" field, so {"loginToken":"abc"}
 * gives "abc". A body that is not JSON or lacks the field becomes failure -1 with the parse
 * message, and HTTP errors pass through unchanged.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class LoginTokenCallback extends HttpResultHandler {
    private final RequestCallback callback;

    public LoginTokenCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int code, String result) {
        this.callback.onFailure(code, result);
    }

    @Override
    public void onSuccessResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            this.callback.onSuccess(json.getString("loginToken"));
        } catch (Exception e) {
            this.callback.onFailure(-1, e.getMessage());
        }
    }
}
