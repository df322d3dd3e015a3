/*
 * Handles IP cameras: it probes a camera over HTTP with digest authentication, registers a found
 * camera as a device through the cloud sync manager, and reads or edits the camera details kept in
 * each device's extra info. Discovery runs asynchronously and answers on the main thread. The add
 * and update paths hand their results to adapters that pass the cloud outcome on to the caller's
 * callback. Each lookup reads the shared database reference under the DatabaseHolder class lock,
 * then finds the device row by its uuid.
 */
package jalvelix;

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

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIpCameraCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.handler.ConfigIpCameraHandler;

public final class IpCameraHandler implements ConfigIpCameraHandler {
	public final RogoServiceCore rogoCoreService;

	public IpCameraHandler(RogoServiceCore rcs){
		rogoCoreService = rcs;
	}

	@Override
	public void discoveryIpCamera(String ipaddress, int por, String userName, String password, int manufactureCode, DiscoveryIpCameraCallback discoveryIpCameraCallback) {
		// The client and auth cache are built anew on each call and shared by the authenticator
		// and the interceptor; connect, write and read each time out after five seconds.
		DigestAuthenticator authenticator = new DigestAuthenticator(new Credentials(userName, password));
		Map<String, CachingAuthenticator> authCache = new ConcurrentHashMap<>();
		final OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(5, TimeUnit.SECONDS)
				.writeTimeout(5, TimeUnit.SECONDS)
				.readTimeout(5, TimeUnit.SECONDS)
				.authenticator(new CachingAuthenticatorDecorator(authenticator, authCache))
				.addInterceptor(new AuthenticationCacheInterceptor(authCache))
				.build();
		// Only manufacturer code 214 is probed; for any other code nothing is scheduled and
		// neither callback fires.
		if(manufactureCode == 214) {
			Handler handler = new Handler(Looper.getMainLooper());
			// The request runs on a worker thread one second after this method returns; both
			// callbacks are posted back to the main thread.
			handler.postDelayed(() -> new Thread(() -> {
						String urlRequest = ((por == 80 || por == 0 ? new StringBuilder().append("http://")
								.append(ipaddress) :
								new StringBuilder().append("http://")
										.append(ipaddress)
										.append(":")
										.append(por))
						)
								.append("/ISAPI/System/deviceInfo")
								.toString();
						ILogR.D("IpCameraHandlerImpl", "discoveryIpCamera", urlRequest);
						Request request = new Request.Builder().url(urlRequest).build();
						// Try-with-resources closes the response. Any failure here goes to
						// onDiscoveryFailure with the exception message: a timeout, a body that is
						// not the expected XML, or a DeviceInfo missing one of the four keys read
						// below.
						try (Response response = client.newCall(request).execute()) {
							// response to json
							String responseString = response.body().string();
							ILogR.D("IpCameraHandlerImpl", "discoveryIpCamera:responseString", responseString);
							JSONObject deviceInfo = new XmlToJson.Builder(responseString).build().toJson().getJSONObject("DeviceInfo");
							IoTIpCameraFound ipcamera = new IoTIpCameraFound(
									deviceInfo.getString("macAddress"),
									deviceInfo.getString("model"),
									deviceInfo.getString("firmwareVersion"),
									deviceInfo.getString("serialNumber")

							);
							// The manufacturer is set to the probed code so that addIpCamera can
							// put it first in the product infos.
							ipcamera.setManufacturer(214);
							handler.post(() -> discoveryIpCameraCallback.onDiscoveredIpCamera(ipcamera));
						} catch (Exception e) {
							handler.post(() -> discoveryIpCameraCallback.onDiscoveryFailure(e.getMessage()));
						}
					}).start()
					, 1000);
		}
	}

