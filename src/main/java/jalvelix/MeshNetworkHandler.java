/*
 * Wraps the mesh library's MeshManagerApi so callers can load or import a mesh network, connect to
 * it through a proxy device and send configuration, model and vendor messages. Loading runs
 * through networkState: loadNetwork sets LOAD or IMPORT, and the library callbacks onNetworkLoaded
 * and onNetworkImported then set meshNetwork, localNode and networkId, switch to LOADED and report
 * to statusCallback. connect and reconnect are refused until the network is LOADED. Link events
 * from proxyConnectHandler arrive in connectionCallback and pass through handleConnectionState,
 * which keeps connectionState and retryCount and retries dropped links. Outgoing messages go
 * sendMessage, then createMeshPdu, then onMeshPduCreated, then proxyConnectHandler.sendPdu;
 * incoming bytes go handleNotifications, then onMeshMessageReceived, then apiCallback or
 * vendorCallback.
 */
package jalvelix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

import no.nordicsemi.android.mesh.IvIndex;
import no.nordicsemi.android.mesh.MeshManagerApi;
import no.nordicsemi.android.mesh.MeshManagerCallbacks;
import no.nordicsemi.android.mesh.MeshNetwork;
import no.nordicsemi.android.mesh.MeshStatusCallbacks;
import no.nordicsemi.android.mesh.Provisioner;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyAdd;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyStatus;
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataGet;
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataStatus;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlGet;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlSet;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelAppBind;
import no.nordicsemi.android.mesh.transport.ConfigModelAppStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationGet;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionAdd;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionDelete;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionStatus;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitGet;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitSet;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitStatus;
import no.nordicsemi.android.mesh.transport.ConfigNodeReset;
import no.nordicsemi.android.mesh.transport.ConfigNodeResetStatus;
import no.nordicsemi.android.mesh.transport.ConfigSigModelSubscriptionGet;
import no.nordicsemi.android.mesh.transport.ConfigSigModelSubscriptionList;
import no.nordicsemi.android.mesh.transport.ControlMessage;
import no.nordicsemi.android.mesh.transport.GenericOnOffGet;
import no.nordicsemi.android.mesh.transport.GenericOnOffSet;
import no.nordicsemi.android.mesh.transport.GenericOnOffSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.GenericOnOffStatus;
import no.nordicsemi.android.mesh.transport.LightCtlGet;
import no.nordicsemi.android.mesh.transport.LightCtlSet;
import no.nordicsemi.android.mesh.transport.LightCtlSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.LightHslSet;
import no.nordicsemi.android.mesh.transport.LightHslSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ProxyConfigSetFilterType;
import no.nordicsemi.android.mesh.transport.UpperTransportLayer;
import no.nordicsemi.android.mesh.transport.VendorModelMessageAcked;
import no.nordicsemi.android.mesh.transport.VendorModelMessageStatus;
import no.nordicsemi.android.mesh.transport.VendorModelMessageUnacked;
import no.nordicsemi.android.mesh.utils.ProxyFilterType;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshConnectionCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiHandler;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkVendorCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * Mesh Nwk Handler.
 * handling network callback
 * resource manage: provide for callback resource
 */
public class MeshNetworkHandler implements MeshNwkApiHandler {
    private static final String TAG = "ConfigMeshHandler: MeshNwkHandler";

    /**
     * Created once in the constructor with both callback objects attached, and every mesh
     * operation in this class goes through it.
     */
    public final MeshManagerApi meshManagerApi;
    /**
     * Picks the branch onNetworkLoaded takes and gates connect and reconnect, which act only in
     * LOADED; it moves NONE to IMPORT to LOADED on the import path, or LOAD to LOADED on the plain
     * load path.
     */
    public NetworkState networkState = NetworkState.NONE;
    /**
     * Set by connect and reused by reconnect, so reconnect does nothing until connect has run
     * once; getMacProxy reads its MAC.
     */
    public BleDeviceInfo proxyDevice;
    /**
     * The node of the first provisioner, found once the network is loaded; until then it is null,
     * and getSeqNumber and onMeshMessageProcessed read it without a check.
     */
    public ProvisionedMeshNode localNode; // local Node configuration
    public MeshProxyConnectHandler proxyConnectHandler; // class connect proxy
    public final MeshNwkStatusCallback statusCallback; // callback to others
    public MeshNwkApiCallback apiCallback;   // status of model mesh
    public MeshNwkVendorCallback vendorCallback; // status of vendor model mesh
    /**
     * Null until a load or import callback sets it; getNode, getIvIndex and every message builder
     * that looks up an app key read it directly.
     */
    public MeshNetwork meshNetwork;// mesh network data
    /**
     * Values used here: 0 disconnected, 1 connecting, 3 disconnected on request, 4, 5 and 20
     * dropped, 30 proxy ready on a provisioned network, 31 proxy ready otherwise, 39 reconnect
     * error. Only 30 lets sendMessage emit anything.
     */
    public int connectionState = 0;    // current connection state: disconnected - 0

