package jalvelix;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;

/**
 * First step of the Ezviz camera flows: fetches the user's Ezviz account info (access token,
 * account id, app key) and hands it to the callback. The raw reply is kept under
 * "ezviz_user_info"; a reply that is malformed or whose token has expired fails with -1. When a
 * stored camera is given, its verify code is copied onto the result.
 */
public final class EzvizCamInfoCallback extends EzvizUserInfoRequest {
    public final Config3rdCameraHandlerImpl owner;
    public final RequestCallback callback;
    public final RogoDevice device;

    public EzvizCamInfoCallback(Config3rdCameraHandlerImpl owner, RequestCallback callback, RogoDevice device) {
        this.owner = owner;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final void onSuccessResult(String result) {
        ILogR.D("Config3rdCameraHandlerImpl", " RESULT: ");
        AppPreferences.instance.setString("ezviz_user_info", result);
        IoT3rdCameraInfo info = parseCamInfo(result);
        if (info == null) {
            callback.onFailure(-1, "parse info failure!");
            return;
        }
        if (device != null && device.getExtraInfo() != null) {
            info.setVerifyCode(device.getExtraInfo().getVerifyCode());
        }
        callback.onSuccess(info);
    }

    @Override
    public final void onErrorResult(int code, String message) {
        ILogR.D("Config3rdCameraHandlerImpl", " ERROR: ", code, message);
        callback.onFailure(code, message);
    }

    /**
     * Reads {"info":{expireTime, accessToken, accountId, appKey}}; expireTime is in epoch
     * milliseconds. Returns null for malformed JSON, a missing key or an expired token.
     */
    public static IoT3rdCameraInfo parseCamInfo(String json) {
        try {
            JSONObject info = new JSONObject(json).getJSONObject("info");
            if (System.currentTimeMillis() > info.getLong("expireTime")) {
                return null;
            }
            return new IoT3rdCameraInfo(info.getString("accessToken"), info.getString("accountId"),
                    info.getString("appKey"));
        } catch (JSONException e) {
            ILogR.E("Config3rdCameraHandlerImpl", "getEzvizCamInfo", e);
            return null;
        }
    }
}