	@Override
	public void addIpCamera(IoTIpCameraFound ipcamera, String newName, final IoTGroup iotGroup, final rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> addCameraSuccessCallBack) {
		DaoHelper localDatabase;
		synchronized (DatabaseHolder.class) {
			localDatabase = DatabaseHolder.database;
		}
		// The camera product model must already be stored locally, since its element infos are
		// copied onto the new device further down.
		IoTProductModel ipModelAdded = localDatabase.getItem(ProductModelEntity.class, "modelId", IoTProductId.RGCMIP000D0001.name());

		// The device record is filled from the discovery result plus fixed values; a null group
		// leaves the group id unset.
		RogoDevice addDeviceParam = new RogoDevice();
		addDeviceParam.setLabel(newName);
		if (iotGroup != null)
			addDeviceParam.setGroupId(iotGroup.getUuid());
		addDeviceParam.setMac(ipcamera.getMac());
		addDeviceParam.setFirmVer(ipcamera.getFwVersion());
		addDeviceParam.setFirmCode(0);//firmcode ip camera default to 0
		addDeviceParam.setSrcAddr(2);
		addDeviceParam.setNwkAddr("0002");// IoT version 2
		addDeviceParam.setCdev(3);// custom is device
		addDeviceParam.setProductId(IoTProductId.RGCMIP000D0001.name());//product id ip camera
		addDeviceParam.setElementIds(new int[]{2});//element id of ip camera
		AppPreferences appPreferences = AppPreferences.instance;
		// The partner id comes from app preferences and falls back to RG when unset.
		addDeviceParam.setPartnerId(appPreferences.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));//partner id
		addDeviceParam.setUserId(rogoCoreService.getUserId_2());
		// getUrlRtspStreaming(String) builds a stream URL only for devices whose protocol control
		// equals this value.
		addDeviceParam.setProtocolCtl(239);//protocol reserverd
		addDeviceParam.setLocationId(rogoCoreService.cloudSyncManager.getAppLocationId());
		// The product infos are the manufacturer code set by discovery followed by two fixed
		// bytes.
		addDeviceParam.setProductInfos(new int[]{ipcamera.getManufacturer(),0x0D,0x00});

		DeviceExtraInfo deviceExtraInfo = new DeviceExtraInfo();
		// Connection details and credentials are stored in the device's extra info, where
		// updatePassword, updateUrlRtsp and both info readers find them.
		IoTIpCameraInfo cameraInfo = new IoTIpCameraInfo(ipcamera.getModel(), ipcamera.getUrl(), ipcamera.getPort(), ipcamera.getUserName(), ipcamera.getPwd());
		deviceExtraInfo.setIpCameraInfo(cameraInfo);
		deviceExtraInfo.setSeriesNo(ipcamera.getSerialNumber());
		addDeviceParam.setExtraInfo(deviceExtraInfo);
		addDeviceParam.setElementInfos(ipModelAdded.getExtraInfo().getElmInfos());

