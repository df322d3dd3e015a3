/*
 * Adds third-party cameras to the user's device list and fetches their streaming credentials,
 * handling only the "ezviz" type. Both public entry points first get account info through
 * requestEzvizCamInfo, which saves the raw partner response in preferences and parses it with
 * getEzvizCamInfoFromJson. startConfig then hands that info to configEzvizCamera, which builds a
 * device record, sends it inside getPrivateData's payload and, on success, replaces local data for
 * any device with the same MAC. Results reach the caller only through its RequestCallback, since
 * the public methods return nothing.
 */
package rogo.iot.module.rogocore.impl.implfpt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.linking.ApiAddEzvizCamera;
import rogo.iot.module.rogocore.api.linking.ApiGetPartnerUserExtraInfo;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.handler.Config3rdCameraHandler;

/**
 * Sets up third-party cameras and looks up their streaming credentials. Work depends on thirdType:
 * only "ezviz" issues requests, and any type other than "ezviz" fails with code -1.
 */
public class Config3rdCameraHandlerImpl implements Config3rdCameraHandler {

    private static final String TAG = "Config3rdCameraHandlerImpl";
    private RogoSmartService service;
    /**
     * Preference key under which the raw partner response is saved after each successful request,
     * whether or not it parses.
     */
    private final String userInfoKey = "ezviz_user_info";

    /**
     * The one thirdType both public methods accept; the match is exact and case-sensitive, so
     * "EZVIZ" fails with code -1.
     */
    private static final String EZVIZ = "ezviz";

    public Config3rdCameraHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public void startConfig(String thirdType, String deviceSerial, String validateCode, String verifyCode, String label, IoTGroup group, RequestCallback<IoTDevice> responseCallback) {
        // thirdType must not be null, since equals is called on it. The account lookup runs first
        // because configEzvizCamera needs its accountId for the add request.
        if (thirdType.equals(EZVIZ)) {
            getEzvizCamInfo(null,new RequestCallback<IoT3rdCameraInfo>() {
                @Override
                public void onSuccess(IoT3rdCameraInfo o) {
                    ILogR.D(TAG, "getEzvizCamInfo ", o.getAccountId());
                    configEzvizCamera(deviceSerial, validateCode, verifyCode,label,group,o, responseCallback);
                }

                @Override
                public void onFailure(int i, String msg) {
                    ILogR.D(TAG, "getEzvizCamInfo  onFailure", i, msg);
                    // Lookup failures pass through with their code and message unchanged, and
                    // configEzvizCamera is not reached.
                    responseCallback.onFailure(i, msg);
                }
            });
        } else {
            responseCallback.onFailure(-1, "Does not support this manufacturer");
        }
    }

    @Override
    public void getStreamingInfo(String thirdType, String deviceSerial, RequestCallback<IoT3rdCameraInfo> responseCallback) {
        // Unlike startConfig, the serial is passed on, so codes stored on a device with that uuid
        // can be attached to the result.
        if (thirdType.equals(EZVIZ)) {
            getEzvizCamInfo(deviceSerial,responseCallback);
        } else {
            responseCallback.onFailure(-1, "Does not support this manufacturer");
        }
    }