    /**
     * Derived from the net key at index 0 when the network becomes LOADED, and compared in
     * isMatchingMeshNwkId.
     */
    public String networkId; // network id
    /**
     * Automatic reconnects left. handleConnectionState lowers it by one for each drop, and it is
     * set back to 0 on proxy ready, disconnect and close.
     */
    public int retryCount = 0;
    /**
     * Holds the JSON from loadNetwork(String) until the delayed import in onNetworkLoaded uses it,
     * and is cleared right after that import call.
     */
    public String pendingNetworkJson;

    public enum NetworkState {
        NONE, // no action
        IMPORT,// trigger importing
        IMPORTING,
        FINALIMPORT,
        LOAD,// loading network
        LOADED // network loaded
    }

    ;
    /**
     * Main-looper handler for delayed sends and for the delayed provisioning start, so those run
     * on the main thread whatever thread called.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The network is not loaded here; a loadNetwork call is needed before connect. The callback
     * fields are instance initializers, which run before this constructor body, so both are set
     * when registered below.
     */
    public MeshNetworkHandler(Context context, MeshNwkStatusCallback nwkStatuscb, MeshProxyConnectHandler connecPtHandler) {
        statusCallback = nwkStatuscb;
        connectionState = 0; // default disconnected

        proxyConnectHandler = connecPtHandler;

        meshManagerApi = new MeshManagerApi(context);
        meshManagerApi.setMeshManagerCallbacks(meshManagerCallbacks);
        meshManagerApi.setMeshStatusCallbacks(meshStatusCallbacks);
    }

    /*
     * Get node using unicast address.
     */
    public final ProvisionedMeshNode getNode(int unicastAddress) {
        // Needs meshNetwork to be loaded. Callers such as updateNodeKey and resetNode test the
        // result for null.
        ILogR.D(TAG, "getNode: unicast address", unicastAddress);
        return meshNetwork.getNode(unicastAddress);
    }

    /*
     * Send mesh message to node.
     */
    public final void sendMessage(int dst, MeshMessage meshMessage, long delayMs) {
        // 30: proxy ready on a provisioned network
        if (connectionState == 30) {
            ILogR.D(TAG, "createMeshPdu");
            // Every message sent through here gets TTL 5, replacing whatever TTL the message
            // carried.
            meshMessage.setMessageTtl(5);
            // The connection state is checked when the call is made, not when the delayed post
            // runs, so a send delayed by 150 ms still goes out even if the link dropped in
            // between.
            if (delayMs > 0)
                handler.postDelayed(() -> {
                    meshManagerApi.createMeshPdu(dst, meshMessage);
                }, delayMs);
            else
                meshManagerApi.createMeshPdu(dst, meshMessage);
        } else {
            // The message is dropped here; no callback tells the caller it was not sent.
            ILogR.D(TAG, "sendMessage failure by connection not ready");
        }
    }

    /*
     * Set callback for messages receive mesh(Vendor model).
     */
    public final void setVendorCallback(MeshNwkVendorCallback callback) {
        // onUnknownPduReceived and onMeshMessageReceived call this callback directly, so it must
        // be set before vendor traffic arrives.
        vendorCallback = callback;
    }

    /*
     * Set callback for messages receive mesh.
     */
    public final void setApiCallback(MeshNwkApiCallback callback) {
        // onMeshMessageReceived and onMeshMessageProcessed call this callback directly, so it must
        // be set before any message is sent or received.
        apiCallback = callback;
    }

    /*
     * Provision a node at the given unicast address.
     */
    public final void provisionNode(UnprovisionedMeshNode node, int address) {
        // The logged address is the node's own value, read before the assignment below.
        ILogR.D(TAG, "provision: ", node.getUnicastAddress());
        // The address is assigned on the network before provisioning starts, so the library gives
        // the node that address.
        meshNetwork.assignUnicastAddress(address);
        // Provisioning starts 500 ms later on the main looper, and its PDUs leave through
        // sendProvisioningPdu.
        handler.postDelayed(() -> {
            meshManagerApi.startProvisioning(node);
        }, 500);
    }


