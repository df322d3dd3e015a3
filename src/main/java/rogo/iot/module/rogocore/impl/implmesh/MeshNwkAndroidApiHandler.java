/*
 * Bridges the Nordic Android mesh library to this module's mesh API: it loads or imports a mesh
 * network, drives a BLE proxy connection, provisions and configures nodes, and turns control calls
 * into mesh messages. Outgoing messages pass to MeshManagerApi, which hands finished PDUs back
 * through onMeshPduCreated so they can be written to the proxy; proxy writes and notifications are
 * fed back into the library through meshConnectionCallback. Replies arrive in meshStatusCallbacks
 * and go out to the API and vendor callbacks. A network must reach LOADED mode before any connect,
 * and the connection state must be 30 before any message is sent. State is shared through
 * mNetworkMode, mMeshConnectionState and mRetryCount.
 */
package rogo.iot.module.rogocore.impl.implmesh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

import no.nordicsemi.android.mesh.ApplicationKey;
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

import rogo.iot.module.rogocore.app.AppConfig;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshConnectionCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiHandler;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkVendorCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.mesh.config.IMeshCfg;
import rogo.iot.module.rogocore.mesh.config.MeshCfgNwkTransmittion;
import rogo.iot.module.rogocore.mesh.config.MeshCfgSubcribe;
import rogo.iot.module.rogocore.mesh.config.MeshCfgUnSubcribe;
import rogo.iot.module.rogocore.mesh.config.MeshCfgVendor;

public class MeshNwkAndroidApiHandler implements MeshNwkApiHandler {
    /**
     * Log tag only; an instance field, so each handler carries its own copy.
     */
    private final String TAG = "ConfigMeshHandler: MeshNwkHandler";
    /**
     * Used for two things: the attention time passed to identifyNode, and the TTL given to the hub
     * node and to every message sent by sendMessage.
     */
    private static final int ATTENTION_TIMER = 5;
    /**
     * Last device passed to connect; reconnect reuses it and getMacProxy reads its MAC.
     */
    private BleDeviceInfo mBleDeviceInfo;
    /**
     * Network JSON waiting to be imported; it is set by loadNetwork(String) and cleared once the
     * import has been started in onNetworkLoaded.
     */
    private String meshNetworkJson;

    /**
     * Receives events from the proxy connection. It reads meshManagerApi and meshProxyConnection
     * only when an event arrives, by which time the constructor has assigned them.
     */
    private final MeshConnectionCallback meshConnectionCallback = new MeshConnectionCallback() {

        @Override
        public void onDataSent(UUID uuid, int mtu, byte[] data) {
            ILogR.D(TAG, "meshConnectionCallback: onDataSent ", Arrays.toString(data));
            // Tells the library a write finished, so it can send the next segment of a segmented
            // PDU.
            meshManagerApi.handleWriteCallbacks(mtu, data);
        }

        @Override
        public void onDataReceived(UUID uuid, int mtu, byte[] data) {
            ILogR.D(TAG, "meshConnectionCallback: onDataReceived", Arrays.toString(data));
            // Incoming proxy data goes to the library, which reassembles and decrypts it and then
            // calls meshStatusCallbacks.
            meshManagerApi.handleNotifications(mtu, data);
        }

        @Override
        public void onCharacteristicChanged(UUID uuid, int mMtuSize) {

        }

        @Override
        public void onDescriptorWritten(UUID uuid, byte[] value) {

        }

        @Override
        public void onProxyReady() {
            // Which ready state is reported depends on whether the proxy came from an already
            // provisioned device.
            ILogR.D(TAG, "meshConnectionCallback: onProxyReady ", meshProxyConnection.isProxyFromProvisionned());
            // 30: ready on a provisioned proxy, 31: ready for provisioning
            if (meshProxyConnection.isProxyFromProvisionned()) {
                onConnectionStateChange(30);
            } else {
                onConnectionStateChange(31);
            }
        }

        @Override
        public void onConnectionStateChange(int connectionState) {
            // Logs the retry budget as well, so the retry path in
            // onMeshConnectionStateChangeInternal can be followed in the logs.
            ILogR.D(TAG, "onMeshConnectionStateChange", connectionState, "mRetryCount", mRetryCount);
            onMeshConnectionStateChangeInternal(connectionState);
        }

        @Override
        public void onMtuSize(int mtu) {


        }
    };

    /**
     * Central state machine for the connection. It records the new state, handles retries, then
     * passes the state on to the status callback. Trace with maxRetry 2: failure 5 leaves count 1
     * and calls reconnect(1); a second failure leaves count 0 and calls reconnect(0); a third
     * failure finds count 0, closes the proxy and reports 5. The two retries are never reported,
     * because the retry branch returns before the callback.
     */
    protected void onMeshConnectionStateChangeInternal(int connectionState) {
        // Stored before the switch so that reconnect, called from the retry branch, sees the
        // failure state (4, 5 or 20) and accepts it.
        mMeshConnectionState = connectionState;
        switch (connectionState) {
            case 30:
            case 31:
                // Reaching a ready state uses up whatever retry budget is left, so a later failure
                // is reported at once and is not retried.
                mRetryCount = 0;
                break;
            // connection failed or lost: retry while attempts remain, otherwise close
            case 4:
            case 5:
            case 20:
                if (mRetryCount > 0) {
                    mRetryCount--;
                    // reconnect sets mRetryCount from its argument again, so passing the value
                    // just decremented keeps the countdown going.
                    reconnect(mRetryCount);
                    return;
                }
                // Retries are used up. The proxy is closed, but mMeshConnectionState keeps the
                // failure code, and reconnect accepts that code while connect requires state 0.
                meshProxyConnection.close();

                break;
        }
        if (mMeshNwkStatusCallback != null) {
            mMeshNwkStatusCallback.onMeshConnectionStateChange(connectionState);
        }
    }