    /**
     * Expects {"info":{"expireTime","accessToken","accountId","appKey"}} and returns null when a
     * key is missing, a value has the wrong type or the token has expired. expireTime is compared
     * with System.currentTimeMillis, so it is read as epoch milliseconds: with the clock at 2000,
     * expireTime 1500 gives null while 2500 gives an info object.
     */
    private IoT3rdCameraInfo getEzvizCamInfoFromJson(String json) {
        ILogR.D(TAG,"getEzvizCamInfo abcd");
        try {
            JSONObject response = new JSONObject(json);
            JSONObject info = response.getJSONObject("info");
            long time = info.getLong("expireTime");
            if (System.currentTimeMillis() > time)
                return null;
            return new IoT3rdCameraInfo(info.getString("accessToken"), info.getString("accountId"),
                    info.getString("appKey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The device is looked up before the request so the result can carry that device's stored
     * verify and validate codes; when no device matches, the codes stay as the parser left them.
     */
    private void requestEzvizCamInfo(String devId, RequestCallback<IoT3rdCameraInfo> requestCallback) {
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", devId);
        service.onGetTokenForApiRequest(new ApiGetPartnerUserExtraInfo("ezviz", service.getApiExecutorService()) {
            @Override
            protected void onResult(String s) {
                ILogR.D(TAG, " RESULT: ");
                // Saved before parsing, so even an expired or malformed response replaces the
                // stored value.
                AppPref.instance().setString(userInfoKey, s);
                IoT3rdCameraInfo o = getEzvizCamInfoFromJson(s);
                if(o==null){
                    requestCallback.onFailure(-1,"parse info failure!");
                }else{
                    if(rogoDevice!=null){
                        o.setVerifyCode(rogoDevice.getExtraInfo().getVerifyCode());
                        o.setValidateCode(rogoDevice.getExtraInfo().getValidateCode());
                    }
                    ILogR.D(TAG,"requestEzvizCamInfo ",o.getVerifyCode() != null);
                    requestCallback.onSuccess(o);
                }
            }

            @Override
            protected void onError(int i, String s) {
                ILogR.D(TAG, " ERROR: ", i, s);
                requestCallback.onFailure(i,s);
            }
        });
    }

    /**
     * Each call issues a fresh partner request through requestEzvizCamInfo.
     */
    private void getEzvizCamInfo(String deviceSerial,RequestCallback<IoT3rdCameraInfo> requestCallback) {
        AppPref.instance().getString(userInfoKey);
        requestEzvizCamInfo(deviceSerial,requestCallback);
    }


    // add camera
    private void configEzvizCamera(String deviceVerifyCode, String deviceValidateCode,String verifyCode,String label, IoTGroup ioTGroup, IoT3rdCameraInfo ioT3rdCameraInfo,RequestCallback<IoTDevice> responseCallback) {
        // The MAC is "EZVIZ-" plus the first parameter, so serial ABC123 becomes EZVIZ-ABC123; the
        // address, firmware, product, element and feature fields are the same fixed values for
        // every camera added here.
        RogoDevice rogoDevice = new RogoDevice();
        rogoDevice.setLabel(label);
        if (ioTGroup != null)
            rogoDevice.setGroupId(ioTGroup.getUuid());

        rogoDevice.setMac(String.format("EZVIZ-%s", deviceVerifyCode));
        rogoDevice.setFirmVer("001");
        rogoDevice.setFirmCode(0);
        rogoDevice.setSrcAddr(2);
        rogoDevice.setNwkAddr("0002");
        rogoDevice.setCdev(RogoCdev.THIRD_PARTY);
        rogoDevice.setProductId(IoTProductId.RGCMIP000D0001.name());
        rogoDevice.setElementIds(new int[]{2});
        // Falls back to "RG" when no partner id is stored.
        rogoDevice.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        rogoDevice.setUserId(service.getUserId_2());
        rogoDevice.setProtocolCtl(0xF0);
        rogoDevice.setLocationId(service.getAppLocationIdInternal());
        rogoDevice.setProductInfos(new int[]{214, 13, 0});
        rogoDevice.setElementInfos(new HashMap<>());
        rogoDevice.setEndpoint(service.getEndpoint());
        DeviceExtraInfo deviceExtraInfo = new DeviceExtraInfo();
        // The third parameter becomes the verify code and deviceValidateCode the validate code;
        // requestEzvizCamInfo later copies these onto streaming info for this device.
        deviceExtraInfo.setVerifyCode(verifyCode);
        deviceExtraInfo.setValidateCode(deviceValidateCode);
        rogoDevice.setExtraInfo(deviceExtraInfo);
        rogoDevice.setFeatures(new int[]{23, 22});
        ILogR.D(TAG,"mac ezviz ",String.format("EZVIZ-%s", deviceVerifyCode));
        ILogR.D(TAG,"configEzvizCamera ",ioT3rdCameraInfo.getAccountId());
        // The payload carries isCamera false, the accountId from the lookup and the whole device
        // record serialized by Gson.
        service.onGetTokenForApiRequest(new ApiAddEzvizCamera(getPrivateData(deviceVerifyCode,deviceValidateCode,false,ioT3rdCameraInfo.getAccountId(),rogoDevice), "ezviz", service.getApiExecutorService()) {
            @Override
            protected void onItemResponse(RogoDevice rogoDevice1) {
                ILogR.D(TAG,"Add device success ",new JsonUtils().toJson(rogoDevice));
                // Local data tied to any stored device with the returned MAC is deleted first, and
                // only then is the returned device inserted, cached and reported to the caller.
                service.getCloudSyncApi().deleteRelativeDataDevice(RogoApp.dao().getRemoveItem(RogoDevice.class, "mac", rogoDevice1.getMac()));
                RogoApp.dao().insertOrReplace(rogoDevice1);
                RogoApp.loadCaching(rogoDevice1);
                responseCallback.onSuccess(rogoDevice1);
            }

            @Override
            protected void onError(int i, String s) {
                responseCallback.onFailure(i,s);
            }
        });
    }

    /**
     * isFpt is written under the key isCamera, and the device is nested as a JSON tree rather than
     * as a string.
     */
    private String getPrivateData(String deviceVerifyCode,String deviceValidateCode,boolean isFpt,String accountId,RogoDevice device) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerial", deviceVerifyCode);
        jsonObject.addProperty("validateCode", deviceValidateCode);
        jsonObject.addProperty("isCamera",isFpt);
        jsonObject.addProperty("accountId",accountId);
        jsonObject.add("device",new Gson().toJsonTree(device));
        return jsonObject.toString();
    }
}
