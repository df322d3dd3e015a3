/*
 * Registers IP cameras by probing a camera over HTTP with digest authentication and turning the
 * device's XML description into an IoTIpCameraFound. addIpCamera then builds a RogoDevice from
 * that found object and hands it to the service for adding. Each camera's connection details live
 * in its device's extra info, from which RTSP URLs are built and through which credentials and
 * address are sent to the cloud. The two callback fields each hold the caller of the latest
 * pending add or update and are cleared once a result arrives.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.os.Handler;
import android.os.Looper;

import com.burgstaller.okhttp.AuthenticationCacheInterceptor;
import com.burgstaller.okhttp.CachingAuthenticatorDecorator;
import com.burgstaller.okhttp.digest.CachingAuthenticator;
import com.burgstaller.okhttp.digest.Credentials;
import com.burgstaller.okhttp.digest.DigestAuthenticator;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIpCameraCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigIpCameraHandler;

public class IpCameraHandlerImpl implements ConfigIpCameraHandler {
    private final String TAG = "IpCameraHandlerImpl";

    /**
     * Supplies the user id, the location id, device adding and the cloud sync API.
     */
    private final RogoServiceCore service;
    /**
     * Holds the caller's callback for the add in flight; addIpCamera overwrites it and the result
     * handlers clear it.
     */
    private SuccessCallback<IoTDevice> addDeviceSuccessStatusCallback;
    /**
     * Set by both updatePassword and updateUrlRtsp and cleared after a result is delivered.
     */
    private RequestCallback<IoTDevice> updateDeviceInfoCallback;

    public IpCameraHandlerImpl(RogoServiceCore service) {
        this.service = service;
    }

    @Override
    public void discoveryIpCamera(final String ipAddress, final int portHttp, final String userName, final String pwd, final int manufacturer, DiscoveryIpCameraCallback discoveryIpCameraCallback) {
        // The cache map is shared between the decorator, which stores the authenticator after a
        // challenge, and the interceptor, which reuses it on later requests from this client.
        // Since the client is built per call, the cache lasts only for this discovery.
        DigestAuthenticator authenticator = new DigestAuthenticator(new Credentials(userName, pwd));
        Map<String, CachingAuthenticator> authCache = new ConcurrentHashMap<>();
        // Five-second limits on connect, write and read make an unreachable camera fail quickly
        // through onDiscoveryFailure.
        final OkHttpClient myClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .authenticator(new CachingAuthenticatorDecorator(authenticator, authCache))
                .addInterceptor(new AuthenticationCacheInterceptor(authCache))
                .build();
        // Only manufacturer 214 is probed; any other value returns without calling either callback
        // method.
        if (manufacturer == 214) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The one-second delay runs on the main looper, but the blocking HTTP call runs on a
            // new thread, and both outcomes are posted back to the main thread.
            mainHandler.postDelayed(() -> new Thread(() -> {
                String urlDis;
                if (portHttp == 80 || portHttp == 0) {
                    urlDis = "http://" + ipAddress + "/ISAPI/System/deviceInfo";
                } else {
                    urlDis = "http://" + ipAddress + ":" + portHttp + "/ISAPI/System/deviceInfo";
                }
                LogR.D(TAG, "discoveryIpCamera", urlDis);
                Request request = new Request.Builder().url(urlDis).build();
                // Try-with-resources closes the response; the body is parsed whatever the HTTP
                // status.
                try (Response response = myClient.newCall(request).execute()) {
                    String responseString = response.body().string();
                    LogR.D(TAG, "discoveryIpCamera:responseString", responseString);
                    // The XML reply must hold a DeviceInfo element with macAddress, model,
                    // firmwareVersion and serialNumber; a missing one throws and is reported
                    // through onDiscoveryFailure with the exception message.
                    JSONObject obj = new XmlToJson.Builder(responseString).build().toJson();
                    obj = obj.getJSONObject("DeviceInfo");
                    IoTIpCameraFound ipCameraFound = new IoTIpCameraFound(obj.getString("macAddress"), obj.getString("model"), obj.getString("firmwareVersion"), obj.getString("serialNumber"));
                    // Set separately since the constructor does not take it; addIpCamera later
                    // copies it into the product infos.
                    ipCameraFound.setManufacturer(214);
                    mainHandler.post(() -> discoveryIpCameraCallback.onDiscoveredIpCamera(ipCameraFound));
                } catch (Exception e) {
                    mainHandler.post(() -> discoveryIpCameraCallback.onDiscoveryFailure(e.getMessage()));
                }
            }).start(), 1000);
        }
    }

    @Override
    public void addIpCamera(IoTIpCameraFound ipCameraFound, String modelStr, IoTGroup group, SuccessCallback<IoTDevice> rscallback) {
        // The product model for RGCMIP000D0001 supplies the element infos copied near the end.
        RogoProductModel productModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", IoTProductId.RGCMIP000D0001.name());
        RogoDevice rogoDevice = new RogoDevice();
        rogoDevice.setLabel(modelStr);
        // The group is optional; without one the group id is left unset.
        if (group != null) {
            rogoDevice.setGroupId(group.getUuid());
        }
        rogoDevice.setMac(ipCameraFound.getMac());
        rogoDevice.setFirmVer(ipCameraFound.getFwVersion());
        rogoDevice.setFirmCode(0);
        // Fixed addressing for a camera: source address 2, network address "0002" and the single
        // element id 2.
        rogoDevice.setSrcAddr(2);
        rogoDevice.setNwkAddr("0002");
        rogoDevice.setCdev(3);
        rogoDevice.setProductId(IoTProductId.RGCMIP000D0001.name());
        rogoDevice.setElementIds(new int[]{2});
        // Falls back to "RG" when no partner id is stored in preferences.
        rogoDevice.setPartnerId(
                AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG")
        );
        rogoDevice.setUserId(service.getUserId_2());
        rogoDevice.setProtocolCtl(239);
        rogoDevice.setLocationId(service.getAppLocationIdInternal());
        // Product infos are the manufacturer, 13 and 0; a camera discovered with manufacturer 214
        // gets {214, 13, 0}.
        rogoDevice.setProductInfos(new int[]{ipCameraFound.getManufacturer(), 13, 0});
        DeviceExtraInfo extraInfo = new DeviceExtraInfo();
        // Model, URL, port and credentials are read from the found object and stored in the extra
        // info with the serial number, for later RTSP URLs and updates.
        extraInfo.setIpCamInf(new IoTIpCameraInfo(ipCameraFound.getModel(), ipCameraFound.getUrl(), ipCameraFound.getPort(), ipCameraFound.getUserName(), ipCameraFound.getPwd()));
        extraInfo.setSeriesNo(ipCameraFound.getSerialNumber());
        rogoDevice.setExtraInfo(extraInfo);
        rogoDevice.setElementInfos(productModel.getExtraInfo().getElmInfos());
        // Kept in the field so the anonymous handler can call the caller once and then drop it.
        addDeviceSuccessStatusCallback = rscallback;
        service.addDevice(rogoDevice, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice rogoDevice) {
                // The null check plus the clearing means a second result for the same add is
                // ignored.
                if (addDeviceSuccessStatusCallback != null) {
                    addDeviceSuccessStatusCallback.onSuccess(rogoDevice);
                }
                addDeviceSuccessStatusCallback = null;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (addDeviceSuccessStatusCallback != null) {
                    rscallback.onFailure(code, msg);
                }
                addDeviceSuccessStatusCallback = null;
            }
        });
    }

    @Override
    public String getUrlRtspStreaming(String deviceId) {
        // Returns null unless the device exists, has dev type 13 and carries protocolCtl 239, the
        // value addIpCamera sets.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (rogoDevice == null || rogoDevice.getDevType() != 13 || rogoDevice.getProtocolCtl() != 239) {
            return null;
        }
        IoTIpCameraInfo ipCameraInfo = rogoDevice.getExtraInfo().getIpCamInf();
        return String.format("rtsp://%s:%s@%s:%d/Streaming/Channels/101", ipCameraInfo.getUsrId(), ipCameraInfo.getPwd(), ipCameraInfo.getUrl(), ipCameraInfo.getPort());
    }

    /**
     * Uses the same format as above, built from the arguments without any stored device.
     */
    @Override
    public String getUrlRtspStreaming(String userName, String pwd, String url, int port) {
        return String.format("rtsp://%s:%s@%s:%d/Streaming/Channels/101", userName, pwd, url, port);
    }

    @Override
    public IoTIpCameraInfo getIoTCameraInfo(String deviceId) {
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        // Returns null when the device or its extra info is missing; otherwise returns whatever
        // camera info the extra info holds.
        if (rogoDevice != null && rogoDevice.getExtraInfo() != null) {
            return rogoDevice.getExtraInfo().getIpCamInf();
        }
        return null;
    }

    @Override
    public void updatePassword(String deviceId, String userName, String pwd, RequestCallback<IoTDevice> callback) {
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (rogoDevice != null && rogoDevice.getExtraInfo() != null) {
            // The new user name and password are put into the camera info and set back on the
            // extra info, which is then sent whole to updateDeviceExtra.
            IoTIpCameraInfo ipCameraInfo = rogoDevice.getExtraInfo().getIpCamInf();
            ipCameraInfo.setPwd(pwd);
            ipCameraInfo.setUsrId(userName);
            rogoDevice.getExtraInfo().setIpCamInf(ipCameraInfo);
            // The caller is reached through the shared field, which the handlers clear after the
            // first result.
            updateDeviceInfoCallback = callback;
            service.getCloudSyncApi().updateDeviceExtra(deviceId, rogoDevice.getExtraInfo(), new RequestHttpCallback<RogoDevice>() {
                @Override
                public void onSuccess(RogoDevice rogoDevice) {
                    if (updateDeviceInfoCallback != null) {
                        updateDeviceInfoCallback.onSuccess(rogoDevice);
                    }
                    updateDeviceInfoCallback = null;
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (updateDeviceInfoCallback != null) {
                        updateDeviceInfoCallback.onFailure(code, msg);
                    }
                    updateDeviceInfoCallback = null;
                }
            });
        } else {
            // An unknown device or missing extra info fails at once with code -1, without any
            // network call.
            callback.onFailure(-1, "not found camera info");
        }


    }

    @Override
    public void updateUrlRtsp(String deviceId, String url, int port, RequestCallback<IoTDevice> callback) {
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (rogoDevice != null && rogoDevice.getExtraInfo() != null) {
            IoTIpCameraInfo ipCameraInfo = rogoDevice.getExtraInfo().getIpCamInf();
            // Only host and port change; the stored credentials are kept and sent along with them.
            ipCameraInfo.setUrl(url);
            ipCameraInfo.setPort(port);
            rogoDevice.getExtraInfo().setIpCamInf(ipCameraInfo);
            updateDeviceInfoCallback = callback;
            service.getCloudSyncApi().updateDeviceExtra(deviceId, rogoDevice.getExtraInfo(), new RequestHttpCallback<RogoDevice>() {
                @Override
                public void onSuccess(RogoDevice rogoDevice) {
                    if (updateDeviceInfoCallback != null) {
                        updateDeviceInfoCallback.onSuccess(rogoDevice);
                    }
                    updateDeviceInfoCallback = null;
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (updateDeviceInfoCallback != null) {
                        updateDeviceInfoCallback.onFailure(code, msg);
                    }
                    updateDeviceInfoCallback = null;
                }
            });
        } else {
            // Same immediate failure as in updatePassword when the device or its extra info is
            // missing.
            callback.onFailure(-1, "not found camera info");
        }
    }
}