    /**
     * Library callbacks for provisioning, network loading and sending PDUs; every PDU the library
     * builds goes out through meshProxyConnection.
     */
    private final MeshManagerCallbacks meshManagerCallbacks = new MeshManagerCallbacks() {
        @Override
        public void sendProvisioningPdu(UnprovisionedMeshNode meshNode, byte[] pdu) {
            ILogR.D(TAG, "sendProvisioningPdu: pdu ", Arrays.toString(pdu));
            // Provisioning PDUs take the same proxy path as mesh PDUs.
            meshProxyConnection.sendPdu(pdu);
        }

        @Override
        public void onNetworkLoaded(MeshNetwork meshNetwork) {
            // Import runs in two steps: the network already stored is loaded first, then here it
            // is deleted from the database and replaced by meshNetworkJson. Success is then
            // reported in onNetworkImported.
            if (mNetworkMode == NETWORK_MODE.IMPORT) {
                ILogR.D(TAG, "onNetworkLoaded: import: ");
                // If no network was loaded in import mode, the JSON is never imported and
                // onNetworkReady is never called.
                if (meshNetwork != null) {
                    // The delete and import run two seconds later on the main looper, not inside
                    // this callback.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        meshManagerApi.deleteMeshNetworkFromDb(meshNetwork);
                        meshManagerApi.importMeshNetworkJson(meshNetworkJson);
                        meshNetworkJson = null;
                    }, 2000);
                }
            } else {
                // Outside IMPORT mode the loaded network is always kept; readiness is only
                // reported when the load was asked for by loadNetwork().
                mMeshNetwork = meshNetwork;
                if (mNetworkMode == NETWORK_MODE.LOAD) {
                    ILogR.D(TAG, "onNetworkLoaded: load");
                    // The first provisioner's unicast address is taken as the hub node. Its
                    // sequence number is the one read and written by getSeqNumber and
                    // updateSequence.
                    Provisioner hubProvisioner = mMeshNetwork.getProvisioners().get(0);
                    hubNode = getNode(hubProvisioner.getProvisionerAddress());
                    hubNode.setTtl(ATTENTION_TIMER);
                    // Network ID taken from the network key at index 0; isMatchingMeshNwkId later
                    // compares advertising data against it.
                    mNetworkId = meshManagerApi.generateNetworkId(mMeshNetwork.getNetKey(0).getKey());
                    // Moving to LOADED is what lets connect and reconnect proceed.
                    mNetworkMode = NETWORK_MODE.LOADED;
                    if (mMeshNwkStatusCallback != null) {
                        mMeshNwkStatusCallback.onNetworkReady(true);
                    }
                }
            }
        }

        @Override
        public void onNetworkUpdated(MeshNetwork meshNetwork) {
            // Updates are taken only after the network is ready, so callbacks that fire during an
            // import cannot replace mMeshNetwork early.
            if (mNetworkMode == NETWORK_MODE.LOADED) {
                mMeshNetwork = meshNetwork;
            }
            ILogR.D(TAG, "onNetworkUpdated", mNetworkMode);
        }

        @Override
        public void onNetworkLoadFailed(String error) {
            // A load failure is only logged; onNetworkReady is not called on this path.
            ILogR.D(TAG, "onNetworkLoadFailed", error);
        }

        @Override
        public void onNetworkImported(MeshNetwork meshNetwork) {
            ILogR.D(TAG, "onNetworkImported: start load ");
            // Does the same setup as the LOAD branch of onNetworkLoaded, but for a network that
            // has just been imported.
            if (mNetworkMode == NETWORK_MODE.IMPORT) {
                mMeshNetwork = meshNetwork;
                Provisioner hubProvisioner = mMeshNetwork.getProvisioners().get(0);
                hubNode = getNode(hubProvisioner.getProvisionerAddress());
                hubNode.setTtl(ATTENTION_TIMER);
                mNetworkId = meshManagerApi.generateNetworkId(mMeshNetwork.getNetKey(0).getKey());
                mNetworkMode = NETWORK_MODE.LOADED;
                if (mMeshNwkStatusCallback != null) {
                    mMeshNwkStatusCallback.onNetworkReady(true);
                }
            }
        }

        @Override
        public void onNetworkImportFailed(String error) {
            // Only import failures are reported as not ready.
            ILogR.D(TAG, "onNetworkImportFailed", error);
            if (mMeshNwkStatusCallback != null) {
                mMeshNwkStatusCallback.onNetworkReady(false);
            }
        }

        @Override
        public void onMeshPduCreated(byte[] pdu) {
            ILogR.D(TAG, "onMeshPduCreated: sendPdu ", Arrays.toString(pdu));
            // Reached after sendMessage calls createMeshPdu; this is where encrypted mesh messages
            // are written to the proxy.
            meshProxyConnection.sendPdu(pdu);
        }

        @Override
        public int getMtu() {
            // The library splits PDUs to fit the proxy's maximum packet size.
            return meshProxyConnection.getMaximumPacketSize();
        }
    };

    /**
     * Receives decoded mesh traffic. meshNwkApiCallback and meshNwkVendorCallback are used here
     * without a null check, so both setters must be called before any traffic arrives.
     */
    private final MeshStatusCallbacks meshStatusCallbacks = new MeshStatusCallbacks() {
        @Override
        public void onTransactionFailed(int src, boolean hasIncompleteTimerExpired) {

        }

        @Override
        public void onUnknownPduReceived(int src, byte[] accessPayload) {
            // Payloads the library cannot decode are passed raw to the vendor callback together
            // with the source address.
            meshNwkVendorCallback.onUnknownPdu(src, accessPayload);
        }

        @Override
        public void onBlockAcknowledgementProcessed(int dst, ControlMessage message) {

        }

        @Override
        public void onBlockAcknowledgementReceived(int src, ControlMessage message) {

        }

        @Override
        public void onMeshMessageProcessed(int dst, MeshMessage meshMessage) {
            // After each outgoing message, the current IV index and hub sequence number are
            // reported so the caller can store them; updateSequence restores them.
            meshNwkApiCallback.onIvSeqUpdate(getIvIndex(), getSeqNumber());
        }

        @Override
        public void onMeshMessageReceived(int src, MeshMessage meshMessage) {
            // Each known status type is unpacked into the matching API callback; any other message
            // type is only logged.
            ILogR.D(TAG, src, "onMeshMessageReceived", meshMessage.getClass().getSimpleName());
            if (meshMessage instanceof GenericOnOffStatus) {
                final GenericOnOffStatus status = (GenericOnOffStatus) meshMessage;
                // While a transition is running the target state is reported; otherwise the
                // present state is reported.
                if (status.getTargetState() != null)
                    meshNwkApiCallback.onOnOffStatus(src, status.getTargetState());
                else
                    meshNwkApiCallback.onOnOffStatus(src, status.getPresentState());
            } else if (meshMessage instanceof VendorModelMessageStatus) {
                final VendorModelMessageStatus status = (VendorModelMessageStatus) meshMessage;
                // Replies from vendor models are passed on as raw access payloads.
                meshNwkVendorCallback.onVendorMsg(src, status.getAccessPayload());
            } else if (meshMessage instanceof ConfigNodeResetStatus) {
                meshNwkApiCallback.onReseted(src);
            } else if (meshMessage instanceof ConfigCompositionDataStatus) {
                final ConfigCompositionDataStatus compositionDataStatus = (ConfigCompositionDataStatus) meshMessage;
                meshNwkApiCallback.onCompositionStatus(src,
                        compositionDataStatus.getCompanyIdentifier(),
                        compositionDataStatus.getProductIdentifier(),
                        compositionDataStatus.getVersionIdentifier(),
                        compositionDataStatus.isFriendFeatureSupported(),
                        compositionDataStatus.isLowPowerFeatureSupported(),
                        compositionDataStatus.isProxyFeatureSupported(),
                        compositionDataStatus.isRelayFeatureSupported());
            } else if (meshMessage instanceof ConfigDefaultTtlStatus) {
                final ConfigDefaultTtlStatus status = (ConfigDefaultTtlStatus) meshMessage;
                meshNwkApiCallback.onDefaultTtlCfgStatus(src, status.getTtl());
            } else if (meshMessage instanceof ConfigNetworkTransmitStatus) {
                final ConfigNetworkTransmitStatus status = (ConfigNetworkTransmitStatus) meshMessage;
                meshNwkApiCallback.onNwkTransmitCfgStatus(src,
                        status.getNetworkTransmitCount(),
                        status.getNetworkTransmitIntervalSteps());
            } else if (meshMessage instanceof ConfigAppKeyStatus) {
                final ConfigAppKeyStatus status = (ConfigAppKeyStatus) meshMessage;
                meshNwkApiCallback.onAppKeyToNodeCfgStatus(src,
                        status.getNetKeyIndex(), status.getAppKeyIndex(), status.isSuccessful());
            } else if (meshMessage instanceof ConfigModelAppStatus) {
                final ConfigModelAppStatus status = (ConfigModelAppStatus) meshMessage;
                meshNwkApiCallback.onAppKeyToModelCfgStatus(src,
                        status.getElementAddress(),
                        status.getModelIdentifier(),
                        status.getAppKeyIndex(),
                        status.isSuccessful());
            } else if (meshMessage instanceof ConfigModelSubscriptionStatus) {
                final ConfigModelSubscriptionStatus status = (ConfigModelSubscriptionStatus) meshMessage;
                // The whole subscription status is logged as JSON, which shows the status code
                // when a subscription fails.
                ILogR.D(TAG, "cfgModelSubscriptionStatus", new JsonUtils().toJson(status));
                meshNwkApiCallback.onSubcribeCfgStatus(src,
                        status.getElementAddress(),
                        status.getModelIdentifier(),
                        status.getSubscriptionAddress(),
                        status.isSuccessful(),
                        status.getStatusCode());
            } else if (meshMessage instanceof ConfigSigModelSubscriptionList) {
                final ConfigSigModelSubscriptionList subscriptionList = (ConfigSigModelSubscriptionList) meshMessage;
                meshNwkApiCallback.onSubcribeListStatus(src,
                        subscriptionList.getElementAddress(),
                        subscriptionList.getModelIdentifier(),
                        subscriptionList.getSubscriptionAddresses());
            }


        }

        @Override
        public void onMessageDecryptionFailed(String meshLayer, String errorMessage) {

        }
    };

    /**
     * Node at the first provisioner's address; set when the network becomes ready.
     */
    private ProvisionedMeshNode hubNode;
    private MeshNwkApiCallback meshNwkApiCallback;
    private MeshNwkVendorCallback meshNwkVendorCallback;
    /**
     * Not final, so setMeshProxyConnection can swap it. Every send, connect and close goes through
     * it.
     */
    private MeshProxyConnectHandler meshProxyConnection;
    private final MeshManagerApi meshManagerApi;
    /**
     * Goes NONE to LOAD to LOADED, or NONE to IMPORT to LOADED.
     */
    private NETWORK_MODE mNetworkMode = NETWORK_MODE.NONE;
    private final Context context;
    /**
     * Main-looper handler used for delayed provisioning and delayed sends.
     */
    private final Handler handler;
    private MeshNetwork mMeshNetwork;

    /**
     * Reconnect attempts left after a failure; set by connect and reconnect, and zeroed by
     * disconnect, close and the ready states.
     */
    private int mRetryCount = 0;
    private final MeshNwkStatusCallback mMeshNwkStatusCallback;
    /**
     * Last connection code: 0 closed, 1 connecting, 3 disconnected, 30 and 31 ready, 4, 5 and 20
     * failures, 39 set when reconnect throws.
     */
    private int mMeshConnectionState = 0;
    /**
     * Network ID worked out from network key 0 when the network becomes ready.
     */
    private String mNetworkId;

    /**
     * Creates the library API and registers both callback sets. A network must still be loaded
     * through loadNetwork before anything else can be used.
     */
    public MeshNwkAndroidApiHandler(final Context context, MeshNwkStatusCallback mMeshNwkStatusCallback, MeshProxyConnectHandler meshProxyConnection) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.mMeshNwkStatusCallback = mMeshNwkStatusCallback;
        mMeshConnectionState = 0;
        this.meshProxyConnection = meshProxyConnection;
        meshManagerApi = new MeshManagerApi(context);
        meshManagerApi.setMeshManagerCallbacks(meshManagerCallbacks);
        meshManagerApi.setMeshStatusCallbacks(meshStatusCallbacks);
    }

    @Override
    public void loadNetwork() {
        // The mode is set before the load starts, because onNetworkLoaded checks it to decide what
        // to do.
        mNetworkMode = NETWORK_MODE.LOAD;
        meshManagerApi.loadMeshNetwork();
    }

    @Override
    public void loadNetwork(String meshJson) {
        ILogR.D(TAG, "loadNetwork: meshJson ");
        // Loading still comes first here; onNetworkLoaded swaps the stored network for this JSON.
        mNetworkMode = NETWORK_MODE.IMPORT;
        meshNetworkJson = meshJson;
        meshManagerApi.loadMeshNetwork();
    }

    @Override
    public void resetNetwork() {
        meshManagerApi.resetMeshNetwork();
    }

    @Override
    public void connect(BleDeviceInfo meshDevice) {
        // With no retry budget, the first failure closes the proxy and is reported.
        connect(meshDevice, 0);
    }

    @Override
    public void connect(BleDeviceInfo meshDevice, int maxRetry) {
        try {
            // Connecting is ignored unless the network is LOADED and the handler is in state 0.
            // After disconnect (state 3) or a failure, close() must be called first.
            if (mNetworkMode == NETWORK_MODE.LOADED) {
                // 0: disconnected
                if (mMeshConnectionState == 0) {
                    mRetryCount = maxRetry;
                    mBleDeviceInfo = meshDevice;
                    ILogR.D(TAG, "start connect to device: ", meshDevice.getMac());
                    // A proxy that is not native mesh is closed before the new connection starts.
                    if (!meshProxyConnection.isNativeMesh()) {
                        meshProxyConnection.close();
                    }
                    // The connection starts 500 ms later on the main looper, while the state below
                    // changes to connecting (1) right away and is reported.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> meshProxyConnection.connect(meshDevice, meshConnectionCallback), 500);
                    onMeshConnectionStateChangeInternal(1);
                } else {
                    ILogR.D(TAG, "require disconnect or close before connect");
                }
            } else {
                ILogR.D(TAG, "network not load");
            }
        } catch (Exception e) {
            ILogR.E(TAG, "connect", e);
        }
    }

    /**
     * Passes straight to the proxy connection; no network or state check is done here.
     */
    public void startOta(){
        meshProxyConnection.startOta();
    }

    public void reconnect() {
        reconnect(0);
    }


    @Override
    public void reconnect(int maxRetry) {
        try {
            ILogR.D(TAG, "reconnect with networkMode", mNetworkMode, "meshConnectionState", mMeshConnectionState);
            if (mNetworkMode == NETWORK_MODE.LOADED && mBleDeviceInfo != null) {
                // The budget is reset from the argument on each call; during the retry path this
                // is the count already decremented.
                mRetryCount = maxRetry;
                // Only states 0, 4, 5 and 20 start a new connection. Any other state is logged and
                // left alone, while mRetryCount has already been overwritten above.
                switch (mMeshConnectionState) {
                    case 0:
                    case 4:
                    case 5:
                    case 20:
                        // The old proxy link is always closed before reconnecting, unlike connect,
                        // which closes only non-native proxies.
                        meshProxyConnection.close();
                        ILogR.D(TAG, "connect by reconnect");
                        new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> meshProxyConnection.connect(mBleDeviceInfo, meshConnectionCallback), 500);
                        onMeshConnectionStateChangeInternal(1);
                        break;
                    default:
                        ILogR.D(TAG, "reconnect require disconnect or close before connect");
                        break;
                }
            } else {
                ILogR.D(TAG, "reconnect failure by network not load or meshProxyInfo null");
            }
        } catch (Exception e) {
            // Any exception is reported as state 39, and that state goes through the same state
            // machine and callback.
            onMeshConnectionStateChangeInternal(39);
            ILogR.E(TAG, "reconnect", e);
        }
    }

    @Override
    public void disconnect() {
        ILogR.D(TAG, "disconnect::");
        try {
            // The budget is cleared first, so a failure reported while disconnecting does not
            // start a reconnect.
            mRetryCount = 0;
            meshProxyConnection.disconnect();
            // State 3 blocks both connect and reconnect until close() resets the state to 0.
            onMeshConnectionStateChangeInternal(3);
        } catch (Exception e) {
            ILogR.E(TAG, "disconnect", e);
        }
    }

    @Override
    public void close() {
        ILogR.D(TAG, "close::");
        mRetryCount = 0;
        if (meshProxyConnection != null) {
            meshProxyConnection.close();
        }
        // Resets the state to 0 without calling the status callback, unlike disconnect.
        mMeshConnectionState = 0;
    }

    @Override
    public void identifyNode(UUID serviceUUID) {
        // Asks the unprovisioned device with this service UUID to identify itself for
        // ATTENTION_TIMER (5).
        meshManagerApi.identifyNode(serviceUUID, ATTENTION_TIMER);
    }

    /**
     * Reserves the next free unicast block sized to the node's element count, provisions at that
     * address and returns it. The library's next-free search returns the first address of a block
     * of that many free addresses.
     */
    protected int provision(UnprovisionedMeshNode node, long delay) {
        int unicast = setNextUnicast(node.getNumberOfElements());
        provision(node, unicast, delay);
        return unicast;
    }

    /**
     * Uses an address the caller chose. The log shows the node's address from before the
     * assignment, and the assignment is done again even when it came from the overload above.
     */
    protected void provision(UnprovisionedMeshNode node, int unicast, long delay) {
        ILogR.D(TAG, "provision: ", node.getUnicastAddress());
        assignUnicastAddress(unicast);
        // A positive delay starts provisioning later on the main looper; otherwise it starts on
        // the caller's thread.
        if (delay > 0)
            handler.postDelayed(() -> meshManagerApi.startProvisioning(node), delay);
        else meshManagerApi.startProvisioning(node);
    }

    /**
     * Sends one configuration step to a node. The config type must match its class: vendor types
     * expect MeshCfgVendor, subscribe types expect MeshCfgSubcribe or MeshCfgUnSubcribe; otherwise
     * the cast throws.
     */
    public void configNode(IMeshCfg meshConfig, byte[] devKey) {
        // If a device key is given, it is stored on the known node first, so the config message is
        // encrypted with it. An unknown node is skipped quietly.
        if (devKey != null) {
            var pnode = getNode(meshConfig.getNwkAddr());
            if (pnode != null) {
                pnode.setDeviceKey(devKey);
            }
        }
        ILogR.D(TAG, "configNode: ", meshConfig.getClass().getSimpleName(), meshConfig.getType());
        final int nwkAddress = meshConfig.getNwkAddr();
        // Addresses 0 and below are rejected with a log entry and nothing is sent.
        if (nwkAddress > 0)
            switch (meshConfig.getType()) {
                // Both vendor config types are sent acknowledged, using the model, company,
                // opcode, payload and delay carried by the config.
                case CfgCfmSercure:
                case CfgSetHubAddr: {
                    MeshCfgVendor cfgVendor = (MeshCfgVendor) meshConfig;
                    sendVendorMessage(meshConfig.getNwkAddr(), meshConfig.getAppKeyIndex(), false, meshConfig.getModelId(), cfgVendor.getCompanyId(), cfgVendor.getOpcode(), cfgVendor.getPayload(), cfgVendor.getDelay());
                }
                break;
                case CfgNwkTransmittion: {
                    MeshCfgNwkTransmittion nwkTransmittion = (MeshCfgNwkTransmittion) meshConfig;
                    setNodeTransmit(meshConfig.getNwkAddr(), nwkTransmittion.getTransmitCount(), nwkTransmittion.getIntervalStep());
                }
                break;
                // For this type the node's default TTL is only read; nothing is set.
                case CfgNwkTTl:
                    getNodeTtl(meshConfig.getNwkAddr());
                    break;
                case CfgAppKeyToNode:
                    bindAppKeyToNode(meshConfig.getNwkAddr(), meshConfig.getAppKeyIndex());
                    break;
                case CfgAppKeyToModel:
                    bindAppKeyToModel(meshConfig.getNwkAddr(), meshConfig.getElement(), meshConfig.getModelId(), meshConfig.getAppKeyIndex());
                    break;
                case CfgSubcribe: {
                    final MeshCfgSubcribe cfgSubcribe = (MeshCfgSubcribe) meshConfig;
                    setSubcribe(meshConfig.getNwkAddr(), meshConfig.getElement(), meshConfig.getModelId(), cfgSubcribe.getAddress(), meshConfig.getDelay());
                }
                break;
                case CfgUnsubcribe: {
                    final MeshCfgUnSubcribe cfgSubcribe = (MeshCfgUnSubcribe) meshConfig;
                    setUnsubcribe(meshConfig.getNwkAddr(), meshConfig.getElement(), meshConfig.getModelId(), cfgSubcribe.getAddress(), meshConfig.getDelay());
                }
                break;
                // Other config types are ignored without a log entry.
                default:
                    break;
            }
        else {
            ILogR.D(TAG, "nwkAddr", nwkAddress, "is not valid");
        }

    }


    @Override
    public void getComposition(int dst) {
        ILogR.D(TAG, "getComposition: ", dst);
        // Sent one second later, which gives the link time after provisioning or connecting.
        sendMessage(dst, new ConfigCompositionDataGet(), 1000);
    }

    @Override
    public void sendProxyFilter() {
        // This static library limit is shared by every message sent afterwards. Each sender sets
        // it again, here only when running as a device.
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        ILogR.D(TAG, "sendProxyFilter");
        // filter type 1: exclusion list
        sendMessage(0, new ProxyConfigSetFilterType(new ProxyFilterType(1)));
    }

    /**
     * TTL and network-transmit reads and writes set the limit to 12 every time, whether or not the
     * app runs as a device, and send after 150 ms.
     */
    @Override
    public void getNodeTtl(int dst) {
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        ILogR.D(TAG, "getNodeTtl: ", dst);
        sendMessage(dst, new ConfigDefaultTtlGet(), 150L);
    }

    @Override
    public void setNodeTtl(int dst, int ttl) {
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        ILogR.D(TAG, "setNodeTtl: ", dst, ttl);
        sendMessage(dst, new ConfigDefaultTtlSet(ttl), 150L);
    }

    @Override
    public void getNodeTransmit(int dst) {
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        ILogR.D(TAG, "getNodeTransmit: ", dst);
        sendMessage(dst, new ConfigNetworkTransmitGet(), 150L);
    }

    @Override
    public void setNodeTransmit(int dst, int nwkTransmitCount, int nwkTransmitInterval) {
        ILogR.D(TAG, "setNodeTransmit: ", dst, nwkTransmitCount, nwkTransmitInterval);
        UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        sendMessage(dst, new ConfigNetworkTransmitSet(nwkTransmitCount, nwkTransmitInterval), 150L);
    }

    @Override
    public void bindAppKeyToNode(int dst, int appKeyIndex) {
        ILogR.D(TAG, "bindAppKeyToNode: ", dst, appKeyIndex);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Sends the primary network key together with the application key at the given index; the
        // node answers with ConfigAppKeyStatus.
        sendMessage(dst, new ConfigAppKeyAdd(mMeshNetwork.getPrimaryNetworkKey(), mMeshNetwork.getAppKey(appKeyIndex)), 150L);
    }

    @Override
    public void bindAppKeyToModel(int dst, int elementAddress, int modelIdentifier, int appKeyIndex) {
        ILogR.D(TAG, "bindAppKeyToModel: ", dst, elementAddress, modelIdentifier, appKeyIndex);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Binds the key index to one model on one element; the reply is ConfigModelAppStatus.
        sendMessage(dst, new ConfigModelAppBind(elementAddress, modelIdentifier, appKeyIndex));
    }

    @Override
    public void getNodePower(int appKeyIndex, int dst) {
        ILogR.D(TAG, "getNodePower: ", appKeyIndex, dst);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // The node's reply arrives as GenericOnOffStatus and is reported through onOnOffStatus.
        sendMessage(dst, new GenericOnOffGet(getAppKey(appKeyIndex)));
    }

    @Override
    public void getNodeBrightnessKelvin(int dst) {
        ILogR.D(TAG, "getNodeBrightnessKelvin: ", dst);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Always uses the application key at index 2, whatever key the node is bound to.
        sendMessage(dst, new LightCtlGet(getAppKey(2)));
    }

    @Override
    public void setNodePower(int dst, int appKeyIndex, boolean isOn, int mTid, final boolean ack) {
        ILogR.D(TAG, "setNodePower: ", dst, appKeyIndex, isOn, mTid, ack);

        // The thread name is logged because the send runs on whichever thread calls this method.
        ILogR.D(TAG, "setNodePower: thread name = ", Thread.currentThread().getName());
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Acknowledged sends get a status reply; unacknowledged sends only go out. mTid is passed
        // through, so callers must change it for each new transaction.
        if (ack)
            sendMessage(dst, new GenericOnOffSet(getAppKey(appKeyIndex), isOn, mTid));
        else
            sendMessage(dst, new GenericOnOffSetUnacknowledged(getAppKey(appKeyIndex), isOn, mTid));
    }

    @Override
    public void setNodeHsl(final int dst, final int appKeyIndex, int hslHue, int hslSaturation, int hslLightness, int mTid, boolean ack) {
        ILogR.D(TAG, "setNodeHsl: ", dst, appKeyIndex, hslHue, hslSaturation, hslLightness, mTid, ack);
        // HSL and CTL sets raise the limit to 13 rather than the 12 used elsewhere.
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 13;
        // The library's constructor takes lightness first, so the arguments are reordered from
        // this method's hue, saturation, lightness order.
        if (ack)
            sendMessage(dst, new LightHslSet(getAppKey(appKeyIndex), hslLightness, hslHue, hslSaturation, mTid));
        else
            sendMessage(dst, new LightHslSetUnacknowledged(getAppKey(appKeyIndex), hslLightness, hslHue, hslSaturation, mTid));

    }

    @Override
    public void setNodeCtl(int dst, int appKeyIndex, int brightnessPercent, int temperaturePercent, int mTid, boolean ack) {
        ILogR.D(TAG, "setNodeCtl: ", dst, appKeyIndex, brightnessPercent, temperaturePercent, mTid, ack);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 13;
        // Brightness and temperature go through unchanged, with delta UV fixed at 0.
        if (ack)
            sendMessage(dst, new LightCtlSet(getAppKey(appKeyIndex), brightnessPercent, temperaturePercent, 0, mTid));
        else
            sendMessage(dst, new LightCtlSetUnacknowledged(getAppKey(appKeyIndex), brightnessPercent, temperaturePercent, 0, mTid));

    }

    @Override
    public void sendVendorMessage(int dst, int appKeyIndex, boolean unack, int modelId, int companyId, int opCode, byte[] payload) {
        ILogR.D(TAG, "sendVendorMessage: ", dst, appKeyIndex, unack, modelId, companyId, opCode, ByteUtil.bytesToHex(payload));
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // unack picks the message class: true sends VendorModelMessageUnacked, false sends
        // VendorModelMessageAcked, whose reply comes back as VendorModelMessageStatus.
        MeshMessage message = unack ? new VendorModelMessageUnacked(getAppKey(appKeyIndex), modelId, companyId, opCode, payload) : new VendorModelMessageAcked(getAppKey(appKeyIndex), modelId, companyId, opCode, payload);
        sendMessage(dst, message);
    }

    @Override
    public void sendVendorMessage(int dst, int appKeyIndex, boolean unack, int modelId, int companyId, int opCode, byte[] payload, long delay) {
        ILogR.D(TAG, "sendVendorMessage: ", dst, appKeyIndex, unack, modelId, companyId, opCode, ByteUtil.bytesToHex(payload), "delay ", delay);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        MeshMessage message = unack ? new VendorModelMessageUnacked(getAppKey(appKeyIndex), modelId, companyId, opCode, payload) : new VendorModelMessageAcked(getAppKey(appKeyIndex), modelId, companyId, opCode, payload);
        // The same as the overload above, except that sending waits for delay milliseconds when
        // delay is positive.
        sendMessage(dst, message, delay);
    }

    @Override
    public void getPublish(int destination, int elementAddress, int modelIdentifier) {
        ILogR.D(TAG, "getPublish: ", destination, elementAddress, modelIdentifier);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        sendMessage(destination, new ConfigModelPublicationGet(elementAddress, modelIdentifier));
    }

    @Override
    public void setSubcribe(int dst, int elementAddress, int modelId, int subcribeAddress, long delay) {
        ILogR.D(TAG, "setSubcribe: ", dst, elementAddress, modelId, subcribeAddress, delay);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Adds the group or address to the model's subscription list; the node answers with
        // ConfigModelSubscriptionStatus.
        sendMessage(dst, new ConfigModelSubscriptionAdd(elementAddress, subcribeAddress, modelId), delay);
    }

    @Override
    public void getSubcribe(int dst, int elementAddress, int modelId, long delay) {
        ILogR.D(TAG, "getSubcribe: ", dst, elementAddress, modelId, delay);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Reads SIG model subscriptions; the reply goes to onSubcribeListStatus.
        sendMessage(dst, new ConfigSigModelSubscriptionGet(elementAddress, modelId), delay);
    }

    @Override
    public void setUnsubcribe(int dst, int elementAddress, int modelId, int subcribeAddress, long delay) {
        ILogR.D(TAG, "setUnsubcribe: ", dst, elementAddress, modelId, subcribeAddress, delay);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        sendMessage(dst, new ConfigModelSubscriptionDelete(elementAddress, subcribeAddress, modelId), delay);
    }

    @Override
    public void resetNode(int dst) {
        ILogR.D(TAG, "resetNode: ", dst);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Only allowed once the proxy is ready; the node confirms with ConfigNodeResetStatus,
        // which is reported as onReseted.
        if (mMeshConnectionState == 30)
            sendMessage(dst, new ConfigNodeReset());
        else {
            ILogR.D(TAG, "resetNode failure by connection not ready");
        }
    }


    @Override
    public void resetNode(int dst, byte[] devKey) {
        ILogR.D(TAG, "resetNode: ", dst);
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        // Stores the given device key on the node before the reset is encrypted; if the node is
        // unknown, nothing is sent.
        if (mMeshConnectionState == 30)
            sendMessage(dst, new ConfigNodeReset(), devKey);
        else {
            ILogR.D(TAG, "resetNode failure by connection not ready");
        }
    }

    @Override
    public void updateSequence(int iVIndex, int sequenceNumber) {
        ILogR.D(TAG, "updateSequence: ", iVIndex, sequenceNumber);
        try {
            // Restores the saved IV index, marked as update-active and stamped with the current
            // time, then the hub sequence number. Errors are logged, for example when the network
            // has not loaded yet.
            mMeshNetwork.setIvIndex(new IvIndex(iVIndex, true, Calendar.getInstance()));
            hubNode.setSequenceNumber(sequenceNumber);
        } catch (Exception e) {
            ILogR.E("updateSequence", e);
        }
    }

    private void modifySegmentLenghtIfNeeded(boolean sendWithlong) {
        if (AppConfig.isRunningAsDevice)
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
    }

    @Override
    public int getSeqNumber() {
        // Sequence number of the hub node, which outgoing messages use.
        return hubNode.getSequenceNumber();
    }

    @Override
    public int getIvIndex() {
        return mMeshNetwork.getIvIndex().getIvIndex();
    }

    @Override
    public String getMacProxy() {
        return mBleDeviceInfo != null ? mBleDeviceInfo.getMac() : null;
    }

    @Override
    public boolean isMatchingMeshNwkId(byte[] data) {
        // Null data gives false; otherwise the data is compared with the network ID stored when
        // the network became ready.
        return data != null && meshManagerApi.networkIdMatches(mNetworkId, data);
    }

    public void sendMessage(final int dst, final MeshMessage mMeshMessage) {
        // Sends at once when connected.
        sendMessage(dst, mMeshMessage, 0L);
    }

    // messages are only sent once the proxy is ready (state 30)
    public void sendMessage(final int dst, final MeshMessage mMeshMessage, long delay) {
        if (mMeshConnectionState == 30) {
            ILogR.D(TAG, "createMeshPdu");
            // TTL 5 is stamped on every message sent through here.
            mMeshMessage.setMessageTtl(ATTENTION_TIMER);
            if (delay > 0)
                handler.postDelayed(() -> meshManagerApi.createMeshPdu(dst, mMeshMessage), delay);
            else
                meshManagerApi.createMeshPdu(dst, mMeshMessage);
        } else {
            ILogR.D(TAG, "sendMessage failure by connection not ready");
        }
    }

    /**
     * Device-key form with a delay. Both the node lookup and the key assignment happen when the
     * send runs, and if the node is unknown then, the message is dropped without a log entry.
     */
    public void sendMessage(final int dst, final MeshMessage mMeshMessage, long delay, byte[] devKey) {
        if (mMeshConnectionState == 30) {
            mMeshMessage.setMessageTtl(ATTENTION_TIMER);
            if (delay > 0) {
                handler.postDelayed(() -> {
                    var node = getNode(dst);
                    if (node != null) {
                        node.setDeviceKey(devKey);
                        mMeshMessage.setMessageTtl(ATTENTION_TIMER);

                        meshManagerApi.createMeshPdu(dst, mMeshMessage);

                    }
                }, delay);
            } else {
                var node = getNode(dst);
                if (node != null) {
                    node.setDeviceKey(devKey);
                    mMeshMessage.setMessageTtl(ATTENTION_TIMER);
                    meshManagerApi.createMeshPdu(dst, mMeshMessage);
                }
            }
        } else {
            ILogR.D(TAG, "sendMessage failure by connection not ready");
        }
    }

    /**
     * Sends at once, first storing devKey on the destination node so messages encrypted with the
     * device key use it.
     */
    public void sendMessage(final int dst, final MeshMessage mMeshMessage, byte[] devKey) {
        if (mMeshConnectionState == 30) {
            var node = getNode(dst);
            if (node != null) {
                node.setDeviceKey(devKey);
                mMeshMessage.setMessageTtl(ATTENTION_TIMER);
                meshManagerApi.createMeshPdu(dst, mMeshMessage);
            }
        } else {
            ILogR.D(TAG, "sendMessage failure by connection not ready");
        }
    }

    private ApplicationKey getAppKey(int index) {
        // Key lookup by index in the current network; mMeshNetwork must be loaded first.
        return mMeshNetwork.getAppKey(index);
    }

    /**
     * Finds the next free block of count addresses and assigns it in the network right away, so
     * the following call returns a different block.
     */
    private int setNextUnicast(int count) {
        int unicast = getNextUnicast(count);
        mMeshNetwork.assignUnicastAddress(unicast);
        return unicast;
    }

    private void assignUnicastAddress(int unicast) {
        mMeshNetwork.assignUnicastAddress(unicast);
    }

    private int getNextUnicast(int count) {
        // The search is limited to the range of the currently selected provisioner.
        var hubProvisioner = mMeshNetwork.getSelectedProvisioner();
        return mMeshNetwork.nextAvailableUnicastAddress(count, hubProvisioner);
    }

    private ProvisionedMeshNode getNode(int unicast) {
        ILogR.D(TAG, "getNode: unicast address", unicast);
        // Returns the library's node for this unicast address; callers treat null as an unknown
        // node.
        return mMeshNetwork.getNode(unicast);
    }

    @Override
    public void updateNodeKey(int nwkAddr, byte[] devKey) {
        var pnode = getNode(nwkAddr);
        if (pnode != null) {
            pnode.setDeviceKey(devKey);
        }

    }

    /**
     * Exposes the library API itself, so callers can work with it outside this class.
     */
    public MeshManagerApi getMeshManagerApi() {
        return meshManagerApi;
    }

    public void setMeshNwkApiCallback(MeshNwkApiCallback meshNwkApiCallback) {
        this.meshNwkApiCallback = meshNwkApiCallback;
    }

    public void setMeshNwkVendorCallback(MeshNwkVendorCallback meshNwkVendorCallback) {
        this.meshNwkVendorCallback = meshNwkVendorCallback;
    }

    @Override
    public void getListSubcribe(int destination, int elementAddress, int modelIdentifier) {

    }

    @Override
    public void setMeshProxyConnection(MeshProxyConnectHandler meshProxyConnection) {
        // Later sends and connects use the new proxy; the old one is not closed here.
        this.meshProxyConnection = meshProxyConnection;
    }

    /**
     * Only NONE, IMPORT, LOAD and LOADED are assigned in this class.
     */
    private enum NETWORK_MODE {NONE, IMPORT, IMPORTING, FINALIMPORT, LOAD, LOADED}

}
