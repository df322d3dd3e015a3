/*
 * Wraps a Bluetooth mesh session on Android: a BleMeshManager carries raw GATT traffic to one
 * device, and the Nordic MeshManagerApi builds and parses mesh PDUs over that link. Received
 * notifications and write completions flow from the GATT callbacks into MeshManagerApi, and each
 * PDU the library creates comes back through onMeshPduCreated or sendProvisioningPdu to be written
 * to the device. A network must first be loaded or imported, ending in the LOADED mode, before
 * connect() does anything, and messages are only sent once the connection status has reached
 * DeviceReady. Connection status and network readiness go to one optional MeshNodeBaseListener,
 * and delayed work runs on a main-looper Handler.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.UUID;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.IvIndex;
import no.nordicsemi.android.mesh.MeshBeacon;
import no.nordicsemi.android.mesh.MeshManagerApi;
import no.nordicsemi.android.mesh.MeshManagerCallbacks;
import no.nordicsemi.android.mesh.MeshNetwork;
import no.nordicsemi.android.mesh.MeshProvisioningStatusCallbacks;
import no.nordicsemi.android.mesh.MeshStatusCallbacks;
import no.nordicsemi.android.mesh.NetworkKey;
import no.nordicsemi.android.mesh.Provisioner;
import no.nordicsemi.android.mesh.UnprovisionedBeacon;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyAdd;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlGet;
import no.nordicsemi.android.mesh.transport.ConfigModelAppBind;
import no.nordicsemi.android.mesh.transport.ConfigModelAppUnbind;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationGet;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationSet;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionAdd;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionDelete;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionDeleteAll;
import no.nordicsemi.android.mesh.transport.ConfigNodeReset;
import no.nordicsemi.android.mesh.transport.ConfigSigModelSubscriptionGet;
import no.nordicsemi.android.mesh.transport.GenericOnOffGet;
import no.nordicsemi.android.mesh.transport.GenericOnOffSet;
import no.nordicsemi.android.mesh.transport.GenericOnOffSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.LightCtlGet;
import no.nordicsemi.android.mesh.transport.LightCtlSet;
import no.nordicsemi.android.mesh.transport.LightCtlSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.LightHslSet;
import no.nordicsemi.android.mesh.transport.LightHslSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.transport.UpperTransportLayer;
import no.nordicsemi.android.mesh.transport.VendorModelMessageAcked;
import no.nordicsemi.android.mesh.transport.VendorModelMessageUnacked;

import rogo.iot.module.rogocore.app.AppConfig;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManagerCallbacks;
import rogo.iot.module.rogocore.impl.implmesh.scan.BleAdvertisement;
import rogo.iot.module.rogocore.impl.implmesh.utils.Utils;

public class MeshNodeBase {

    /**
     * Receives the outcome of connection and network loading: onMeshDeviceReady or
     * onMeshDeviceWaitToProvisionning after each DeviceReady, onNetworkReady(true) when a load or
     * import completes, onNetworkReady(false) when an import fails, and each connection status
     * change except the one swallowed after disconnect().
     */
    public interface MeshNodeBaseListener {
        void onMeshDeviceReady(BluetoothDevice device);

        void onMeshDeviceWaitToProvisionning(BluetoothDevice device);

        void onNetworkReady(boolean isReady);

        void onMeshConnectionStatus(MeshConnectionStatus meshConnectionStatus);

    }

    /**
     * just for start the network on connect node
     */
    private enum NETWORK_MODE {
        /**
         * Initial mode; connect() refuses to run until the mode becomes LOADED.
         */
        NONE,
        IMPORT,     //import a network from json, replacing the loaded one
        IMPORTING,
        FINALIMPORT,
        LOAD,   //normal start - load the stored network
        LOADED  //all done
    }


    /**
     * Connection states fed by the BleMeshManager callbacks. Only None allows connect(), and only
     * DeviceReady allows sending messages or identifying a node. Disconnected, LostConnection and
     * LinklossOccur are reported to the listener but stored as None.
     */
    public enum MeshConnectionStatus {
        None,
        Connecting,
        Connected,
        Disconnecting,
        Disconnected,
        LostConnection, //disconnected while the device was ready
        LinklossOccur,
        ServiceDiscoveredNonServiceFound,
        ServiceDiscoveredServiceFound,
        DeviceReady,
        DeviceNotSupported,
        BondingRequired,
        Bonded,
        BondingFailed,
        Error,
        Close,
    }

    private final String TAG = "MeshNodeBase";

    private int mSeq;
    private int mIv;

    /**
     * main object for call
     */
    private BleMeshManager mBleMeshManager;
    /**
     * Created once and kept for the object's whole lifetime, unlike the BLE manager, which close()
     * replaces; it holds the loaded network and produces every PDU.
     */
    private final MeshManagerApi meshManagerApi;
    /**
     * Main-looper handler for delayed provisioning and delayed messages, so those calls run on the
     * UI thread whatever thread scheduled them.
     */
    private final Handler handler;
    /**
     * Network ID derived from network key 0 when the network finishes loading. It is null before
     * that and is compared against scanned service data in networkIdMatches.
     */
    private String mNetworkId;
    /**
     * Drives start-up: loadNetwork sets LOAD or IMPORT, the MeshManagerCallbacks move it to
     * LOADED, and connect() checks it.
     */
    private NETWORK_MODE mNetworkMode = NETWORK_MODE.NONE;
    /**
     * Caller's status callbacks, kept so restartConnection can hand the same ones to the new
     * connection.
     */
    private MeshStatusCallbacks mMeshStatusCallback;
    private final Context context;

    private MeshNetwork mMeshNetwork;
    /**
     * JSON waiting to be imported; held from loadNetwork(String) until the delayed import in
     * onNetworkLoaded consumes it and sets it back to null.
     */
    private String meshNetworkJson;
    private BluetoothDevice mBluetoothDevice;
    private MeshNodeBaseListener mMeshNodeBaseListener;
    private MeshConnectionStatus mMeshConnectionStatus;

    private static final int ATTENTION_TIMER = 5; //Default attention timer in seconds
    /**
     * Node of the network's first provisioner, looked up by that provisioner's unicast address on
     * load or import. Its sequence number is read and written by getSequenceNumber and
     * updateSequence. It is null until a network is loaded.
     */
    private ProvisionedMeshNode hubNode;
    /**
     * Set by disconnect() so the next status event is not passed to the listener; cleared when
     * that event is swallowed.
     */
    private boolean requestDisconnect = false;

    /**
     * Both callback fields are initialised before this body runs, because Java runs field
     * initialisers first, so they are non-null when handed to the two managers. Status starts at
     * None, which is what connect() requires.
     */
    public MeshNodeBase(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());

        mMeshConnectionStatus = MeshConnectionStatus.None;
        mBleMeshManager = new BleMeshManager(context, meshBleGattCallbacks);
        meshManagerApi = new MeshManagerApi(context);

        meshManagerApi.setMeshManagerCallbacks(meshManagerCallbacks);
    }

    /**
     * Records the new status. For the three ways a link can end, it then closes the BLE manager,
     * unhooks the status and provisioning callbacks and stores None, so a later connect() is
     * accepted. The listener still receives the original value, e.g. LostConnection, while
     * getMeshConnectionStatus() already returns None.
     */
    private void internalMeshConnectionStatus(MeshConnectionStatus meshConnectionStatus) {
        mMeshConnectionStatus = meshConnectionStatus;

        switch (meshConnectionStatus) {
            case Disconnected:
            case LostConnection:
            case LinklossOccur:
                mMeshConnectionStatus = MeshConnectionStatus.None;
                mBleMeshManager.close();
                meshManagerApi.setMeshStatusCallbacks(null);
                meshManagerApi.setProvisioningStatusCallbacks(null);
                break;
        }

        if (null != mMeshNodeBaseListener) {
            // After disconnect(), the first status change that arrives (for example Disconnecting)
            // is dropped instead of reported, and the flag is cleared so later changes are
            // reported again.
            if (requestDisconnect) {
                requestDisconnect = false;
            } else {
                mMeshNodeBaseListener.onMeshConnectionStatus(meshConnectionStatus);
            }
        }
    }

    /**
     * Delegates to the library only; the mode, cached network and hub node held here stay as they
     * are.
     */
    public void resetNetwork() {
        meshManagerApi.resetMeshNetwork();
    }

    /**
     * Normal start: onNetworkLoaded will adopt the stored network, find the hub node and switch to
     * LOADED.
     */
    public void loadNetwork() {
        mNetworkMode = NETWORK_MODE.LOAD;
        meshManagerApi.loadMeshNetwork();
    }

    /**
     * Import start: the stored network is loaded first so that onNetworkLoaded can delete it and
     * import this JSON in its place; onNetworkImported then completes the switch to LOADED.
     */
    public void loadNetwork(String meshNetworkJson) {
        mNetworkMode = NETWORK_MODE.IMPORT;
        this.meshNetworkJson = meshNetworkJson;
        meshManagerApi.loadMeshNetwork();
    }

    public void connect(BleAdvertisement bleAdvertisement, int delay) {
        connect(bleAdvertisement, null, delay);
    }

    /**
     * Stores the callbacks here too; the inner overload overwrites the field with the same value
     * once its checks pass.
     */
    public void connect(BleAdvertisement bleAdvertisement, MeshStatusCallbacks meshStatusCallback, int delay) {
        this.mMeshStatusCallback = meshStatusCallback;
        connect(bleAdvertisement.getBluetoothDevice(), mMeshStatusCallback, delay);
    }

    /**
     * Only logs unless the network is LOADED and the status is None, so a second call while
     * connecting or connected is ignored. Status becomes Connecting at once, before any callback
     * arrives. The connect request is retried once, with delay passed as the retry delay.
     */
    public void connect(BluetoothDevice bluetoothDevice, MeshStatusCallbacks meshStatusCallback, int delay) {
        if (mNetworkMode == NETWORK_MODE.LOADED) {
            if (mMeshConnectionStatus == MeshConnectionStatus.None) {

                this.mMeshStatusCallback = meshStatusCallback;
                mMeshConnectionStatus = MeshConnectionStatus.Connecting;
                if (null != this.mMeshStatusCallback) {
                    meshManagerApi.setMeshStatusCallbacks(this.mMeshStatusCallback);
                }

                this.mBluetoothDevice = bluetoothDevice;
                mBleMeshManager.setClearCacheRequired();

                mBleMeshManager.connect(bluetoothDevice).retry(1, delay).enqueue();
                ILogR.D(TAG, "mBleMeshManager.connect(bluetoothDevice).retry(1, delay).enqueue();");
            } else {
                ILogR.D(TAG, "require disconnect or close before connect");
            }
        } else {
            ILogR.D(TAG, "network not load");
        }
    }

    /**
     * The flag makes repeated calls enqueue a single disconnect until the next status event clears
     * it; it also hides that event from the listener.
     */
    public void disconnect() {
        ILogR.D(TAG, "disconnect::");
        if (!requestDisconnect) {
            requestDisconnect = true;
            mBleMeshManager.disconnect().enqueue();
        }
    }

    /**
     * Unlike disconnect(), does not wait for the link to end. The old manager is closed and
     * replaced by a new one with the same GATT callbacks, and the status returns to None at once
     * so connect() can be used again. mMeshStatusCallback and requestDisconnect are left
     * unchanged.
     */
    public void close() {
        ILogR.D(TAG, "close::");
        mBleMeshManager.close();
        mBleMeshManager = new BleMeshManager(context, meshBleGattCallbacks);
        meshManagerApi.setMeshStatusCallbacks(null);
        meshManagerApi.setProvisioningStatusCallbacks(null);
        mMeshConnectionStatus = MeshConnectionStatus.None;
    }

    public void reenableNotificationForCheckGatt() {
        mBleMeshManager.reenableNotificationForCheckGatt();
    }

    //***************************
    // Asset commandes or procceed
    //***************************

    public boolean isProvisionned() {
        return mBleMeshManager.isProvisioningComplete();
    }


    /**
     * idntify the node with correct MeshProvisioningStatusCallbacks
     * Only works when the connection is ready and provisioning is not complete yet.
     *
     * @param advertisementDatas
     * @param meshProvisioningStatusCallbacks
     * @return the node uuid, or null
     */
    @Nullable
    public UUID identifyNode(byte[] advertisementDatas, final MeshProvisioningStatusCallbacks meshProvisioningStatusCallbacks) {
        // Returns null without side effects unless the status is DeviceReady and provisioning is
        // not yet complete.
        if (mMeshConnectionStatus == MeshConnectionStatus.DeviceReady) {
            if (!mBleMeshManager.isProvisioningComplete()) {
                try {
                    //try to get the uuid node
                    MeshBeacon meshBeacon = meshManagerApi.getMeshBeacon(advertisementDatas);

                    // Provisioning callbacks are registered before identification starts, so the
                    // caller receives the library's provisioning events from the first one.
                    meshManagerApi.setProvisioningStatusCallbacks(meshProvisioningStatusCallbacks);
                    //only support UnprovisionedBeacon, otherwise take the uuid from the service data
                    UnprovisionedBeacon unprovisionedBeacon = (UnprovisionedBeacon) meshBeacon;
                    // If the beacon is some other beacon type, the cast throws ClassCastException
                    // and the catch turns it into a null result. A null beacon instead falls back
                    // to the UUID read from the advertisement's service data for the provisioning
                    // service.
                    if (unprovisionedBeacon != null) {
                        // Starts identification with a 5-second attention timer and returns the
                        // UUID the node was identified by.
                        meshManagerApi.identifyNode(unprovisionedBeacon.getUuid(), ATTENTION_TIMER);    //start provising
                        return unprovisionedBeacon.getUuid();
                    } else {
                        final UUID uuid = getUuidDevice(advertisementDatas);
                        meshManagerApi.identifyNode(uuid, ATTENTION_TIMER);    //start provising
                        return uuid;
                    }


                } catch (Exception ex) {
                    ILogR.E(TAG, "identifyNode:Exception:", ex);
                    return null;
                }
            } else {
                //provisioning already complete
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * @param meshNode node to provision
     * @param delayMs if > 0, delay the provisionning
     * @return the unicast address assigned to the node
     */
    public int provisionNode(UnprovisionedMeshNode meshNode, long delayMs) {
        // The address is reserved at call time from the selected provisioner's range for the
        // node's element count, even when provisioning itself is delayed. For example, a node with
        // 3 elements takes three consecutive addresses starting at the returned one. With delayMs
        // of 0 or less, provisioning starts at once; otherwise it is posted to the main looper.
        int unicastAddress = setNextUnicast(meshNode.getNumberOfElements());
        if (delayMs>0)
        {
            handler.postDelayed(() -> meshManagerApi.startProvisioning(meshNode),delayMs);
        }
        else{
            meshManagerApi.startProvisioning(meshNode);
        }
        return unicastAddress;
    }

    public void provisionNode(UnprovisionedMeshNode unprovisionedNode, int addr, long delayMs) {
        // The caller chooses the address, and it is assigned exactly as given instead of being
        // computed from the provisioner's range.
        assignUnicastAddress(addr);
        if (delayMs>0)
        {
            handler.postDelayed(() -> meshManagerApi.startProvisioning(unprovisionedNode),delayMs);
        }
        else{
            meshManagerApi.startProvisioning(unprovisionedNode);
        }
    }

    //************************************
    // mesh commands
    //************************************

    public void bindAppKeyToNode(int dstAddress, int keyIndex) {
        // When running as a device, the library's static segmentation limit is set to 12 bytes.
        // Because the field is static, it keeps that value for every later message until another
        // method changes it. For example, after setNodeHsl sets 13, getPublish, which sets
        // nothing, sends with 13.
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        //add the mesh network selected AppKey to the node
        ApplicationKey appKey = mMeshNetwork.getAppKey(keyIndex);
        NetworkKey meshKey = mMeshNetwork.getPrimaryNetworkKey();
        ConfigAppKeyAdd configAppKeyAdd = new ConfigAppKeyAdd(meshKey, appKey);
        // Sent after a 250 ms delay on the main looper; the DeviceReady check happens now, not
        // when the message is actually sent.
        sendMessage(dstAddress, configAppKeyAdd, 250);
    }

    public void bindAppKeyToModel(int dstAddress, int modelElemAddress, int modelId, int appKeyIndex) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        //bind the mesh network selected AppKey to the selected node model
        ConfigModelAppBind configModelAppBind = new ConfigModelAppBind(modelElemAddress, modelId, appKeyIndex);
        sendMessage(dstAddress, configModelAppBind);
    }

    public void unboundAppKeyToModel(int dstAddress, int modelElemAddress, int modelId, int appKeyIndex) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        //unbind the mesh network selected AppKey from the selected node model
        ConfigModelAppUnbind configModelAppUnbind = new ConfigModelAppUnbind(modelElemAddress, modelId, appKeyIndex);
        sendMessage(dstAddress, configModelAppUnbind);
    }


    /**
     * isUnacked picks the message class. appKey is an index resolved through getAppKey, and
     * parameters is handed to the library unchanged.
     */
    public void sendVendorMessage(final int node, int appKey, boolean isUnacked, int modelId, int companyIdentifier, int opCode, byte[] parameters) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final MeshMessage meshMessage;
        if (isUnacked) {
            meshMessage = new VendorModelMessageUnacked(getAppKey(appKey), modelId, companyIdentifier, opCode, parameters);
        } else {
            meshMessage = new VendorModelMessageAcked(getAppKey(appKey), modelId, companyIdentifier, opCode, parameters);
        }
        sendMessage(node, meshMessage);
    }

    /**
     * Any reply is decoded by MeshManagerApi and reaches the MeshStatusCallbacks set in connect();
     * nothing is returned here.
     */
    public void getNodePower(int appKeyIndex, int node) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final GenericOnOffGet genericOnOffGet = new GenericOnOffGet(getAppKey(appKeyIndex));
        sendMessage(node, genericOnOffGet);
    }

    public void getNodeBrightnessKelvin(int appKeyIndex, int node) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final LightCtlGet lightCtlGet = new LightCtlGet(getAppKey(appKeyIndex));
        sendMessage(node, lightCtlGet);

    }

    /**
     * Send GenericOnOffSet or GenericOnOffSetUnacknowledged to the node.
     *
     * @param appKeyIndex
     * @param tId
     * @param state
     */
    public void setNodePower(int appKeyIndex, int dstAddress, boolean state, int tId, boolean ack) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        if (ack) {
            sendMessage(dstAddress, new GenericOnOffSet(getAppKey(appKeyIndex), state, tId));
        } else {
            sendMessage(dstAddress, new GenericOnOffSetUnacknowledged(getAppKey(appKeyIndex), state, tId));
        }
    }

    public void setNodeHsl(int appKeyIndex, int dstAddress, int hue, int saturation, int brightness, int tId, boolean ack) {
        if (AppConfig.isRunningAsDevice) {
            // These set messages carry more parameters, so the limit is 13 instead of 12 when
            // running as a device.
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 13;
        }
        if (ack) {
            // The library constructor takes lightness first, so brightness is passed before hue
            // and saturation even though the method lists it last.
            sendMessage(dstAddress, new LightHslSet(getAppKey(appKeyIndex), brightness, hue, saturation, tId));
        } else {
            sendMessage(dstAddress, new LightHslSetUnacknowledged(getAppKey(appKeyIndex), brightness, hue, saturation, tId));
        }
    }

    public void setNodeCtl(int appKeyIndex, int dst, int brightness, int temperature, int tId, boolean ack) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 13;
        }
        if (ack) {
            // Delta UV is always sent as 0; only brightness and temperature are controlled here.
            sendMessage(dst, new LightCtlSet(getAppKey(appKeyIndex), brightness, temperature, 0, tId));
        } else {
            sendMessage(dst, new LightCtlSetUnacknowledged(getAppKey(appKeyIndex), brightness, temperature, 0, tId));
        }
    }

    public void sendMessage(int dstAddress, MeshMessage meshMessage) {
        sendMessage(dstAddress, meshMessage, 0);
    }

    /**
     * Messages are dropped silently unless the status is DeviceReady at call time. TTL is forced
     * to 5. createMeshPdu makes the library encrypt and segment the message, and each resulting
     * PDU comes back through onMeshPduCreated to be written over BLE.
     */
    public void sendMessage(int dstAddress, MeshMessage meshMessage, long delayMs) {
        if (mMeshConnectionStatus == MeshConnectionStatus.DeviceReady) {
            meshMessage.setMessageTtl(5);
            if (delayMs > 0) {
                handler.postDelayed(() -> meshManagerApi.createMeshPdu(dstAddress, meshMessage), delayMs);
            } else {
                meshManagerApi.createMeshPdu(dstAddress, meshMessage);
            }
        }
    }

    /**
     * Sends the message using the given node device key, e.g. for ConfigNodeReset
     *
     * @param dstAddress
     * @param meshMessage
     * @param devireKey   the node devireKey to send it !!
     */
    public void sendMessage(int dstAddress, MeshMessage meshMessage, byte[] devireKey) {
        // Looks the node up by unicast address and stores the supplied key on it before building
        // the PDU, so the library encrypts with that key; the key stays on the node afterwards.
        // The message is dropped if the address is unknown or the status is not DeviceReady.
        if (mMeshConnectionStatus == MeshConnectionStatus.DeviceReady) {
            ProvisionedMeshNode provisionedMeshNode = getNode(dstAddress);
            if (null != provisionedMeshNode) {
                provisionedMeshNode.setDeviceKey(devireKey);
                meshMessage.setMessageTtl(5);
                meshManagerApi.createMeshPdu(dstAddress, meshMessage);
            }
        }
    }

    /**
     * @param dstAddress
     * @param devKey     this is for node and not the hubNode !!!!
     */
    public void resetNode(int dstAddress, byte[] devKey) {
        // ConfigNodeReset makes the node leave the network. As a configuration message it is
        // encrypted with the target node's own device key, hence the keyed overload.
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        if (mMeshConnectionStatus == MeshConnectionStatus.DeviceReady) {
            sendMessage(dstAddress, new ConfigNodeReset(), devKey);
        }
    }

    /**
     * Sets the network IV index, marked as update active and stamped with the current time, and
     * sets the hub node's sequence number. Any failure is logged and ignored, including a missing
     * hub node before a network is loaded.
     */
    public void updateSequence(final int ivIndex, final int seq) {
        try {
            mMeshNetwork.setIvIndex(new IvIndex(ivIndex, true, Calendar.getInstance()));
            hubNode.setSequenceNumber(seq);
        } catch (Exception ex) {
            ILogR.E("updateSequence", ex);
        }
    }

    /**
     * Reads the hub node directly, so it needs a loaded network; before that hubNode is null.
     */
    public int getSequenceNumber() {
        return hubNode.getSequenceNumber();
    }

    public int getIvIndex() {
        return mMeshNetwork.getIvIndex().getIvIndex();
    }

    /**
     * GET publish on one node
     * ConfigModelPublicationGet
     *
     * @param dst
     * @param elemAddr
     * @param modelID
     */
    public void getPublish(int dst, int elemAddr, int modelID) {
        //send message
        ConfigModelPublicationGet configModelPublicationGet = new ConfigModelPublicationGet(elemAddr, modelID);
        // Sets no segmentation limit, so it sends with whatever value the last command left.
        sendMessage(dst, configModelPublicationGet);
    }

    /**
     * ConfigModelPublicationSet
     *
     * @param dst
     * @param publishAddress
     * @param model
     */
    //TODO change param
    public void setPublish(int dst, int publishAddress, ConfigModelPublicationStatus model) {
        //send message
        int appKeyIndex = model.getAppKeyIndex();
        // Every publication setting except the address is copied from an earlier status reply, and
        // so are the element address and model ID; only the publish address changes.
        boolean credentialFlag = model.getCredentialFlag();
        int publicationTTL = model.getPublishTtl();
        int publicationSteps = model.getPublicationSteps();
        int publicationResolution = model.getPublicationResolution();
        int publicationCount = model.getPublishRetransmitCount();
        int publicationInterval = model.getPublishRetransmitIntervalSteps();
        ConfigModelPublicationSet configModelPublicationSet = new ConfigModelPublicationSet(model.getElementAddress(),
                publishAddress, appKeyIndex, credentialFlag, publicationTTL, publicationSteps, publicationResolution, publicationCount,
                publicationInterval, model.getModelIdentifier());
        sendMessage(dst, configModelPublicationSet);
    }

    /**
     * ConfigModelSubscriptionDelete
     *
     * @param dst
     * @param elemAddr
     * @param modelIdentifier
     * @param devKey
     * @param subscriptionAddress
     */
    public void setUnsubcribe(int dst, int elemAddr, int modelIdentifier, byte[] devKey, int subscriptionAddress) {
        // Uses the device-key overload of sendMessage, which stores devKey on the node at dst
        // first.
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final ConfigModelSubscriptionDelete configModelSubscriptionDelete = new ConfigModelSubscriptionDelete(elemAddr, subscriptionAddress, modelIdentifier);

        sendMessage(dst, configModelSubscriptionDelete, devKey);
    }

    /**
     * ConfigModelSubscriptionAdd with the node device key
     */
    public void setSubcribe(int dst, int elemAddr, int modelIdentifier, byte[] devKey, int subcribeAddr) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final ConfigModelSubscriptionAdd configModelSubscriptionAdd = new ConfigModelSubscriptionAdd(elemAddr, subcribeAddr, modelIdentifier);
        sendMessage(dst, configModelSubscriptionAdd, devKey);
    }

    /**
     * ConfigModelSubscriptionAdd
     */
    public void setSubcribe(int dst, int elemAddr, int modelIdentifier, int subcribeAddr) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final ConfigModelSubscriptionAdd configModelSubscriptionAdd = new ConfigModelSubscriptionAdd(elemAddr, subcribeAddr, modelIdentifier);
        sendMessage(dst, configModelSubscriptionAdd);
    }

    /**
     * GET ConfigSigModelSubscriptionGet > ConfigSigModelSubscriptionList
     *
     * @param dst
     * @param elemAddr
     * @param mId
     */
    public void getSubcribe(int dst, int elemAddr, int mId) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final ConfigSigModelSubscriptionGet configSigModelSubscriptionGet = new ConfigSigModelSubscriptionGet(elemAddr, mId);
        sendMessage(dst, configSigModelSubscriptionGet);
    }

    /**
     * ConfigModelSubscriptionDeleteAll
     *
     * @param dst
     * @param elemAddr
     * @param mId
     */
    public void setUnsubcribeAll(int dst, int elemAddr, int mId) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final ConfigModelSubscriptionDeleteAll subscriptionDeleteAll = new ConfigModelSubscriptionDeleteAll(elemAddr, mId);
        sendMessage(dst, subscriptionDeleteAll);
    }

    /**
     * Set the unsubscribe action on a specific model.
     *
     * @param dst                 the node address
     * @param elemAddr            the element address of the model
     * @param modelIdentifier     the model id of the model
     * @param subscriptionAddress the address to be unsubscribed
     */
    public void setUnsubcribe(int dst, int elemAddr, int modelIdentifier, int subscriptionAddress) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        final ConfigModelSubscriptionDelete subscriptionDelete = new ConfigModelSubscriptionDelete(elemAddr, subscriptionAddress, modelIdentifier);

        sendMessage(dst, subscriptionDelete);
    }

    public void getTtl(int dst) {
        if (AppConfig.isRunningAsDevice) {
            UpperTransportLayer.MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
        }
        // Asks the node for its default TTL; this is separate from the TTL of 5 that sendMessage
        // puts on outgoing messages.
        final ConfigDefaultTtlGet configDefaultTtlGet = new ConfigDefaultTtlGet();
        sendMessage(dst, configDefaultTtlGet);
    }

    /**
     * Both readiness checks ask the BLE manager rather than the stored status, so they can
     * disagree with getMeshConnectionStatus().
     */
    public boolean isReadyControl() {
        return mBleMeshManager.isReady();
    }

    public boolean isConnectionReady() {
        return mBleMeshManager.isReady();
    }

    public boolean isNetworkLoaded() {
        return (this.mNetworkMode == NETWORK_MODE.LOADED);
    }

    /**
     * @param serviceData provide by the advertisement scan result !!
     * @return
     */
    public boolean networkIdMatches(final byte[] serviceData) {
        // A null array returns false before the library compares it with the network ID computed
        // at load.
        if (null == serviceData)
            return false;

        return meshManagerApi.networkIdMatches(mNetworkId, serviceData);
    }

    public int getNodeSeq(int address) {
        ProvisionedMeshNode meshNode = mMeshNetwork.getNode(address);
        if (meshNode != null) {
            return meshNode.getSequenceNumber();
        }
        // -1 means the address belongs to no node in the loaded network.
        return -1;
    }

    private UUID getUuidDevice(byte[] advertiseData) {
        // Extracts the service data stored under the mesh provisioning service UUID and lets the
        // library read the device UUID from it; used when the advertisement carries no
        // unprovisioned beacon.
        final byte[] serviceData = Utils.getServiceData(advertiseData, BleMeshManager.MESH_PROVISIONING_UUID);
        return meshManagerApi.getDeviceUuid(serviceData);
    }

    //*************************************************************************************************
    // Mesh manager
    //*************************************************************************************************

    public ApplicationKey getAppKey(final int appKeyIndex) {
        return mMeshNetwork.getAppKey(appKeyIndex);
    }

    public NetworkKey getNetworkKey(final int index) {
        return mMeshNetwork.getNetKey(index);
    }

    public ProvisionedMeshNode getNode(final String uuid) {
        return mMeshNetwork.getNode(uuid);
    }

    public ProvisionedMeshNode getNode(final UUID meshUuid) {
        return mMeshNetwork.getNode(meshUuid.toString());
    }

    public ProvisionedMeshNode getNode(final int unicastAddress) {
        return mMeshNetwork.getNode(unicastAddress);
    }

    /**
     * This method will assign the next available unicast address to the node so as to send mesh messages
     * once it is provisioned.
     */
    protected int setNextUnicast(final int noOfElements) {
        final int unicastAddress = getNextUnicast(noOfElements);
        mMeshNetwork.assignUnicastAddress(unicastAddress);
        return unicastAddress;
    }

    /**
     * This method will assign the given unicast address to the node so as to send mesh messages
     * once it is provisioned.
     */
    protected void assignUnicastAddress(final int unicastAddress) {
        mMeshNetwork.assignUnicastAddress(unicastAddress);
    }

    public int getNextUnicast(final int noOfElements) {
        final Provisioner selectedProvisioner = mMeshNetwork.getSelectedProvisioner();
        // Asks the network for the next free block of noOfElements addresses within the selected
        // provisioner's range.
        return mMeshNetwork.nextAvailableUnicastAddress(noOfElements, selectedProvisioner);
    }

    //*************************************************************************************************
    // management stuff
    //*************************************************************************************************

    public void restartConnection() {
        // Needs a device from an earlier connection. The address is turned into a fresh
        // BluetoothDevice from the default adapter.
        final String address = getBluetoothDevice().getAddress();
        final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        if (null != device) {
            // The status callbacks are copied before close() so the new connection reuses them.
            final MeshStatusCallbacks meshStatusCallbacks = mMeshStatusCallback;
            close();
            ILogR.D(TAG, "restarting connection");
            // After 2 seconds the connection is reopened with a 100 ms retry delay. connect()
            // accepts it because close() already set the status to None, provided the network is
            // still LOADED.
            new Handler(Looper.getMainLooper()).postDelayed(() -> connect(device, meshStatusCallbacks, 100), 2000);
        } else {
            ILogR.D(TAG, "can't not restart connection by get Bluetooth null");
        }
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public MeshConnectionStatus getMeshConnectionStatus() {
        return mMeshConnectionStatus;
    }

    public MeshManagerApi getMeshManagerApi() {
        return meshManagerApi;
    }

    public MeshNetwork getMeshNetwork() {
        return mMeshNetwork;
    }

    //*************************************************************************************************
    // Listener
    //*************************************************************************************************

    public void setMeshNodeBaseListener(MeshNodeBaseListener meshNodeBaseListener) {
        this.mMeshNodeBaseListener = meshNodeBaseListener;
    }

    //*************************************************************************************************
    // CallBack
    //*************************************************************************************************

    private final BleMeshManagerCallbacks meshBleGattCallbacks = new BleMeshManagerCallbacks() {
        @Override
        public void onDataReceived(BluetoothDevice bluetoothDevice, int mtu, byte[] pdu) {
            // Every received PDU goes to the library for reassembly and decoding, which then
            // raises the status or provisioning callbacks.
            meshManagerApi.handleNotifications(mtu, pdu);
        }

        @Override
        public void onDataSent(BluetoothDevice bluetoothDevice, int mtu, byte[] pdu) {
            // Lets the library know that each PDU write has finished.
            meshManagerApi.handleWriteCallbacks(mtu, pdu);
        }

        @Override
        public void onDeviceConnecting(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.Connecting);

        }

        @Override
        public void onDeviceConnected(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.Connected);
        }

        @Override
        public void onDeviceDisconnecting(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.Disconnecting);
        }

        @Override
        public void onDeviceDisconnected(@NonNull final BluetoothDevice device) {
            // Dropping out of DeviceReady is reported as LostConnection, and any other disconnect
            // as Disconnected; both end with the status stored as None.
            if (getMeshConnectionStatus() == MeshConnectionStatus.DeviceReady) {
                internalMeshConnectionStatus(MeshConnectionStatus.LostConnection);
            } else {
                internalMeshConnectionStatus(MeshConnectionStatus.Disconnected);
            }
        }

        @Override
        public void onLinkLossOccurred(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.LinklossOccur);
        }

        @Override
        public void onServicesDiscovered(@NonNull final BluetoothDevice device, final boolean optionalServicesFound) {
            internalMeshConnectionStatus(optionalServicesFound ? MeshConnectionStatus.ServiceDiscoveredServiceFound
                    : MeshConnectionStatus.ServiceDiscoveredNonServiceFound);
        }

        @Override
        public void onDeviceReady(@NonNull final BluetoothDevice device) {
            // The device reported here replaces the one passed to connect().
            mBluetoothDevice = device;
            internalMeshConnectionStatus(MeshConnectionStatus.DeviceReady);

            if (null != mMeshNodeBaseListener) {
                // Set up everything as proper provisioning is complete
                if (mBleMeshManager.isProvisioningComplete()) {
                    mMeshNodeBaseListener.onMeshDeviceReady(device);
                } else {
                    mMeshNodeBaseListener.onMeshDeviceWaitToProvisionning(device);
                }
            }
        }

        /* *** connation stuff *****/

        @Override
        public void onBondingRequired(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.BondingRequired);

        }

        @Override
        public void onBonded(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.Bonded);
        }

        @Override
        public void onBondingFailed(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.BondingFailed);
        }

        @Override
        public void onError(@NonNull final BluetoothDevice device, @NonNull final String message, final int errorCode) {
            ILogR.D(TAG, errorCode + "::onError:" + message);
            internalMeshConnectionStatus(MeshConnectionStatus.Error);
        }

        @Override
        public void onDeviceNotSupported(@NonNull final BluetoothDevice device) {
            internalMeshConnectionStatus(MeshConnectionStatus.DeviceNotSupported);
        }
    };

    private final MeshManagerCallbacks meshManagerCallbacks = new MeshManagerCallbacks() {
        @Override
        public void sendProvisioningPdu(final UnprovisionedMeshNode meshNode, final byte[] pdu) {
            // Provisioning PDUs are written to the BLE link straight away, as onMeshPduCreated
            // does for other messages.
            mBleMeshManager.sendPdu(pdu);
        }

        @Override
        public void onNetworkLoaded(MeshNetwork meshNetwork) {
            ILogR.D(TAG, "onNetworkLoaded", mNetworkMode);
            // In IMPORT mode the freshly loaded network is not adopted. After 2 seconds on the
            // main looper it is deleted from the database and the held JSON is imported, which
            // leads to onNetworkImported.
            if (mNetworkMode == NETWORK_MODE.IMPORT) {
                if (null != meshNetwork) {
                    // replace the stored network by the json one
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            meshManagerApi.deleteMeshNetworkFromDb(meshNetwork);
                            meshManagerApi.importMeshNetworkJson(meshNetworkJson);
                            meshNetworkJson = null;
                    }, 2000);
                } else {
                    ILogR.D(TAG, "onNetworkLoaded null");
                }
            } else {
                // Any other mode adopts the network, but only LOAD completes start-up. For
                // example, a load callback arriving while already LOADED just refreshes
                // mMeshNetwork.
                mMeshNetwork = meshNetwork;
                if (mNetworkMode == NETWORK_MODE.LOAD) {
                    // The first provisioner is taken as this side's provisioner, and its unicast
                    // address identifies the hub node. The network ID comes from network key 0 and
                    // is what networkIdMatches compares.
                    final Provisioner provisioner = meshNetwork.getProvisioners().get(0);
                    final int unicastHub = provisioner.getProvisionerAddress();
                    hubNode = getNode(unicastHub);
                    hubNode.setTtl(5);
                    mNetworkId = meshManagerApi.generateNetworkId(mMeshNetwork.getNetKey(0).getKey());
                    mNetworkMode = NETWORK_MODE.LOADED;
                    if (null != mMeshNodeBaseListener) {
                        mMeshNodeBaseListener.onNetworkReady(true);
                    }
                }
            }
        }

        @Override
        public void onNetworkUpdated(MeshNetwork meshNetwork) {
            // Updates are only adopted once LOADED; during LOAD or IMPORT they are logged and
            // dropped.
            if(mNetworkMode == NETWORK_MODE.LOADED) {
                mMeshNetwork = meshNetwork;
            } else {
                ILogR.D(TAG, "onNetworkUpdated", mNetworkMode);
            }
        }

        @Override
        public void onNetworkLoadFailed(String error) {
            // Only logged: the mode stays LOAD and onNetworkReady is not called.
            ILogR.D(TAG, "onNetworkLoadFailed", error);
        }

        @Override
        public void onNetworkImported(MeshNetwork meshNetwork) {
            ILogR.D(TAG, "onNetworkImported");
            // Ignored unless an import was requested. Otherwise it mirrors the LOAD branch of
            // onNetworkLoaded and ends in LOADED.
            if (mNetworkMode == NETWORK_MODE.IMPORT) {
                mMeshNetwork = meshNetwork;
                final Provisioner provisioner = meshNetwork.getProvisioners().get(0);
                final int unicastHub = provisioner.getProvisionerAddress();
                hubNode = getNode(unicastHub);
                hubNode.setTtl(5);
                mNetworkId = meshManagerApi.generateNetworkId(mMeshNetwork.getNetKey(0).getKey());
                mNetworkMode = NETWORK_MODE.LOADED;
                if (null != mMeshNodeBaseListener) {
                    mMeshNodeBaseListener.onNetworkReady(true);
                }
            }
        }

        @Override
        public void onNetworkImportFailed(String error) {
            // The mode stays IMPORT, so connect() keeps refusing until a later load succeeds.
            ILogR.D(TAG, "NetworkImportFailed", error);
            if (null != mMeshNodeBaseListener) {
                mMeshNodeBaseListener.onNetworkReady(false);
            }
        }

        @Override
        public void onMeshPduCreated(byte[] pdu) {
            // Each PDU built by createMeshPdu is written over the current BLE manager, which
            // close() may have replaced since the connection began.
            mBleMeshManager.sendPdu(pdu);
        }

        @Override
        public int getMtu() {
            // The library sizes the PDUs it builds from this value, read from the current BLE
            // manager.
            return mBleMeshManager.getMaximumPacketSize();
        }
    };
}
