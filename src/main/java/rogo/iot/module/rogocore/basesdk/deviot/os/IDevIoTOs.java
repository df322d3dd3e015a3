/*
 * Platform layer for OS services. It creates thread handlers or posts runnables straight away or
 * after a delay, simulates a keyboard key code, creates a BLE scan handler and exposes network
 * utilities.
 */
package rogo.iot.module.rogocore.basesdk.deviot.os;

import rogo.iot.module.rogocore.basesdk.ble.IBleScanHandler;
import rogo.iot.module.rogocore.basesdk.utils.INetworkUtil;

public interface IDevIoTOs{
    public IDevIoTOsThread createThreadHandler();
    public void quickPostThreadHandler(Runnable runnable);
    public void quickPostDelayThreadHandler(Runnable runnable,long delay);
    public void simulateKeyCodeKeyboard(int keyCode);
    public IBleScanHandler createBleScanHandler();
    public INetworkUtil getNetworkUtils();
}