    /*
     * Handle meshConnection state: connected, lost, disconnect state.
     */
    public final void handleConnectionState(int state) {
        // The state is stored before any branching, so reconnect() below sees 4, 5 or 20 and
        // accepts them.
        connectionState = state;
        // states 4, 5 and 20 end the connection: retry while retries remain, else close
        if ((state == 4
                ||
                state == 5
                ||
                state == 20
        )) {
            // Example with connect(info, 2): the first drop lowers retryCount to 1 and calls
            // reconnect(1), the second lowers it to 0 and calls reconnect(0), and the third finds
            // 0 and closes. That makes two reconnect attempts in all.
            if (retryCount > 0) {
                --retryCount;
                reconnect(retryCount);
                // Returning here keeps the drop state from reaching statusCallback; the listener
                // sees instead the state 1 that reconnect reports through a nested call to this
                // method.
                return;
            }
            proxyConnectHandler.close();
        } else if (state == 30
                ||
                state == 31
        ) {
            retryCount = 0; // success (stop connect) then reset retryCount
        }


        // Every state reaches the listener except a drop that triggers a retry.
        if (statusCallback != null) {
            statusCallback.onMeshConnectionStateChange(state);
        }
    }

    /*
     * Mesh connection Callback.
     */
    public final MeshConnectionCallback connectionCallback = new MeshConnectionCallback() {
        @Override
        public void onConnectionStateChange(int state) {
            ILogR.D(TAG, "onMeshConnectionStateChange", state, "mRetryCount", retryCount);
            handleConnectionState(state);
        }

        @Override
        public void onMtuSize(int size) {

        }

        @Override
        public void onDataReceived(UUID characteristic, int mtu, byte[] pdu) {
            ILogR.D(TAG, "meshConnectionCallback: onDataReceived", Arrays.toString(pdu));
            // The library decodes these bytes, and complete messages come back through
            // meshStatusCallbacks.
            meshManagerApi.handleNotifications(mtu, pdu);
        }

        @Override
        public void onDataSent(UUID characteristic, int mtu, byte[] pdu) {
            ILogR.D(TAG, "meshConnectionCallback: onDataSent ", Arrays.toString(pdu));
            // Reports each written PDU back to the library.
            meshManagerApi.handleWriteCallbacks(mtu, pdu);
        }

        @Override
        public void onDescriptorWritten(UUID characteristic, byte[] data) {

        }

        @Override
        public void onCharacteristicChanged(UUID characteristic, int length) {

        }

        @Override
        public void onProxyReady() {
            ILogR.D(TAG, "meshConnectionCallback: onProxyReady ", proxyConnectHandler.isProxyFromProvisionned());
            // Proxy readiness goes through onConnectionStateChange, so 30 and 31 take the same
            // path as other states: retryCount resets and the listener is told.
            onConnectionStateChange(proxyConnectHandler.isProxyFromProvisionned() ?          // is provisioned network
                    30 :
                    31);
        }
    };

    @Override
    public void loadNetwork(String meshNetworkJson) {
        // The JSON is logged in full.
        ILogR.D(TAG, "loadNetwork with meshNetworkJson", meshNetworkJson);
        // need load network before import
        networkState = NetworkState.IMPORT;
        pendingNetworkJson = meshNetworkJson;
        // The library first loads the stored network. With IMPORT set, onNetworkLoaded then
        // deletes it and imports pendingNetworkJson, and onNetworkImported completes the setup.
        meshManagerApi.loadMeshNetwork();
    }

    @Override
    public void connect(BleDeviceInfo meshProxyInfo) {
        // Connects with no automatic retries.
        connect(meshProxyInfo, 0);
    }

