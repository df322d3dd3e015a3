package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SetupDeviceCallback;

/**
 * The mesh configuration callback that MeshConfigHandlerImpl gives ConfigMeshHandler for one device
 * setup. It keeps the handler that started the setup and the caller's setup callback, which
 * MeshAddDeviceCallback reports to once the configured node is added.
 */
public abstract class ConfigCallbackWrapper implements ConfigMeshHandler.ConfigCallback {
    public final MeshConfigHandlerImpl owner;
    public final SetupDeviceCallback callback;

    public ConfigCallbackWrapper(MeshConfigHandlerImpl owner, SetupDeviceCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public abstract void onStateChanged(ConfigMeshHandler.ConfigState state);

    /**
     * The node took the addresses addrs and its device key; the setup goes on by adding it.
     */
    public abstract void onNodeConfigured(String uuid, int[] addrs, byte[] deviceKey);
}
