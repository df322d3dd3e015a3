/*
 * Keeps a map from device uuid to its current nearby connection, filled by connection-change
 * callbacks from the local network component. onCreate registers the callback after the parent
 * setup and onDestroy clears it with null. State 40 adds a TCP/IP entry, state 41 removes it, and
 * onClose drops every TCP/IP entry.
 */
package rogo.iot.module.rogocore.app.service;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.devices.RogoNearbyConnection;
import rogo.iot.module.rogocore.impl.impllocalnwk.RogoLocalNwk;
import rogo.iot.module.rogocore.sdk.entity.devices.connection.IoTNearbyConnection;

public abstract class RogoNearbyDeviceManagerService extends RogoSmartManagerDeviceNewService {
	private String TAG = "RogoNearbyDeviceManagerService";

	private final HashMap<String, IoTNearbyConnection> nearbyConnection = new HashMap<>();

	@Override
	public void onCreate() {
		super.onCreate();
		rogoLocalNwk.setDeviceConnectionChangeCallback(deviceConnectionChange);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		rogoLocalNwk.setDeviceConnectionChangeCallback(null);
	}

	/**
	 * Returns the live map itself, so callers see later updates and any change they make alters
	 * the service's state.
	 */
	public HashMap<String, IoTNearbyConnection> getNearbyConnection() {
		return nearbyConnection;
	}

	private final RogoLocalNwk.DeviceConnectionChange deviceConnectionChange = new RogoLocalNwk.DeviceConnectionChange() {
		@Override
		public void onChange(String deviceId, int eid, int state) {
			ILogR.DDB(TAG, "deviceConnectionChange ", deviceId, eid, state);
			// The key falls back to the raw deviceId; when eid is not -1 and a stored RogoDevice
			// matches that eid, its uuid is used instead, so entries are keyed by uuid whenever
			// the device is known.
			String uuid = deviceId;
			if(eid != -1){
				RogoDevice item = RogoApp.dao().getItem(RogoDevice.class, "eid", eid);
				if(item != null)
					uuid = item.getUuid();
			}
			if(deviceId == null ) return;
			if(state == 40){ // LOCAL
				RogoNearbyConnection newCon = new RogoNearbyConnection();
				newCon.setType(RogoNearbyConnection.ConnectType.TCP_IP);
				newCon.setState(state);
				nearbyConnection.put(uuid, newCon);
			}
			if(state == 41){ // LOCAL
				nearbyConnection.remove(uuid);
			}
		}

		@Override
		public void onClose() {
			Iterator<Map.Entry<String, IoTNearbyConnection>> iterator = nearbyConnection.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry<String, IoTNearbyConnection> entry = iterator.next();
				// The cast relies on every value being a RogoNearbyConnection, which holds for
				// entries put by onChange; removal goes through the iterator, since removing from
				// the map during the loop would typically throw ConcurrentModificationException.
				if(((RogoNearbyConnection) entry.getValue()).getType() == RogoNearbyConnection.ConnectType.TCP_IP){
					iterator.remove();
				}
			}
		}
	};

}
