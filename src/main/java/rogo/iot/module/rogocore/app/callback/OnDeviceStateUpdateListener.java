/*
 * Listener that gets a start signal, state blocks keyed by element id, and an init URL.
 */
package rogo.iot.module.rogocore.app.callback;

import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;

public interface OnDeviceStateUpdateListener {
	void startUpdate();

	void onReceive(int elmId, IoTElmStateBlock elmState);
	
	void init(String url);
}