		AddCameraCallbackAdapter callbackAdapter = new AddCameraCallbackAdapter(addCameraSuccessCallBack);
		// When the host is not ready, the cloud is not contacted and the caller gets failure code
		// 23 at once.
		if (this.rogoCoreService.isHostReady()) {
			this.rogoCoreService.cloudSyncManager.addDevice(addDeviceParam, new DeviceAddRequestCallback(callbackAdapter));
		} else {
			ILogR.D("IOTMSG_NOTREADY", "Cloud Message Not Ready");
			callbackAdapter.onFailure(23, "Cloud Message Not Ready");
		}
	}

	@Override
	public void updatePassword(String uuid, String userName, String pasword, RequestCallback<IoTDevice> updateNameCallback) {
		DaoHelper localDatabase;
		synchronized (DatabaseHolder.class) {
			localDatabase = DatabaseHolder.database;
		}
		RogoDevice ipCameraDevice = localDatabase.getItem(RogoDevice.class, "uuid", uuid);

		// A missing device, or one without extra info, gets failure -1. Otherwise the stored
		// camera info is edited in place and the whole extra info is sent through
		// updateDeviceExtra, with PasswordUpdateAdapter passing on the cloud result.
		if ((ipCameraDevice != null) && (ipCameraDevice.getExtraInfo() != null)) {
			IoTIpCameraInfo iotCameraDevice = ipCameraDevice.getExtraInfo().getIpCameraInfo();
			DeviceExtraInfo deviceExtraInfo;
			iotCameraDevice.setPwd(pasword);// update password
			iotCameraDevice.setUsrId(userName);// update username
			ipCameraDevice.getExtraInfo().setIpCameraInfo(iotCameraDevice);
			deviceExtraInfo = ipCameraDevice.getExtraInfo();
			this.rogoCoreService.cloudSyncManager.updateDeviceExtra(uuid, deviceExtraInfo, new PasswordUpdateAdapter(updateNameCallback));
		}
		else
			updateNameCallback.onFailure(-1, "not found camera info");

	}

	@Override
	public void updateUrlRtsp(String uuidRtsp, String hostUrl, int port, RequestCallback<IoTDevice> updateUrlCallBack) {
		DaoHelper localDatabase;
		synchronized (DatabaseHolder.class) {
			localDatabase = DatabaseHolder.database;
		}
		RogoDevice iotCamera = localDatabase.getItem(RogoDevice.class, "uuid", uuidRtsp);

		// Same flow as updatePassword, but here the URL and port change and UrlUpdateAdapter
		// passes on the result, calling the callback without a null check.
		if ((iotCamera != null) && (iotCamera.getExtraInfo() != null)) {
			IoTIpCameraInfo iotCameraInfo = iotCamera.getExtraInfo().getIpCameraInfo();
			DeviceExtraInfo deviceExtraInfo;
			iotCameraInfo.setUrl(hostUrl);// update url
			iotCameraInfo.setPort(port);// update port
			iotCamera.getExtraInfo().setIpCameraInfo(iotCameraInfo);
			deviceExtraInfo = iotCamera.getExtraInfo();
			this.rogoCoreService.cloudSyncManager.updateDeviceExtra(uuidRtsp, deviceExtraInfo,new UrlUpdateAdapter(updateUrlCallBack));
		}
		else updateUrlCallBack.onFailure(-1, "not found camera info");

	}

	@Override
	public String getUrlRtspStreaming(String uuidRtsp) {
		DaoHelper localDatabase;
		synchronized (DatabaseHolder.class) {
			localDatabase = DatabaseHolder.database;
		}
		RogoDevice iotCamera = localDatabase.getItem(RogoDevice.class, "uuid", uuidRtsp);

		// A stream URL is returned only for a stored device of type 13 whose protocol control is
		// 0xEF, the value addIpCamera assigns; any other case returns null.
		if ((iotCamera != null) && (iotCamera.getDevType() == 13) && (iotCamera.getProtocolCtl() == 0xef)) {//0xEF == 239
			IoTIpCameraInfo iotCameraInfo = iotCamera.getExtraInfo().getIpCameraInfo();
			return getUrlRtspStreaming(iotCameraInfo.getUsrId(),iotCameraInfo.getPwd(),iotCameraInfo.getUrl(),iotCameraInfo.getPort());
		}
		return null;
	}

	@Override
	public IoTIpCameraInfo getIoTCameraInfo(String idDevice) {
		DaoHelper localDatabase;
		synchronized (DatabaseHolder.class) {
			localDatabase = DatabaseHolder.database;
		}
		RogoDevice iotCamera = localDatabase.getItem(RogoDevice.class, "uuid", idDevice);
		// Returns null when the device or its extra info is absent.
		if((iotCamera != null) && (iotCamera.getExtraInfo() != null))
			return iotCamera.getExtraInfo().getIpCameraInfo();
		return null;
	}

	@Override
	public String getUrlRtspStreaming(String userName, String password, String hostUrl, int port) {
        return String.format("rtsp://%s:%s@%s:%d/Streaming/Channels/101",userName,password,hostUrl,port);

    }


}
