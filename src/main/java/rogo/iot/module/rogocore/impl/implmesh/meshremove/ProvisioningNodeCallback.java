/*
 * Drives one Bluetooth mesh node from first connection through provisioning, base configuration
 * and product configuration, as a state machine over ProvisioningState; each change made through
 * internalProvisioningStateChange is reported to a MeshNodeConfigListener. Callers load the
 * network with setupMeshNetwork, start with setupDevice, call provisionNode once IdentifiedNode is
 * reported and startProductConfig once ReadyForProductConfig is reported; each of these does
 * nothing unless the current state matches. Events come in through three callback objects
 * (MeshNodeBase connection events, provisioning progress and received mesh messages), and each
 * branches on the shared provisioningState. After provisioning, the node is disconnected and
 * reconnected by MAC address. Its composition data, default TTL, app key bindings and network
 * transmit setting are then handled in turn before product configuration.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import no.nordicsemi.android.mesh.MeshProvisioningStatusCallbacks;
import no.nordicsemi.android.mesh.MeshStatusCallbacks;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyStatus;
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataGet;
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataStatus;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlGet;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlSet;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlStatus;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitSet;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitStatus;
import no.nordicsemi.android.mesh.transport.ConfigNodeReset;
import no.nordicsemi.android.mesh.transport.ControlMessage;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;

import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.impl.implmesh.scan.BleAdvertisement;

public class ProvisioningNodeCallback {
    private final String TAG = "MeshNodeProvisioningCallback";


    public enum ProvisioningState {
        None,//Mặc định và lỗi
        TestNode,//Kiểm tra 1 đèn
        ConnectingToNode,//Đang kết nối đèn
        IdentifiedNode,//Đã nhận dạng được đèn
        Provisioning,//Đang provision đèn
        FirstProvisioningCompleted,//Provision xong, chưa xác nhận
        ConfirmingProvisionning,//Đang xác nhận provision
        ReconnectMeshNode,//Kết nối lại với đèn để check config
        ConfirmedMeshNodeProvisionned,//Xác nhận lần 1 OK, cho đèn reset về trạng thái ban đầu

        BaseCfg_1_GetCompositionData,//Đang lấy ThongTinMac đèn
        BaseCfg_2_GetDefaultTTL,//Đang lấy TTL
        BaseCfg_3_BindAppKeyToNode,//Đang bind các key vào đèn
        ReadyForProductConfig,//Đã sẵn sàng cấu hình cho từng loại ứng dụng

        ConfiguringProduct,//Đang cấu hình ứng dụng chuyên biệt
        CompletedConfigureProduct,//Hoàn thành cấu hình ứng dụng

        Error_Try_BaseConfig_Failure,//Lỗi khi cố thử cấu hình lại
        Error_Identify,//Lỗi ko nhận dạng được đèn
        Error_NodeAlreadyProvisioned,//Lỗi Khi đèn đã được provision
        Error_Connecting_Failure,//Lỗi connect
        Error_Node_Config_Failure,//Lỗi change network cho đèn
        Error_Node_Not_Confirm,//Lỗi đèn sai, k phải đèn được provision
        Error_Reconnect_Too_Long,//Lỗi reConnect do đèn k reset
        Error_Disconnected_Too_Much,//Lỗi đèn bị disconnect mà k rõ lý do
        Error_ConfirmSecureFailure, //Lỗi khi đã hoàn tất cấu hình cho đèn nhưng mà ko confirm được nedd Reset Mesh network//không xac thực được
        Error_Provisionning//Lỗi khi đang provisioning đèn
    }

    /**
     * Shared by every callback below. Assigning it directly, as close, cancel and testNode do,
     * does not notify the listener.
     */
    private ProvisioningState provisioningState = ProvisioningState.None;


    public interface MeshNodeConfigListener {
        void onMeshNodeSetupCompleted(String uuid, int[] unicastAddresses, byte[] deviceKey, int[] product, int version, int sequenceNumber);

        void onNetworkReadyForProvision();

        void onReceiverDeviceKey(byte[] deviceKeyArrays);

        void onOtherMeshMessage(int src, MeshMessage meshMessage);

        void onProvisioningStateChange(ProvisioningState provisioningState);

        void onTestModeReady();
    }

    private final MeshNodeBase meshNodeBase;
    /**
     * The last advertisement given to testNode or setupDevice. It is reused to identify the node
     * and to restart setup after an early disconnect.
     */
    private BleAdvertisement mBleAdvertisement;
    private final MeshNodeConfigListener meshNodeConfigListener;

    public ProvisioningNodeCallback(Context context, MeshNodeConfigListener meshNodeConfigListener) {
        this.meshNodeConfigListener = meshNodeConfigListener;
        indexAppList = new LinkedList<>();
        handlerDisconnected = new Handler(Looper.getMainLooper());
        // Drop timeout: if no device-ready event removes this within 10 s of a disconnect in a
        // configuring state, the run is closed and reported as Error_Reconnect_Too_Long.
        runnableHandlerDisconnected = () -> {//Kết nối lại tối đa 3 lần
            close();
            internalProvisioningStateChange(ProvisioningState.Error_Reconnect_Too_Long);
        };
        meshNodeBase = new MeshNodeBase(context);
        meshNodeBase.setMeshNodeBaseListener(meshNodeBaseListener);
        handlerCheckConfig = new Handler(Looper.getMainLooper());
        runnableCheckConfig = new Runnable() {
            @Override
            public void run() {

            }
        };
        handlerReconnect = new Handler(Looper.getMainLooper());
        // One step of the reconnect chain. The counter is incremented before each post, so runs
        // with counts 1 to 4 connect again, while the run that sees 5 gives up. A count above 1
        // means an earlier attempt's link is closed first. Setting ReconnectMeshNode both connects
        // and posts the next run.
        runnableReconnect = () -> {//Kết nối lại tối đa 5 lần
            if (mCountReconnected < 5) {
                if (mCountReconnected > 1) {
                    close();
                }
                internalProvisioningStateChange(ProvisioningState.ReconnectMeshNode);
            } else {
                close();
                internalProvisioningStateChange(ProvisioningState.Error_Reconnect_Too_Long);
            }
        };
    }


    /**
     * Reconnect attempts since the last provisioning completed. It is reset to 0 in
     * onProvisioningCompleted, not in close.
     */
    private int mCountReconnected = 0;
    private final Handler handlerReconnect;
    private final Runnable runnableReconnect;

    /**
     * Schedules the next reconnect check. The delay is 6000 ms on low-spec devices, otherwise 5000
     * ms for retries and 3000 ms for the first wait after provisioning. The chain stops when a
     * connection status reports the device ready.
     */
    private void waitingReconnectNode(boolean isRetried) {
        if (mCountReconnected < 5) {
            mCountReconnected++;
            handlerReconnect.postDelayed(runnableReconnect, isLowSpecDevice ? 6000 : isRetried ? 5000 : 3000);
        } else {
            close();
            internalProvisioningStateChange(ProvisioningState.Error_Reconnect_Too_Long);
        }
    }

    /**
     * Receives connection events from MeshNodeBase. The isUpcated flag of onNetworkReady is not
     * used.
     */
    private final MeshNodeBase.MeshNodeBaseListener meshNodeBaseListener = new MeshNodeBase.MeshNodeBaseListener() {
        @Override
        public void onNetworkReady(boolean isUpcated) {
            meshNodeConfigListener.onNetworkReadyForProvision();
        }

        @Override
        public void onMeshConnectionStatus(MeshNodeBase.MeshConnectionStatus meshConnectionStatus) {
            LogR.D(TAG, provisioningState + ":onMeshBleConnectionStatus::" + meshConnectionStatus);
            switch (meshConnectionStatus) {
                case ServiceDiscoveredServiceFound:
                case DeviceReady:
                    // A working link clears the drop count and stops the pending reconnect, so the
                    // chain started after provisioning ends once the node is back.
                    mCountDisconnected = 0;
                    try {
                        handlerReconnect.removeCallbacks(runnableReconnect);
                    } catch (Exception ex) {
                    }
                    break;
                case Disconnected:
                case Error:
                case LostConnection:
                    handleDisconnectedState();
                    break;
            }
        }

        private void handleDisconnectedState() {
            LogR.D(TAG, ":handleDisconnectedState:" + provisioningState);
            // In the reconnect and configuring states a drop only arms the 10 s timeout; from the
            // fourth drop without a ready link in between, the run fails. During
            // ConfirmingProvisionning the drop was requested by onProvisioningCompleted and is
            // ignored.
            switch (provisioningState) {
                case ReconnectMeshNode:
                case ReadyForProductConfig:
                case ConfiguringProduct:
                case BaseCfg_3_BindAppKeyToNode:
                case BaseCfg_2_GetDefaultTTL:
                case BaseCfg_1_GetCompositionData:
                    mCountDisconnected++;
                    if (mCountDisconnected <= 3) {
                        handlerDisconnected.removeCallbacks(runnableHandlerDisconnected);
                        handlerDisconnected.postDelayed(runnableHandlerDisconnected, 10000);
                    } else {
                        close();
                        internalProvisioningStateChange(ProvisioningState.Error_Disconnected_Too_Much);
                    }
                    break;
                case IdentifiedNode:
                    close();
                    internalProvisioningStateChange(ProvisioningState.Error_Node_Not_Confirm);
                    break;
                case ConfirmingProvisionning:
                    break;
                default:
                    // Read before close, because close resets the base. A node that was never
                    // provisioned is set up again from the same advertisement (possible because
                    // the state is None by then); a provisioned one fails with
                    // Error_Node_Config_Failure.
                    boolean isProvisioned = meshNodeBase.isProvisionned();
                    provisioningState = ProvisioningState.None;
                    meshNodeBase.close();
                    if (isProvisioned)
                        internalProvisioningStateChange(ProvisioningState.Error_Node_Config_Failure);
                    else {
                        setupDevice(mBleAdvertisement);
                    }
                    break;
            }
        }

        @Override
        public void onMeshDeviceReady(BluetoothDevice bluetoothDevice) {
            // The link came back, so the pending drop timeout must not fire.
            handlerDisconnected.removeCallbacks(runnableHandlerDisconnected);
            handleMeshDeviceReady();
        }

        private void handleMeshDeviceReady() {
            if (provisioningState != ProvisioningState.TestNode) {
                // Counts device-ready rounds in one setup (reset by setupDevice). A fourth round
                // ends with Error_Try_BaseConfig_Failure.
                mCountReconfig++;
                if (mCountReconfig <= 3) {
                    switch (provisioningState) {
                        case ReconnectMeshNode:
                            // No break here: after moving to BaseCfg_1_GetCompositionData it falls
                            // through and sends the composition data request like the other
                            // configuring states. Sending that request again lets
                            // onMeshMessageReceived resume from whichever step the state records.
                            internalProvisioningStateChange(ProvisioningState.BaseCfg_1_GetCompositionData);
                        case ReadyForProductConfig:
                        case ConfiguringProduct:
                        case BaseCfg_3_BindAppKeyToNode:
                        case BaseCfg_2_GetDefaultTTL:
                        case BaseCfg_1_GetCompositionData:
                            meshNodeBase.sendMessage(provisionedMeshNode.getUnicastAddress(), new ConfigCompositionDataGet(), 250);
                            break;
                    }
                } else {
                    close();
                    internalProvisioningStateChange(ProvisioningState.Error_Try_BaseConfig_Failure);
                }
            } else {
                meshNodeConfigListener.onTestModeReady();
            }
        }

        @Override
        public void onMeshDeviceWaitToProvisionning(BluetoothDevice bluetoothDevice) {
            // A null result from identifyNode means identification could not start. Otherwise
            // progress arrives through meshProvisioningStatusCallbacks.
            if (meshNodeBase.identifyNode(mBleAdvertisement.getAdvertiseData(), meshProvisioningStatusCallbacks) == null)
                internalProvisioningStateChange(ProvisioningState.Error_Identify);
        }


    };
    private final Handler handlerDisconnected;
    private final Runnable runnableHandlerDisconnected;
    private String gatewayId;


    /**
     * Reports the finished node to the listener. It reads the node back from meshNodeBase by
     * unicast address rather than using the stored provisionedMeshNode. Element addresses are
     * taken in the key order of its element map; the product array holds company, product, version
     * and CRPL, in that order.
     */
    public void finishAddMeshDevice() {
        meshNodeProductConfig = null;
        ProvisionedMeshNode provisionedMeshNode1 = meshNodeBase.getNode(provisionedMeshNode.getUnicastAddress());
        int[] address = new int[provisionedMeshNode1.getElements().size()];
        int i = 0;
        for (int i1 : provisionedMeshNode1.getElements().keySet()) {
            address[i] = i1;
            i++;
        }

        String uuid = provisionedMeshNode1.getUuid();
        int version = provisionedMeshNode1.getVersionIdentifier();
        meshNodeConfigListener.onMeshNodeSetupCompleted(uuid, address, provisionedMeshNode1.getDeviceKey(), new int[]{
                        provisionedMeshNode1.getCompanyIdentifier(),
                        provisionedMeshNode1.getProductIdentifier(),
                        provisionedMeshNode1.getVersionIdentifier(),
                        provisionedMeshNode1.getCrpl()
                },
                version,
                meshNodeBase.getSequenceNumber());
    }


    private final Handler handlerCheckConfig;
    private final Runnable runnableCheckConfig;

    private void internalProvisioningStateChange(ProvisioningState provisioningState) {
        LogR.D(TAG, "internalProvisioningStateChange::" + provisioningState);
        // Stored before any side effect, so callbacks triggered by the connect below already see
        // the new state.
        this.provisioningState = provisioningState;
        switch (provisioningState) {
            case ReconnectMeshNode:
                // Reconnects by stored MAC with empty advertisement data, this time with
                // meshStatusCallbacks attached so configuration replies arrive. It then posts the
                // next reconnect check, which keeps the chain going until the link is up.
                meshNodeBase.connect(new BleAdvertisement(
                                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress),
                                new byte[0], -1),
                        meshStatusCallbacks, 0);
                waitingReconnectNode(true);
                break;
        }
        // Every state passed here, errors included, reaches the listener after the side effects
        // above.
        meshNodeConfigListener.onProvisioningStateChange(provisioningState);
    }

    /**
     * Only from None. When loading finishes, onNetworkReady forwards onNetworkReadyForProvision to
     * the listener.
     */
    public void setupMeshNetwork(String gatewayId, MeshKeyInfo bleMesh) {
        if (provisioningState == ProvisioningState.None) {
            this.gatewayId = gatewayId;
            meshNodeBase.loadNetwork(MeshNetworkBuilder.getNetworkJsonForProvisionning(gatewayId, bleMesh));
        }
    }

    /**
     * Ignored until a network has been loaded.
     */
    public void setSeq(int ivIndex, int seq) {
        if (meshNodeBase.isNetworkLoaded()) {
            meshNodeBase.updateSequence(ivIndex, seq);
        }
    }

    /**
     * Transaction id shared by the three test commands. It alternates 1, 2, 1, and so on, starting
     * at 1 because the initial value is 2.
     */
    int tid = 2;

    public void testBrightnessKelvin(int address, int brigthness, int Kelvin) {
        if (tid == 2) tid = 1;
        else
            tid = 2;

        meshNodeBase.setNodeCtl(2, address, brigthness, Kelvin, tid, false);
    }

    /**
     * Needs at least three entries in color, passed to setNodeHsl in index order 0, 1, 2.
     */
    public void testHsl(int address, int[] color) {
        if (tid == 2) tid = 1;
        else
            tid = 2;
        meshNodeBase.setNodeHsl(2, address, color[0], color[1], color[2], tid, false);
    }

    public void testPower(int short_address, boolean isOn) {
        if (tid == 2) tid = 1;
        else
            tid = 2;
        meshNodeBase.setNodePower(2, short_address, isOn, tid, false);
    }

    /**
     * Only from None. The state is set without notifying the listener, and the connection has no
     * status callbacks. onMeshDeviceReady then reports onTestModeReady instead of configuring.
     */
    public void testNode(BleAdvertisement bleAdvertisement) {
        if (provisioningState == ProvisioningState.None) {
            provisioningState = ProvisioningState.TestNode;
            this.mBleAdvertisement = bleAdvertisement;
            meshNodeBase.connect(bleAdvertisement, 0);
        }
    }

    private String macAddress;
    /**
     * Set by the first provisionNode overload; the second leaves the previous value in place.
     */
    private boolean isLowSpecDevice = false;

    public void setupDevice(BleAdvertisement bleAdvertisement) {
        LogR.D(TAG, "configmesh", "provisioningState", provisioningState);
        if (provisioningState == ProvisioningState.None) {
            // Counters and possibleReset are cleared per setup. The connect is posted to the main
            // looper, so it runs only after the ConnectingToNode notification has returned, even
            // when called on the main thread.
            mCountReconfig = 0;
            mCountDisconnected = 0;
            this.mBleAdvertisement = bleAdvertisement;
            macAddress = bleAdvertisement.getBluetoothDevice().getAddress();
            possibleReset = false;
            internalProvisioningStateChange(ProvisioningState.ConnectingToNode);
            new Handler(Looper.getMainLooper()).post(() -> meshNodeBase.connect(bleAdvertisement, 0));
        }
    }

    /**
     * FIFO of app key indexes still to bind. The head is the key currently being bound and is
     * removed when a ConfigAppKeyStatus arrives.
     */
    private final LinkedList<Integer> indexAppList;
    private int mCountReconfig = 0;
    private int mCountDisconnected = 0;
    private UnprovisionedMeshNode mUnprovisionedMeshNode;
    /**
     * Receives provisioning progress. Only the capabilities step, failure and completion change
     * anything here.
     */
    private final MeshProvisioningStatusCallbacks meshProvisioningStatusCallbacks = new MeshProvisioningStatusCallbacks() {
        @Override
        public void onProvisioningStateChanged(UnprovisionedMeshNode meshNode, no.nordicsemi.android.mesh.provisionerstates.ProvisioningState.States state, byte[] data) {
            switch (state) {
                case PROVISIONING_CAPABILITIES:
                    // Kept so that provisionNode can proceed, which it does only in
                    // IdentifiedNode.
                    mUnprovisionedMeshNode = meshNode;
                    internalProvisioningStateChange(ProvisioningState.IdentifiedNode);
                    break;
            }
        }

        @Override
        public void onProvisioningFailed(UnprovisionedMeshNode meshNode, no.nordicsemi.android.mesh.provisionerstates.ProvisioningState.States state, byte[] data) {
            internalProvisioningStateChange(ProvisioningState.Error_Provisionning);
        }

        @Override
        public void onProvisioningCompleted(ProvisionedMeshNode meshNode, no.nordicsemi.android.mesh.provisionerstates.ProvisioningState.States state, byte[] data) {
            // From here on, cancel sends a node reset before closing, because the node now holds
            // this network's keys.
            possibleReset = true;
            provisionedMeshNode = meshNode;
            meshNodeConfigListener.onReceiverDeviceKey(provisionedMeshNode.getDeviceKey());
            internalProvisioningStateChange(ProvisioningState.FirstProvisioningCompleted);
            // Posted on the calling thread's looper after 250 ms. It enters
            // ConfirmingProvisionning before disconnecting so that handleDisconnectedState ignores
            // the drop, then starts the reconnect chain from count 0.
            new Handler(Looper.myLooper()).postDelayed(() -> {
                internalProvisioningStateChange(ProvisioningState.ConfirmingProvisionning);
                meshNodeBase.disconnect();
                mCountReconnected = 0;
                waitingReconnectNode(false);
            }, 250);
        }
    };

    /**
     * Requires IdentifiedNode and an identified node; otherwise nothing happens. The index list is
     * replaced, not appended to. This overload passes an explicit unicast address.
     */
    public void provisionNode(int[] net_app_index, int address, boolean isLowSpecDevice) {
        if (provisioningState == ProvisioningState.IdentifiedNode) {
            if (mUnprovisionedMeshNode != null) {
                this.isLowSpecDevice = isLowSpecDevice;
                indexAppList.clear();
                for (Integer index : net_app_index) {
                    indexAppList.add(index);
                }
                meshNodeBase.provisionNode(mUnprovisionedMeshNode, address, 250);
            }
        }
    }

    /**
     * Same as the overload above, but without an address or low-spec flag; the address is left to
     * meshNodeBase.
     */
    public void provisionNode(int[] net_app_index) {
        if (provisioningState == ProvisioningState.IdentifiedNode) {
            if (mUnprovisionedMeshNode != null) {
                indexAppList.clear();
                for (Integer index : net_app_index) {
                    indexAppList.add(index);
                }
                meshNodeBase.provisionNode(mUnprovisionedMeshNode, 250);
            }
        }
    }

    /**
     * Receives configuration replies after reconnection and moves the base configuration forward.
     * The state names the step just started or completed, not the reply awaited.
     */
    private final MeshStatusCallbacks meshStatusCallbacks = new MeshStatusCallbacks() {
        @Override
        public void onMessageDecryptionFailed(String meshLayer, String errorMessage) {

        }

        @Override
        public void onMeshMessageReceived(int src, MeshMessage meshMessage) {
            if (meshMessage instanceof ConfigCompositionDataStatus) {
                // In product states a repeated composition reply re-announces
                // ReadyForProductConfig so product setup can start again; in binding states
                // binding resumes at the list head.
                switch (provisioningState) {
                    case ReadyForProductConfig:
                    case ConfiguringProduct:
                        internalProvisioningStateChange(ProvisioningState.ReadyForProductConfig);
                        break;

                    case BaseCfg_3_BindAppKeyToNode:
                    case BaseCfg_2_GetDefaultTTL:
                        bindAppKeyToNode();
                        break;
                    case BaseCfg_1_GetCompositionData:
                        meshNodeBase.sendMessage(provisionedMeshNode.getUnicastAddress(), new ConfigDefaultTtlGet(), 250);
                        break;
                }
            } else if (meshMessage instanceof ConfigDefaultTtlStatus) {
                ConfigDefaultTtlStatus configDefaultTtlStatus = (ConfigDefaultTtlStatus) meshMessage;
                // A Default TTL Set is answered with another Default TTL Status, so this branch
                // runs again and proceeds once the TTL reads 6.
                if (configDefaultTtlStatus.getTtl() != 6) {
                    meshNodeBase.sendMessage(provisionedMeshNode.getUnicastAddress(), new ConfigDefaultTtlSet(6), 250);
                } else {
                    internalProvisioningStateChange(ProvisioningState.BaseCfg_2_GetDefaultTTL);
                    bindAppKeyToNode();
                }
            } else if (meshMessage instanceof ConfigAppKeyStatus) {
                // Drops the key just acknowledged and binds the next. When the list is empty,
                // bindAppKeyToNode moves on to the network transmit step.
                if (!indexAppList.isEmpty()) {
                    indexAppList.removeFirst();
                    bindAppKeyToNode();
                }
            } else if (meshMessage instanceof ConfigNetworkTransmitStatus) {
                // The reply to the network transmit setting ends base configuration.
                internalProvisioningStateChange(ProvisioningState.ReadyForProductConfig);
            } else {
                // While a product config is running it gets every other message and is checked for
                // completion after each one; in any other state the message goes to the listener.
                if (provisioningState == ProvisioningState.ConfiguringProduct) {
                    if (meshNodeProductConfig != null) {
                        meshNodeProductConfig.onReceiverMessage(src, meshMessage);
                        if (meshNodeProductConfig.isCompletedConfig()) {
                            if (meshNodeProductConfig.isSetupSecureConfirmed())
                                finishAddMeshDevice();
                            else {
                                close();
                                internalProvisioningStateChange(ProvisioningState.Error_ConfirmSecureFailure);
                            }
                        }
                    }
                } else {
                    meshNodeConfigListener.onOtherMeshMessage(src, meshMessage);
                }
            }
        }

        @Override
        public void onMeshMessageProcessed(int dst, MeshMessage meshMessage) {

        }

        @Override
        public void onBlockAcknowledgementProcessed(int dst, ControlMessage message) {

        }

        @Override
        public void onBlockAcknowledgementReceived(int src, ControlMessage message) {

        }

        @Override
        public void onTransactionFailed(int dst, boolean hasIncompleteTimerExpired) {

        }

        @Override
        public void onUnknownPduReceived(int src, byte[] accessPayload) {

        }

        private void bindAppKeyToNode() {
            if (indexAppList.size() > 0) {
                LogR.E(TAG, "bindAppKeyToNode::" + indexAppList.getFirst());
                meshNodeBase.bindAppKeyToNode(provisionedMeshNode.getUnicastAddress(), indexAppList.getFirst());
            } else {
                // All keys are bound. The state becomes BaseCfg_3_BindAppKeyToNode while the
                // network transmit setting is sent, and its status reply leads to
                // ReadyForProductConfig.
                internalProvisioningStateChange(ProvisioningState.BaseCfg_3_BindAppKeyToNode);
                meshNodeBase.sendMessage(provisionedMeshNode.getUnicastAddress(), new ConfigNetworkTransmitSet(2, 1), 250);
            }
        }
    };

    private MeshNodeProductConfig meshNodeProductConfig;

    /**
     * Only from ReadyForProductConfig. The completion check right after startConfig covers a
     * config that finishes without waiting for any reply; otherwise completion is checked as
     * messages arrive.
     */
    public void startProductConfig(MeshNodeProductConfig meshNodeProductConfig) {
        if (provisioningState == ProvisioningState.ReadyForProductConfig) {
            this.meshNodeProductConfig = meshNodeProductConfig;
            internalProvisioningStateChange(ProvisioningState.ConfiguringProduct);
            meshNodeProductConfig.startConfig(provisionedMeshNode, meshNodeBase);
            if (meshNodeProductConfig.isCompletedConfig()) {
                if (meshNodeProductConfig.isSetupSecureConfirmed())
                    finishAddMeshDevice();
                else {
                    close();
                    internalProvisioningStateChange(ProvisioningState.Error_ConfirmSecureFailure);
                }
            }
        }
    }

    public String getDebugMsg() {
        // Empty when no product config is active, including after finishAddMeshDevice clears it.
        if (meshNodeProductConfig == null)
            return "";
        return meshNodeProductConfig.getDebugMsg();
    }

    /**
     * Resets the state, removes the pending reconnect and drop-timeout runnables and closes the
     * connection; counters stay as they are.
     */
    public void close() {
        // The listener is not told about this reset; callers in this class follow close with an
        // error state when one is needed.
        handlerReconnect.removeCallbacks(runnableReconnect);
        handlerDisconnected.removeCallbacks(runnableHandlerDisconnected);
        provisioningState = ProvisioningState.None;
        if (meshNodeBase != null)
            meshNodeBase.close();
    }

    private boolean possibleReset = false;
    private ProvisionedMeshNode provisionedMeshNode;

    public void cancel() {
        handlerReconnect.removeCallbacks(runnableReconnect);
        handlerDisconnected.removeCallbacks(runnableHandlerDisconnected);
        // provisionedMeshNode may remain from an earlier run, so possibleReset decides. For a node
        // provisioned in this run a ConfigNodeReset is sent, and the close is delayed 2 s so the
        // message can go out. The state stays as it is until then.
        if (provisionedMeshNode != null) {
            if (possibleReset) {
                if (provisionedMeshNode != null) {
                    meshNodeBase.sendMessage(provisionedMeshNode.getUnicastAddress(), new ConfigNodeReset());
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    provisioningState = ProvisioningState.None;
                    meshNodeBase.close();
                }, 2000);
            } else {
                provisioningState = ProvisioningState.None;
                meshNodeBase.close();
            }
        } else {
            provisioningState = ProvisioningState.None;
            meshNodeBase.close();
        }
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public ProvisioningState getProvisioningState() {
        return provisioningState;

    }
}
