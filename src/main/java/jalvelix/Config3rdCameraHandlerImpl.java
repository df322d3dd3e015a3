package jalvelix;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.handler.Config3rdCameraHandler;

/**
 * Implementation of the `Config3rdCameraHandler` interface for configuring third-party cameras.
 * Supports functionality for retrieving camera streaming information and initiating camera setup.
 */
public final class Config3rdCameraHandlerImpl implements Config3rdCameraHandler {
    public final RogoSmartService smartService;

    public Config3rdCameraHandlerImpl(RogoSmartService smartService) {
        this.smartService = smartService;
    }

    /**
     * Retrieves streaming information for a third-party camera.
     * This method currently supports the "ezviz" manufacturer.
     * Unsupported manufacturers, "fpt" included, result in a failure callback.
     *
     * @param manufacturer Manufacturer of the camera (e.g., "ezviz", "fpt").
     * @param deviceUuid   UUID of the device associated with the camera.
     * @param callback     Callback to handle the streaming information or failure.
     */
    @Override
    public final void getStreamingInfo(final String manufacturer, final String deviceUuid, final RequestCallback<IoT3rdCameraInfo> callback) {
        // A null manufacturer throws here. Any value other than "ezviz" fails with code -1.
        if (manufacturer.equals("ezviz")) {
            AppPreferences.instance.getString("ezviz_user_info");
            DaoHelper daoHelper;
            synchronized (DatabaseHolder.class) {
                daoHelper = DatabaseHolder.database;
            }
            // item is null when no device has this uuid; it is passed on as is.
            final RogoDevice item = daoHelper.getItem(RogoDevice.class, "uuid", deviceUuid);
            this.smartService.requestAccessToken(new EzvizCamInfoCallback(this, callback, item));
        } else {
            callback.onFailure(-1, "Does not support this manufacturer");


        }
    }

    /**
     * Initiates the setup of a third-party camera.
     * This method currently supports the "ezviz" manufacturer; any other code fails.
     *
     * @param manufacturerCode Manufacturer code of the camera (e.g., "ezviz", "fpt").
     * @param serialNo         Serial number of the camera.
     * @param validateCode     Validation code for secure setup.
     * @param verifyCode       Verification code for additional authentication.
     * @param configLabel      Label for the configured camera.
     * @param iotGroup         The group to which the camera will be assigned.
     * @param configCallback   Callback to handle the camera configuration result or failure.
     */
    @Override
    public final void startConfig(final String manufacturerCode, final String serialNo, final String validateCode, final String verifyCode, final String configLabel, final IoTGroup iotGroup, final RequestCallback<IoTDevice> configCallback) {
        // Same dispatch as getStreamingInfo: codes other than "ezviz" fail with
        // -1. Ezviz setup has two steps: fetch the camera account info, then send the add-camera
        // request built from it.
        if (manufacturerCode.equals("ezviz")) {
            RequestCallback callback = new RequestCallback() {
                @Override
                public final void onSuccess(Object obj) {
                    IoT3rdCameraInfo io3rdCameraInfo = (IoT3rdCameraInfo) obj;
                    ILogR.D("Config3rdCameraHandlerImpl", "getEzvizCamInfo ", new Gson().toJson(io3rdCameraInfo));
                    Config3rdCameraHandlerImpl config3rdCameraHandlerImpl = Config3rdCameraHandlerImpl.this;
                    String str = serialNo;
                    String str2 = validateCode;
                    String str3 = verifyCode;
                    String str4 = configLabel;
                    IoTGroup ioTGroup = iotGroup;
                    RequestCallback requestCallback = configCallback;
                    // The device record is built locally. Every value not taken from the arguments
                    // or the service is the same for every Ezviz camera added this way.
                    final RogoDevice rogoDevice = new RogoDevice();
                    rogoDevice.setLabel(str4);
                    // The group is optional; a null group leaves the group id unset.
                    if (ioTGroup != null) {
                        rogoDevice.setGroupId(ioTGroup.getUuid());
                    }
                    // The MAC is derived from the serial, so serial ABC123 gives "EZVIZ-ABC123".
                    // The same serial always gives the same MAC.
                    rogoDevice.setMac(String.format("EZVIZ-%s", str));
                    rogoDevice.setFirmVer("001");
                    rogoDevice.setFirmCode(0);
                    rogoDevice.setSrcAddr(2);
                    rogoDevice.setNwkAddr("0002");
                    rogoDevice.setCdev(32);
                    rogoDevice.setProductId(IoTProductId.RGCMIP000D0001.name());
                    rogoDevice.setElementIds(new int[]{2});
                    // Falls back to "RG" when sign-in has not stored a partner id.
                    rogoDevice.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
                    rogoDevice.setUserId(config3rdCameraHandlerImpl.smartService.getUserId_2());
                    rogoDevice.setProtocolCtl(240);
                    // The location id and endpoint are the values cloudDb holds at the moment the
                    // camera info arrives.
                    rogoDevice.setLocationId(config3rdCameraHandlerImpl.smartService.cloudSyncManager.getAppLocationId());
                    rogoDevice.setProductInfos(new int[]{214, 13, 0});
                    rogoDevice.setElementInfos(new HashMap<>());
                    rogoDevice.setEndpoint(config3rdCameraHandlerImpl.smartService.cloudSyncManager.endpoint);
                    DeviceExtraInfo deviceExtraInfo = new DeviceExtraInfo();
                    // verifyCode is kept on the device record. validateCode goes only into the
                    // request body.
                    deviceExtraInfo.setVerifyCode(str3);
                    rogoDevice.setExtraInfo(deviceExtraInfo);
                    rogoDevice.setFeatures(new int[]{23, 22});
                    ILogR.D("Config3rdCameraHandlerImpl", "mac ezviz ", String.format("EZVIZ-%s", str));
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("deviceSerial", str);
                    jsonObject.addProperty("validateCode", str2);
                    jsonObject.addProperty("isCamera", Boolean.FALSE);
                    // The account id comes from the first step's response.
                    jsonObject.addProperty("accountId", io3rdCameraInfo.getAccountId());
                    // The device is embedded as a JSON tree, so the body holds its fields exactly
                    // as Gson serialises them.
                    jsonObject.add("device", new Gson().toJsonTree(rogoDevice));
                    // The request body carries the validate and verify codes, so only the serial is logged
                    ILogR.D("Config3rdCameraHandlerImpl", "configEzvizCamera ", str);
                    config3rdCameraHandlerImpl.smartService.requestAccessToken(new AddCameraCallback(config3rdCameraHandlerImpl, jsonObject.toString(), rogoDevice, requestCallback));
                }

                @Override
                public final void onFailure(int i, String str) {
                    ILogR.D("Config3rdCameraHandlerImpl", "getEzvizCamInfo  onFailure", i, str);
                    // If the first step fails, setup ends here and the add-camera request is never
                    // sent.
                    configCallback.onFailure(i, str);
                }
            };
            AppPreferences.instance.getString("ezviz_user_info");
            DaoHelper daoHelper;
            synchronized (DatabaseHolder.class) {
                daoHelper = DatabaseHolder.database;
            }
            final RogoDevice item = daoHelper.getItem(RogoDevice.class, "uuid", null);
            this.smartService.requestAccessToken(new EzvizCamInfoCallback(this, callback, item));
        } else {
            configCallback.onFailure(-1, "Does not support this manufacturer");
        }
    }
}