    @Override
    public void connect(BleDeviceInfo meshProxyInfo, int retryCount) {
        // Failures, including a null proxy info or handler, are logged and swallowed, and no error
        // state is reported.
        try {
            // network must loaded at this moment
            if (networkState == NetworkState.LOADED &&
                    connectionState == 0) {
                // update connection config
                this.retryCount = retryCount;
                // Kept for reconnect and getMacProxy.
                proxyDevice = meshProxyInfo;
                ILogR.D(TAG, "start connect to device: ", meshProxyInfo.getMac());
                // Any previous link is closed first. The real connect is posted 500 ms later,
                // after the close.
                proxyConnectHandler.close();
                // wait to connect
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    proxyConnectHandler.connect(meshProxyInfo, connectionCallback);
                }, 500);
                // State 1 is reported right away, before the link exists. A second connect is then
                // refused because the state is no longer 0.
                handleConnectionState(1); // connecting
            } else {
                // State 3, left by disconnect, also blocks here; only close resets the state to 0.
                ILogR.D(TAG, networkState == NetworkState.LOADED ?
                        "require disconnect or close before connect" : "network not load");
            }
        } catch (Exception e) {
            ILogR.E(TAG, "connect", e);
        }
    }

    @Override
    public void reconnect(int retryCount) {
        // Called by handleConnectionState with the lowered retry count after a drop, or by callers
        // directly.
        try {
            ILogR.D(TAG, "reconnect with networkMode", networkState, "meshConnectionState", connectionState);
            if (networkState == NetworkState.LOADED &&
                    proxyDevice != null) { // network must loaded at this moment
                // update connection config
                this.retryCount = retryCount;

                // Reconnect starts only from disconnected (0) or the drop states 4, 5 and 20, and it
                // reuses the last proxyDevice given to connect.
                if (connectionState == 0
                        ||
                        connectionState == 4
                        ||
                        connectionState == 5
                        ||
                        connectionState == 20
                ) {
                    // The same close, 500 ms delay, connect sequence as connect, using the stored
                    // proxyDevice.
                    proxyConnectHandler.close();
                    ILogR.D(TAG, "connect by reconnect");
                    // wait to connect
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        proxyConnectHandler.connect(proxyDevice, connectionCallback);
                    }, 500);

                    handleConnectionState(1); // connecting
                } else {
                    // States 1, 3, 30, 31 and 39 all end here.
                    ILogR.D(TAG, "reconnect require disconnect or close before connect");
                }
            } else {
                ILogR.D(TAG, "reconnect failure by network not load or meshProxyInfo null");
            }
        } catch (Exception e) {
            // State 39 is not among the states reconnect accepts, so later reconnects are refused
            // until close sets the state back to 0.
            handleConnectionState(39); // error
            ILogR.E(TAG, "reconnect", e);
        }
    }

    @Override
    public void disconnect() {
        ILogR.D(TAG, "disconnect::");
        try {
            // Cleared first, so a drop reported while disconnecting closes the link instead of
            // reconnecting.
            retryCount = 0;

            proxyConnectHandler.disconnect();

            // State 3 is not accepted by connect or reconnect, so close is needed before
            // connecting again.
            handleConnectionState(3); // disconnected on request
        } catch (Exception e) {
            ILogR.E(TAG, "disconnect", e);
        }
    }


    @Override
    public void close() {
        // Unlike disconnect, this resets the state straight to 0 and does not notify
        // statusCallback.
        ILogR.D(TAG, "close::");

        retryCount = 0;

        if (proxyConnectHandler != null)
            proxyConnectHandler.close();

        connectionState = 0; // default disconnected
    }


    @Override
    public void bindAppKeyToModel(int address, int elementAddress, int modelId, int appKeyIdx) {
        ILogR.D(TAG, "bindAppKeyToModel: ", address, elementAddress, modelId, appKeyIdx);
        // The limit is a static field of the transport layer, so the value set here stays in force
        // for every later message, not just this one.
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Goes to the node address, while the element address is carried inside the message.
        ConfigModelAppBind noAcknowledged = new ConfigModelAppBind(elementAddress, modelId, appKeyIdx);
        sendMessage(address, noAcknowledged, 0);
    }

    @Override
    public void bindAppKeyToNode(int address, int appKeyIdx) {
        ILogR.D(TAG, "bindAppKeyToNode: ", address, appKeyIdx);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Sends the primary network key together with the app key at the given index, 150 ms after
        // the call.
        ConfigAppKeyAdd configAppKeyAdd = new ConfigAppKeyAdd(meshNetwork.getPrimaryNetworkKey(), meshNetwork.getAppKey(appKeyIdx));
        sendMessage(address, configAppKeyAdd, 150);
    }

    @Override
    public void getNodePower(int appKeyIdx, int address) {
        ILogR.D(TAG, "getNodePower: ", appKeyIdx, address);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // The reply arrives as GenericOnOffStatus and is reported through
        // apiCallback.onOnOffStatus.
        sendMessage(address, new GenericOnOffGet(meshNetwork.getAppKey(appKeyIdx)), 0);
    }

    @Override
    public void setNodePower(int address, int appKeyIdx, boolean isOn, int tid, boolean isAck) {
        ILogR.D(TAG, "setNodePower: ", address, appKeyIdx, isOn, tid, isAck);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // The acknowledged set makes the node answer with a GenericOnOffStatus; the unacknowledged
        // one gets no reply. The tid is passed through unchanged.
        MeshMessage message = isAck ?
                new GenericOnOffSet(meshNetwork.getAppKey(appKeyIdx), isOn, tid) :
                new GenericOnOffSetUnacknowledged(meshNetwork.getAppKey(appKeyIdx), isOn, tid);
        sendMessage(address, message, 0);
    }

    @Override
    public void getNodeBrightnessKelvin(int address) {
        ILogR.D(TAG, "getNodeBrightnessKelvin: ", address);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Always uses the app key at index 2, not an index from the caller.
        sendMessage(address, new LightCtlGet(this.meshNetwork.getAppKey(2)), 0);
    }

    @Override
    public void setNodeCtl(int address, int appKeyIdx, int presentLightness, int colorK, int tid, boolean isAck) {

        ILogR.D(TAG, "setNodeCtl: ", address, appKeyIdx, presentLightness, colorK, tid, isAck);
        // CTL and HSL sets use 13 when the flag is on, the other senders use 12, and the value
        // stays in force for later messages.
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 13;
        MeshMessage message = isAck ?
                new LightCtlSet(meshNetwork.getAppKey(appKeyIdx), presentLightness, colorK, 0, tid) :
                new LightCtlSetUnacknowledged(meshNetwork.getAppKey(appKeyIdx), presentLightness, colorK, 0, tid);
        sendMessage(address, message, 0);
    }

    @Override
    public void setNodeHsl(int address, int appKeyIdx, int hue, int titlenesse, int presentLightness, int tid, boolean isAck) {
        ILogR.D(TAG, "setNodeHsl: ", address, appKeyIdx, hue, titlenesse, presentLightness, tid, isAck);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 13;
        // The library constructors take lightness first, then hue and saturation, which is a
        // different order from this method's parameters.
        MeshMessage message = isAck ?
                new LightHslSet(meshNetwork.getAppKey(appKeyIdx), presentLightness, hue, titlenesse, tid) :
                new LightHslSetUnacknowledged(meshNetwork.getAppKey(appKeyIdx), presentLightness, hue, titlenesse, tid);
        sendMessage(address, message, 0);
    }


    @Override
    public void resetNode(int address) {
        ILogR.D(TAG, "resetNode: ", address);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // sendMessage repeats this state check, so one missing check would not let the message
        // out.
        if (connectionState == 30) {
            MeshMessage meshMessage = new ConfigNodeReset();
            sendMessage(address, meshMessage, 0);
        } else {
            ILogR.D(TAG, "resetNode failure by connection not ready");
        }
    }

    @Override
    public void resetNode(int address, byte[] nodeKey) {
        ILogR.D(TAG, "resetNode: ", address, Arrays.toString(nodeKey));
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // This version sends on its own through createMeshPdu, with TTL 5 and no delay, instead of
        // going through sendMessage.
        if (connectionState == 30) {
            MeshMessage meshMessage = new ConfigNodeReset();
            if (connectionState == 30) {
                ProvisionedMeshNode node = getNode(address);
                if (node != null) {
                    // The given key replaces the node's stored device key before the reset is
                    // built, so the library uses it for this configuration message.
                    node.setDeviceKey(nodeKey);
                    meshMessage.setMessageTtl(5);
                    // If the address is not in the network, nothing is sent and nothing is logged.
                    meshManagerApi.createMeshPdu(address, meshMessage);
                }
            } else {
                ILogR.D(TAG, "sendMessage failure by connection not ready");
            }
        } else {
            ILogR.D(TAG, "resetNode failure by connection not ready");
        }
    }

    @Override
    public void identifyNode(UUID device) {
        meshManagerApi.identifyNode(device, 5);
    }

    @Override
    public void getNodeTtl(int nodeAddress) {
        // Set here whatever the debug flag is, unlike the flag-guarded senders.
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        ILogR.D(TAG, "getNodeTtl: ", nodeAddress);
        // Sent 150 ms after the call; the reply is reported through onDefaultTtlCfgStatus.
        sendMessage(nodeAddress, new ConfigDefaultTtlGet(), 150);
    }

    @Override
    public void setNodeTtl(int nodeAddress, int ttl) {
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;

        ILogR.D(TAG, "setNodeTtl: ", nodeAddress, ttl);
        sendMessage(nodeAddress, new ConfigDefaultTtlSet(ttl), 150);
    }

    @Override
    public void getSubcribe(int nodeAddress, int address, int subcribeAddress, long timeout) {

        ILogR.D(TAG, "getSubcribe: ", nodeAddress, address, subcribeAddress, timeout);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // The timeout argument is used as the send delay, not as a wait for a reply.
        sendMessage(nodeAddress, new ConfigSigModelSubscriptionGet(address, subcribeAddress), timeout);
    }

    @Override
    public void setSubcribe(int nodeAddress, int address, int subcribeAddress, int subcribeAddressGet, long timeout) {

        ILogR.D(TAG, "setSubcribe: ", nodeAddress, address, subcribeAddress, subcribeAddressGet, timeout);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Argument order differs from the parameter order: subcribeAddressGet goes second and
        // subcribeAddress third. The reply is reported through onSubcribeCfgStatus.
        sendMessage(nodeAddress, new ConfigModelSubscriptionAdd(address, subcribeAddressGet, subcribeAddress), timeout);
    }

    @Override
    public void setUnsubcribe(int nodeAddress, int address, int subcribeAddress, int subcribeAddressGet, long timeout) {

        ILogR.D(TAG, "setUnsubcribe: ", nodeAddress, address, subcribeAddress, subcribeAddressGet, timeout);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Same argument order as setSubcribe, and again the timeout is used as the send delay.
        sendMessage(nodeAddress, new ConfigModelSubscriptionDelete(address, subcribeAddressGet, subcribeAddress), timeout);
    }

    @Override
    public void getComposition(int address) {
        ILogR.D(TAG, "getComposition: ", address);
        // Sent 250 ms after the call; the reply reports company, product and version identifiers
        // plus feature flags through onCompositionStatus.
        sendMessage(address, new ConfigCompositionDataGet(), 250);
    }

    @Override
    public void getNodeTransmit(int address) {
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        ILogR.D(TAG, "getNodeTransmit: ", address);
        sendMessage(address, new ConfigNetworkTransmitGet(), 150);
    }

    @Override
    public void setNodeTransmit(int address, int retransmit, int delayms) {
        ILogR.D(TAG, "setNodeTransmit: ", address, retransmit, delayms);
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Both values are passed unchanged; the reply is reported through onNwkTransmitCfgStatus.
        sendMessage(address, new ConfigNetworkTransmitSet(retransmit, delayms), 150);
    }

    @Override
    public void sendVendorMessage(int dst, int opcode, boolean ack, int msgLength, int companyId, int vendorModelId, byte[] message) {
        ILogR.D(TAG, "sendVendorMessage: ", dst, opcode, ack, msgLength, companyId, vendorModelId, ByteUtil.bytesToHex(message));
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // The opcode argument is used as the app key index, and ack selects which of the two
        // message classes is built.
        MeshMessage vendorModelMessageUnacked = ack ?
                new VendorModelMessageUnacked(meshNetwork.getAppKey(opcode), msgLength, companyId, vendorModelId, message) :
                new VendorModelMessageAcked(meshNetwork.getAppKey(opcode), msgLength, companyId, vendorModelId, message);
        sendMessage(dst, vendorModelMessageUnacked, 0);
    }

    @Override
    public void sendVendorMessage(int dst, int opcode, boolean ack, int msgLength, int companyId, int vendorModelId, byte[] message, long timeout) {
        ILogR.D(TAG, "sendVendorMessage: ", dst, opcode, ack, msgLength, companyId, vendorModelId, ByteUtil.bytesToHex(message), "delay ", timeout);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        MeshMessage vendorModelMessageUnacked = ack ?
                new VendorModelMessageUnacked(meshNetwork.getAppKey(opcode), msgLength, companyId, vendorModelId, message) :
                new VendorModelMessageAcked(meshNetwork.getAppKey(opcode), msgLength, companyId, vendorModelId, message);
        // As in the other overload, the timeout is the send delay.
        sendMessage(dst, vendorModelMessageUnacked, timeout);
    }

    @Override
    public void getListSubcribe(int nodeAddress, int address, int appKeyIdx) {

    }

    @Override
    public void loadNetwork() {
        networkState = NetworkState.LOAD;
        meshManagerApi.loadMeshNetwork();
    }

    @Override
    public void resetNetwork() {
        meshManagerApi.resetMeshNetwork();
    }

    @Override
    public int getIvIndex() {
        // Needs a loaded network.
        return meshNetwork.getIvIndex().getIvIndex();
    }

    @Override
    public boolean isMatchingMeshNwkId(byte[] meshNwkId) {
        // A null id returns false without calling the library; before loading, networkId is still
        // null.
        return meshNwkId != null
                && meshManagerApi.networkIdMatches(networkId, meshNwkId);
    }

    @Override
    public void updateSequence(int ivIndex, int sequenceNumber) {
        ILogR.D(TAG, "updateSequence: ", ivIndex, sequenceNumber);
        try {
            // The IV index is rebuilt with the current time, and the local sequence number is
            // restored. Before loading, the null fields throw, and the exception is logged and
            // swallowed.
            meshNetwork.setIvIndex(new IvIndex(ivIndex, true, Calendar.getInstance()));
            localNode.setSequenceNumber(sequenceNumber);
        } catch (Exception e) {
            ILogR.E("updateSequence", e);
        }
    }

    @Override
    public void sendProxyFilter() {
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        ILogR.D(TAG, "sendProxyFilter");
        // A proxy configuration message sent to address 0x0000; it goes through sendMessage, so it
        // needs state 30.
        sendMessage(0x0000, new ProxyConfigSetFilterType(new ProxyFilterType(1)), 0);
    }

    @Override
    public void updateNodeKey(int nodeAddress, byte[] nodeKey) {
        // An unknown address is ignored without a log.
        ProvisionedMeshNode node = getNode(nodeAddress);
        if (node != null) {
            node.setDeviceKey(nodeKey);
        }
    }

    @Override
    public int getSeqNumber() {
        // Needs a loaded network, since localNode is null before that.
        return localNode.getSequenceNumber();
    }

    @Override
    public String getMacProxy() {
        // Null until connect has run.
        return proxyDevice != null ? proxyDevice.getMac() : null;
    }

    @Override
    public void getPublish(int nodeAddress, int elementAddress, int modelId) {
        ILogR.D(TAG, "getPublish: ", nodeAddress, elementAddress, modelId);
        if (AppFlags.debugFlag)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        sendMessage(nodeAddress, new ConfigModelPublicationGet(elementAddress, modelId), 0);
    }

    @Override
    public void setMeshProxyConnection(MeshProxyConnectHandler proxyConnect) {
        // Only replaces the handler used by later calls; any link on the previous handler is not
        // closed here.
        proxyConnectHandler = proxyConnect;
    }


    private MeshManagerCallbacks meshManagerCallbacks = new MeshManagerCallbacks() {

        @Override
        public int getMtu() {
            // The library uses this size from the proxy handler when it splits PDUs for the proxy
            // link.
            return proxyConnectHandler.getMaximumPacketSize();
        }

        @Override
        public void onNetworkImported(MeshNetwork meshNetwork) {
            ILogR.D(TAG, "onNetworkImported: start load ");
            // in requireImport callback
            if (networkState == NetworkState.IMPORT) {
                MeshNetworkHandler.this.meshNetwork = meshNetwork;
                // The first provisioner's address identifies the local node, whose sequence number
                // later feeds onIvSeqUpdate and getSeqNumber.
                Provisioner provisioner = MeshNetworkHandler.this.meshNetwork.getProvisioners().get(0);
                localNode = getNode(provisioner.getProvisionerAddress());
                localNode.setTtl(5);
                // The id comes from the net key at index 0 and is used later by
                // isMatchingMeshNwkId.
                networkId = meshManagerApi.generateNetworkId(MeshNetworkHandler.this.meshNetwork.getNetKey(0).getKey());
                networkState = NetworkState.LOADED;
                if (statusCallback != null)
                    statusCallback.onNetworkReady(true);
            }
        }

        @Override
        public void onNetworkImportFailed(String error) {
            ILogR.D(TAG, "onNetworkImportFailed", error);
            // networkState stays IMPORT after a failure, so connect keeps refusing until a later
            // load succeeds.
            if (statusCallback != null)
                statusCallback.onNetworkReady(false);
        }

        @Override
        public void onNetworkLoaded(MeshNetwork meshNetwork) {

            // in requireImport callback, need import firstly, last set loaded & call callback from onNetworkImported
            if (networkState == NetworkState.IMPORT) {
                ILogR.D(TAG, "onNetworkLoaded: import");
                if (meshNetwork != null) {
                    // The delete and import run 2000 ms later on the main looper. If the library
                    // gave no network, nothing is imported and the state stays IMPORT.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // delete network first
                        meshManagerApi.deleteMeshNetworkFromDb(meshNetwork);
                        // then import new
                        meshManagerApi.importMeshNetworkJson(pendingNetworkJson);
                        pendingNetworkJson = null;
                    }, 2000);
                }
                // set loaded by existed network
            } else {
                // Adopted in every state other than IMPORT; only LOAD also finds the local node,
                // derives networkId and reports ready, so in LOADED a reload just replaces
                // meshNetwork.
                MeshNetworkHandler.this.meshNetwork = meshNetwork;
                if (networkState == NetworkState.LOAD) {
                    ILogR.D(TAG, "onNetworkLoaded: load");
                    Provisioner provisioner = MeshNetworkHandler.this.meshNetwork.getProvisioners().get(0);
                    localNode = getNode(provisioner.getProvisionerAddress());
                    localNode.setTtl(5);
                    networkId = meshManagerApi.generateNetworkId(MeshNetworkHandler.this.meshNetwork.getNetKey(0).getKey());
                    networkState = NetworkState.LOADED;
                    if (statusCallback != null)
                        statusCallback.onNetworkReady(true);
                }
            }
        }


        @Override
        public void onNetworkLoadFailed(String error) {
            // Only logged: networkState stays LOAD and statusCallback is not told.
            ILogR.D(TAG, "onNetworkLoadFailed", error);
        }


        @Override
        public void onNetworkUpdated(MeshNetwork meshNetwork) {
            // Updates are adopted only once LOADED, so an import in progress keeps its own network
            // object.
            if (networkState == NetworkState.LOADED) {
                MeshNetworkHandler.this.meshNetwork = meshNetwork;
            }
            ILogR.D(TAG, "onNetworkUpdated", networkState);

        }

        @Override
        public void sendProvisioningPdu(UnprovisionedMeshNode meshNode, byte[] pdu) {
            ILogR.D(TAG, "sendProvisioningPdu: pdu ", Arrays.toString(pdu));
            // Provisioning PDUs go straight to the proxy, with no connection state check.
            proxyConnectHandler.sendPdu(pdu);
        }

        @Override
        public void onMeshPduCreated(byte[] pdu) {
            // Every PDU built by createMeshPdu goes out here.
            ILogR.D(TAG, "onMeshPduCreated: sendPdu ", Arrays.toString(pdu));
            // pdu is in network layer
            proxyConnectHandler.sendPdu(pdu);
        }
    };

    private MeshStatusCallbacks meshStatusCallbacks = new MeshStatusCallbacks() {
        @Override
        public void onTransactionFailed(int dst, boolean hasIncompleteTimerExpired) {
        }

        @Override
        public void onUnknownPduReceived(int src, byte[] accessPayload) {
            // Access payloads the library cannot match to a known message are passed on raw, with
            // their source address.
            vendorCallback.onUnknownPdu(src, accessPayload);
        }

        @Override
        public void onBlockAcknowledgementProcessed(int dst, ControlMessage message) {

        }

        @Override
        public void onBlockAcknowledgementReceived(int src, ControlMessage message) {

        }

        @Override
        public void onMeshMessageProcessed(int dst, MeshMessage meshMessage) {
            // After each processed message the IV index and local sequence number are reported,
            // the same pair updateSequence takes to restore them.
            apiCallback.onIvSeqUpdate(getIvIndex(), localNode.getSequenceNumber());
        }

        @Override
        public void onMeshMessageReceived(int src, MeshMessage message) {
            // Message types with no branch below are only logged.
            ILogR.D(TAG, src, "onMeshMessageReceived", message.getClass().getSimpleName());
            if (message instanceof GenericOnOffStatus) {
                final GenericOnOffStatus status = (GenericOnOffStatus) message;
                // The target state is used when the status carries one, otherwise the present
                // state.
                boolean isOn = status.getTargetState() != null ? status.getTargetState() : status.getPresentState();
                apiCallback.onOnOffStatus(src, isOn);
            } else if (message instanceof VendorModelMessageStatus) {
                final VendorModelMessageStatus status = (VendorModelMessageStatus) message;
                // The raw access payload is passed on with its source address, without decoding.
                vendorCallback.onVendorMsg(src, status.getAccessPayload());
            } else if (message instanceof ConfigNodeResetStatus) {
                apiCallback.onReseted(src);
            } else if (message instanceof ConfigCompositionDataStatus) {
                ConfigCompositionDataStatus status = (ConfigCompositionDataStatus) message;
                apiCallback.onCompositionStatus(src,
                        status.getCompanyIdentifier(),
                        status.getProductIdentifier(),
                        status.getVersionIdentifier(),
                        status.isFriendFeatureSupported(),
                        status.isLowPowerFeatureSupported(),
                        status.isProxyFeatureSupported(),
                        status.isRelayFeatureSupported());
            } else if (message instanceof ConfigDefaultTtlStatus) {
                ConfigDefaultTtlStatus status = (ConfigDefaultTtlStatus) message;
                apiCallback.onDefaultTtlCfgStatus(src,
                        status.getTtl());
            } else if (message instanceof ConfigNetworkTransmitStatus) {
                ConfigNetworkTransmitStatus status = (ConfigNetworkTransmitStatus) message;
                apiCallback.onNwkTransmitCfgStatus(src,
                        status.getNetworkTransmitCount(),
                        status.getNetworkTransmitIntervalSteps());
            } else if (message instanceof ConfigAppKeyStatus) {
                ConfigAppKeyStatus status = (ConfigAppKeyStatus) message;
                apiCallback.onAppKeyToNodeCfgStatus(src,
                        status.getNetKeyIndex(),
                        status.getAppKeyIndex(),
                        status.isSuccessful());
            } else if (message instanceof ConfigModelAppStatus) {
                ConfigModelAppStatus status = (ConfigModelAppStatus) message;
                apiCallback.onAppKeyToModelCfgStatus(src,
                        status.getElementAddress(),
                        status.getModelIdentifier(),
                        status.getAppKeyIndex(),
                        status.isSuccessful());
            } else if (message instanceof ConfigModelSubscriptionStatus) {
                ConfigModelSubscriptionStatus status = (ConfigModelSubscriptionStatus) message;
                // The whole status object is serialized with Gson for the log before it is
                // reported.
                ILogR.D(TAG, "cfgModelSubscriptionStatus", new Gson().toJson(status));
                apiCallback.onSubcribeCfgStatus(src,
                        status.getElementAddress(),
                        status.getModelIdentifier(),
                        status.getSubscriptionAddress(),
                        status.isSuccessful(),
                        status.getStatusCode());
            } else if (message instanceof ConfigSigModelSubscriptionList) {
                ConfigSigModelSubscriptionList list = (ConfigSigModelSubscriptionList) message;
                apiCallback.onSubcribeListStatus(src,
                        list.getElementAddress(),
                        list.getModelIdentifier(),
                        list.getSubscriptionAddresses());
            }
        }

        @Override
        public void onMessageDecryptionFailed(String meshLayer, String errorMessage) {

        }
    };

}
