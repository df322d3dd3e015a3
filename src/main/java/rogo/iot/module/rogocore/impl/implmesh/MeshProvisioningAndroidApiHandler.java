/*
 * Takes a Bluetooth mesh node from identification through provisioning to per-node configuration,
 * built on MeshNwkAndroidApiHandler. identifyNode reads a UUID from scan data. provisionNode
 * stores the group, hub and secure-confirm settings and provisions the node captured at the
 * capabilities stage. On completion the handler disconnects, scans for the node's provisioned
 * advertisement (with a timeout fallback) and reconnects. startSetupSettingNode then asks for the
 * composition, and the status callbacks advance a chain of steps: TTL, network transmit, app keys
 * to node, app keys and subscriptions per model, hub address and secure confirm, ending in
 * onProvisionDeviceCompleted. Every step goes through processMeshConfig, which arms a main-looper
 * timeout that retries or reports an error; the progress of one node setup is held in instance
 * fields.
 */
package rogo.iot.module.rogocore.impl.implmesh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.mesh.MeshProvisioningStatusCallbacks;
import no.nordicsemi.android.mesh.UnprovisionedBeacon;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.MeshModel;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkVendorCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.scan.BleAdvertisement;
import rogo.iot.module.rogocore.impl.implmesh.scan.IBleScanCallBack;
import rogo.iot.module.rogocore.impl.implmesh.scan.ScanMeshNodeCallback;
import rogo.iot.module.rogocore.impl.implmesh.utils.Utils;
import rogo.iot.module.rogocore.mesh.config.IMeshCfg;
import rogo.iot.module.rogocore.mesh.config.MeshCfgAppKeyToModel;
import rogo.iot.module.rogocore.mesh.config.MeshCfgAppKeyToNode;
import rogo.iot.module.rogocore.mesh.config.MeshCfgCfmSecure;
import rogo.iot.module.rogocore.mesh.config.MeshCfgNwkTransmittion;
import rogo.iot.module.rogocore.mesh.config.MeshCfgSetHubAddr;
import rogo.iot.module.rogocore.mesh.config.MeshCfgSubcribe;
import rogo.iot.module.rogocore.mesh.config.MeshCfgTtl;

public class MeshProvisioningAndroidApiHandler extends MeshNwkAndroidApiHandler {
    private final String TAG = "ConfigMeshHandler: MeshAndrProvisioningHandler";

    /**
     * Time in milliseconds a config step may wait for its status before runnableCfg retries or
     * fails it; confirmSecure also uses a twentieth of it, 250 ms, as that step's delay.
     */
    private final long TIME_CFG_DEFAULT = 5000;

    /**
     * Set by startSetupSettingNode; types 2, 3 and 4 get a second app key whose index equals the
     * type, and the value also picks the hub-address and secure-confirm-timeout paths.
     */
    private int mDeviceType;

    /**
     * From provisionNode; startModelConfig adds it as an extra subscription for each supported SIG
     * model only when it is at least 49500.
     */
    private int mGroupAddr;
    /**
     * From provisionNode; sent as two bytes in the hub address step, and a value of 0 skips that
     * step for the 0x0211xxxx vendor models.
     */
    private int mHubAddresse;
    /**
     * Index of the second app key, 0 meaning none; bound to the node, to each supported model, and
     * used for every vendor-model message.
     */
    private int mAppKeyIdxSecond = 0;
    /**
     * Unicast address taken at provisioning completion; used for the hub address step and for
     * resetNode after a step finally fails.
     */
    private int mNodeAddress;
    /**
     * Set in startModelConfig to the last of the four vendor model ids found on the node; selects
     * the branch in configOther, confirmSecure and the secure-confirm timeout.
     */
    private int mVendorModelId;
    private boolean confirmSecureRequire;
    private ProvisionedMeshNode provisionedMeshNode;
    private UnprovisionedMeshNode unprovisionedMeshNode;
    private MeshNwkVendorCallback meshNwkVendorCallback;
    private MeshNwkApiCallback meshNwkApiCallback;
    private boolean isRogoProduct = false;
    private MeshKeyInfo meshKeyInfo = null;

    /**
     * Pending config steps; each successful model status pops the next one, and an empty queue
     * ends that phase.
     */
    private LinkedList<IMeshCfg> modelCfgs = new LinkedList<>();
    /**
     * Step last passed to processMeshConfig; runnableCfg resends it, and the TTL and transmit
     * callbacks read the requested values from it.
     */
    private IMeshCfg mCurrentMeshCfg;
    private MeshProvisioningCallback mMeshProvisioningCallback;
    private Handler handlerCfg;
    private Runnable runnableCfg;

    /**
     * Main-looper handler for the post-provisioning wait, the fallback and the reconnect; close()
     * clears all of its callbacks.
     */
    private Handler handlerWaitingConfirm;
    private ScanMeshNodeCallback scanMeshNodeCallback;
    private Runnable runnableWaitingConfirm;
    /**
     * True between provisioning completion and the node being seen in a scan or the fallback
     * firing; the scan listener ignores results otherwise.
     */
    private boolean mWaitingConfirmNode = false;
    /**
     * Arms a 3 s fallback; if the scan does not see the node first, runnableWaitingConfirm ends
     * the wait and reconnects anyway.
     */
    public void waitingConfirmProvisionnedNode() {
        handlerWaitingConfirm.postDelayed(runnableWaitingConfirm, 3000);
    }

    /**
     * Listener for a setupSubcriptionAddress run; while non-null, subscribe and app-key-to-model
     * results and timeouts go to it instead of to the provisioning callback.
     */
    SuccessStatus subcribeGroupStatus;

    /**
     * With this constructor the provisioning callback is null, so setmMeshProvisioningCallback
     * must be called before any status arrives; every callback path calls it without a null check.
     */
    public MeshProvisioningAndroidApiHandler(Context context, MeshNwkStatusCallback meshNwkStatusCallback, MeshProxyConnectHandler meshProxyConnection) {
        this(context, meshNwkStatusCallback, meshProxyConnection, null);
    }
    public MeshProvisioningAndroidApiHandler(Context context, MeshNwkStatusCallback meshNwkStatusCallback, MeshProxyConnectHandler meshProxyConnection,
                                             MeshProvisioningCallback meshProvisioningCallback) {
        super(context, meshNwkStatusCallback, meshProxyConnection);
        // Handles replies from the node's vendor model: bytes 1 and 2 equal to 0x11, 0x02 carry
        // company id 0x211, the company used by the hub address and secure confirm steps, and byte
        // 0 is the reply opcode.
        meshNwkVendorCallback = new MeshNwkVendorCallback() {
            @Override
            public void onVendorMsg(int idx, byte[] data) {
                ILogR.D(TAG, idx, "onVendorMsg", ByteUtil.bytesToHex(data));
                if (data[1] == 0x11) {
                    if (data[2] == 0x02) {
                        // An 0xE0 reply answers the hub address step: go on to secure confirm when
                        // provisionNode asked for it, otherwise finish.
                        if (data[0] == ((byte) 0xE0)) {
                            if (confirmSecureRequire) {
                                confirmSecure();
                            } else {
                                completeConfig();
                            }
                        } else if (data[0] == ((byte) 0xE1)) {
                            if (ByteUtil.getUByte(data[3]) > 0) {
                                completeConfig();
                            } else {
                                handlerCfg.removeCallbacks(runnableCfg);
                                mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_ConfirmSecureFailure);
                            }
                        }
                    } else {
                        // Any vendor message from another company, or with another second byte, is
                        // taken as completion.
                        completeConfig();
                    }
                } else {
                    completeConfig();
                }
            }

            @Override
            public void onUnknownPdu(int idx, byte[] data) {


            }
        };

        meshNwkApiCallback = new MeshNwkApiCallback() {
            @Override
            public void onReseted(int nodeAddr) {
            }

            @Override
            public void onCompositionStatus(int nodeAddr,
                                            int companyId, int productId, int version,
                                            boolean hasFriend, boolean lowPower, boolean proxy, boolean hasRelay) {
                // The composition reply starts the chain: a TTL of 6 with one retry; the firmware
                // version is passed on first.
                mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.ConfigBaseMeshSetting);
                mMeshProvisioningCallback.onDeviceFwVersion(version);
                processMeshConfig(new MeshCfgTtl().addTtl(6).addNwkAddr(nodeAddr).addRetry(1));
            }

            @Override
            public void onNwkTransmitCfgStatus(int nodeAddr, int countTransmit, int intervalStep) {
                ILogR.D(TAG, "onNwkTransmitCfgStatus", nodeAddr, countTransmit, intervalStep);
                // Only acted on while the transmit step is current. If the node reports values
                // other than those requested, they are sent again through setNodeTransmit, which
                // does not re-arm the step timeout; on a match the second key is reset to 0 and
                // key index 0 is bound.
                if (mCurrentMeshCfg instanceof MeshCfgNwkTransmittion) {
                    MeshCfgNwkTransmittion currentMeshCfg = ((MeshCfgNwkTransmittion) mCurrentMeshCfg);
                    if (countTransmit != currentMeshCfg.getTransmitCount() || intervalStep != currentMeshCfg.getIntervalStep()) {
                        setNodeTransmit(nodeAddr,
                                ((MeshCfgNwkTransmittion) mCurrentMeshCfg).getTransmitCount(),
                                ((MeshCfgNwkTransmittion) mCurrentMeshCfg).getIntervalStep());
                    } else {
                        mAppKeyIdxSecond = 0;
                        processMeshConfig(new MeshCfgAppKeyToNode()
                                .addNwkAddr(nodeAddr)
                                .addAppKeyIndex(0).addRetry(1));
                    }
                }
            }

            @Override
            public void onDefaultTtlCfgStatus(int nodeAddr, int ttl) {
                ILogR.D(TAG, "onDefaultTtlCfgStatus", nodeAddr, ttl);
                // A reported default TTL above 10 counts as not applied, so the requested TTL is
                // resent; for example 11 resends 6, while 6 moves on to transmit count 2, interval
                // step 1. The cast holds only while the TTL step is current.
                if (ttl > 10) {
                    setNodeTtl(nodeAddr, ((MeshCfgTtl) mCurrentMeshCfg).getTtl());
                } else {
                    processMeshConfig(new MeshCfgNwkTransmittion()
                            .addTransmitCount(2)
                            .addIntervalStep(1)
                            .addNwkAddr(nodeAddr)
                            .addAppKeyIndex(0).addRetry(1));
                }
            }

            @Override
            public void onAppKeyToNodeCfgStatus(int nodeAddr, int netIdx, int appIdx, boolean isSuccess) {
                ILogR.D(TAG, "onAppKeyToNodeCfgStatus", nodeAddr, netIdx, appIdx, isSuccess);
                if (isSuccess) {
                    // After key 0 is bound, device type 3 for example binds key 3 next and waits
                    // for its status; any other type outside 2 to 4 goes straight to model
                    // configuration with no second key.
                    if (appIdx == 0) {

                        // These device types also get an app key whose index equals the device type
                        switch (mDeviceType) {
                            case 2:
                            case 3:
                            case 4:
                                mAppKeyIdxSecond = mDeviceType;
                                processMeshConfig(new MeshCfgAppKeyToNode()
                                        .addNwkAddr(nodeAddr)
                                        .addAppKeyIndex(mAppKeyIdxSecond));
                                break;
                            default:
                                mAppKeyIdxSecond = 0;
                                startModelConfig(nodeAddr);
                                break;
                        }

                    } else if (appIdx == mAppKeyIdxSecond) {
                        startModelConfig(nodeAddr);
                    } else {
                        ILogR.E(TAG, "wrong config appkey to node with devicetype", mDeviceType, "at appIdx", appIdx);
                        resetNode(nodeAddr);
                        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_Try_BaseConfig_Failure);
                    }
                } else {
                    ILogR.E(TAG, "config appkey to node with devicetype", mDeviceType, "at appIdx", appIdx, "failure");
                    resetNode(nodeAddr);
                    handlerCfg.removeCallbacks(runnableCfg);
                    mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_Try_BaseConfig_Failure);
                }
            }

            @Override
            public void onAppKeyToModelCfgStatus(int nodeAddr, int element, int modelId, int appIdx, boolean isSuccess) {
                ILogR.D(TAG, "onAppKeyToModelCfgStatus", nodeAddr, element, modelId, appIdx, isSuccess);
                if (isSuccess) {
                    // Each success sends the next queued step, which also re-arms the timeout;
                    // once the queue is empty the final vendor-specific step follows.
                    if (modelCfgs.size() > 0) {
                        processMeshConfig(modelCfgs.removeFirst());
                    } else {
                        configOther();
                    }
                } else {
                    ILogR.E(TAG, "config appkey to model with devicetype", mDeviceType, "at appIdx", appIdx, "failure");
                    resetNode(nodeAddr);
                    handlerCfg.removeCallbacks(runnableCfg);
                    mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_Try_BaseConfig_Failure);
                }
            }

            @Override
            public void onOnOffStatus(int nodeAddr, boolean isOn) {

            }

            @Override
            public void onSubcribeCfgStatus(int nodeAddr, int element, int modelId,
                                            int subcriptionAddress, boolean isSuccess, int status) {
                ILogR.D(TAG, "onSubcribeCfgStatus", nodeAddr, element, modelId, subcriptionAddress, isSuccess);
                if (isSuccess) {
                    if (modelCfgs.size() > 0) {
                        processMeshConfig(modelCfgs.removeFirst());
                    } else {
                        // In a setupSubcriptionAddress run, an empty queue ends with success
                        // instead of continuing to configOther.
                        if (subcribeGroupStatus != null) {
                            handlerCfg.removeCallbacks(runnableCfg);
                            subcribeGroupStatus.onStatus(true);
                        } else {
                            configOther();
                        }
                    }
                } else {
                    ILogR.E(TAG, "config subscription to model with model", modelId, "at subcriptionAddress", subcriptionAddress, "failure");
                    // A subscription failure in a setupSubcriptionAddress run only reports false;
                    // the node is not reset.
                    if (subcribeGroupStatus != null) {
                        handlerCfg.removeCallbacks(runnableCfg);
                        subcribeGroupStatus.onStatus(false);
                        return;
                    }
                    resetNode(nodeAddr);
                    handlerCfg.removeCallbacks(runnableCfg);
                    mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_Try_BaseConfig_Failure);
                }
            }

            @Override
            public void onSubcribeListStatus(int nodeAddr, int element, int model, List<Integer> list) {

            }

            @Override
            public void onIvSeqUpdate(int ivIndex, int seqNumber) {

            }
        };


        mMeshProvisioningCallback = meshProvisioningCallback;
        setMeshNwkApiCallback(meshNwkApiCallback);
        setMeshNwkVendorCallback(meshNwkVendorCallback);
        // Step timeouts run on the main looper, so runnableCfg and the status callbacks that
        // cancel it are ordered on one thread.
        handlerCfg = new Handler(Looper.getMainLooper());
        runnableCfg = () -> {
            ILogR.D(TAG, "runableCfg ", mCurrentMeshCfg.getClass().getSimpleName());
            // The retry count lives on the step object and is decremented in place: with retry 1
            // the step is resent once after 5 s and fails 5 s later, 10 s in all; with retry 0 it
            // fails after 5 s.
            if (mCurrentMeshCfg.getRetry() > 0) {
                mCurrentMeshCfg.decreaseRetry();
                processMeshConfig(mCurrentMeshCfg);
            } else {
                ILogR.D(TAG, "runableCfg ", mCurrentMeshCfg.getClass().getSimpleName());
                // On final failure each step type reports its own error and then the node is
                // reset, except the cases below that return early.
                switch (mCurrentMeshCfg.getType()) {
                    case CfgNwkTTl:
                    case CfgNwkTransmittion:
                    case CfgAppKeyToNode:
                        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_Try_BaseConfig_Failure);
                        break;
                    case CfgSubcribe:
                    case CfgAppKeyToModel:
                        // In a setupSubcriptionAddress run, the timeout only reports false and
                        // returns before the reset.
                        if (subcribeGroupStatus != null) {
                            subcribeGroupStatus.onStatus(false);
                            return;
                        } else {
                            mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_Node_Config_Failure);
                        }
                        break;
                    case CfgSetHubAddr:
                        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_SetHub_Address);
                        break;

                    case CfgCfmSercure:
                        // A missing secure-confirm reply is treated as completion for device type
                        // 2 or for either 0x0211xxxx vendor model, returning before the reset;
                        // other cases fall through to the error.
                        switch (mDeviceType) {
                            case 2:
                                completeConfig();
                                return;
                            default:
                                switch (mVendorModelId) {
                                    case 0x02110000:
                                    case 0x02110001:
                                        completeConfig();
                                        return;
                                }
                        }
                        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_NoConfirmSecureResponse);
                        break;
                }
                resetNode(mNodeAddress);
            }
        };

        handlerWaitingConfirm = new Handler(Looper.getMainLooper());
        // While waiting, the first provisioned-node advertisement whose MAC equals getMacProxy()
        // ends the wait early: cancels the fallback, stops scanning and reconnects 2 s later.
        scanMeshNodeCallback = new ScanMeshNodeCallback(context, new ScanMeshNodeCallback.ScanMeshNodeListener() {
            @Override
            public void onBleDeviceFound(String productCode, BleType bleType, BleAdvertisement advertiesement) {
                if (mWaitingConfirmNode) {
                    if (bleType == BleType.ProvisionnedNode) {
                        if (advertiesement.getMacAddress().equals(getMacProxy())) {
                            ILogR.D(TAG, "Confirm provisionned node by scanning");
                            handlerWaitingConfirm.removeCallbacks(runnableWaitingConfirm);
                            mWaitingConfirmNode = false;
                            scanMeshNodeCallback.stopScan();
                            handlerWaitingConfirm.postDelayed(() -> reconnect(2), 2000);
                        }
                    }
                }
            }

            @Override
            public void onScanStateChange(IBleScanCallBack.ScanningState scanningState) {
            }

        });
        // Fallback after the 3 s wait: the same stop-and-reconnect without having seen the node.
        runnableWaitingConfirm = () -> {
            ILogR.D(TAG, "Confirm provisionned node by timeout in 15 seconds");
            mWaitingConfirmNode = false;
            scanMeshNodeCallback.stopScan();
            handlerWaitingConfirm.postDelayed(() -> reconnect(2), 2000);
        };

        getMeshManagerApi().setProvisioningStatusCallbacks(new MeshProvisioningStatusCallbacks() {
            @Override
            public void onProvisioningStateChanged(UnprovisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
                ILogR.D(TAG, "onProvisioningStateChanged ", state, mMeshProvisioningCallback == null);
                switch (state) {
                    // The node stored at the capabilities stage is the one provisionNode
                    // provisions; before this state is seen that field is still null.
                    case PROVISIONING_CAPABILITIES:
                        unprovisionedMeshNode = meshNode;
                        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.IdentifiedNode);
                        break;
                    default:

                }
            }

            @Override
            public void onProvisioningFailed(UnprovisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
                ILogR.D(TAG, "onProvisioningFailed", state);
                // close() also stops the scan and clears the pending step and wait timers.
                mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_Provisionning);
                close();
            }

            @Override
            public void onProvisioningCompleted(ProvisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
                ILogR.D(TAG, "onProvisioningCompleted");
                mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.FirstProvisioningCompleted);
                // The unicast address kept here is the target of every later step and of
                // resetNode. Worked timing: the scan starts 3 s after this, the fallback fires 3 s
                // later and reconnect follows 2 s after that, so reconnect is at most 8 s away.
                provisionedMeshNode = meshNode;
                mNodeAddress = provisionedMeshNode.getUnicastAddress();
                ILogR.D(TAG, "mNodeAddress", mNodeAddress);
                disconnect();
                mWaitingConfirmNode = true;
                // Posted on handlerWaitingConfirm so that close() can cancel it.
                handlerWaitingConfirm.postDelayed(() -> {
                    ILogR.D(TAG, "starting confirm provisionning");
                    mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.ConfirmingProvisionning);

                    waitingConfirmProvisionnedNode();
                    scanMeshNodeCallback.scanDevice();
                }, 3000);
            }
        });

    }

    /**
     * Prefers an unprovisioned beacon parsed from the raw data, otherwise reads the UUID from the
     * provisioning service data; either UUID goes to the inherited identifyNode(UUID) and is
     * returned. Any exception, including a beacon of another type failing the cast, returns null.
     */
    public UUID identifyNode(byte[] data) {
        try {
            UnprovisionedBeacon meshBeacon = (UnprovisionedBeacon) getMeshManagerApi().getMeshBeacon(data);
            ILogR.D(TAG, "identifyNode: beacon ", meshBeacon != null);
            if (meshBeacon != null) {
                identifyNode(meshBeacon.getUuid());
                return meshBeacon.getUuid();
            } else {
                UUID uuidDevice = getUuidDevice(data);
                identifyNode(uuidDevice);
                return uuidDevice;
            }
        } catch (Exception e) {
            ILogR.E(TAG, "identifyNode:Exception:", e);
            return null;
        }
    }
    /**
     * Leaves isRogoProduct and meshKeyInfo as an earlier call of the six-argument overload set
     * them, so confirmSecure may still use those key settings.
     */
    public void provisionNode(int unicastAddr, int groupAddr, int hubAddress, boolean confirmSercure) {
        mGroupAddr = groupAddr;
        mHubAddresse = hubAddress;
        confirmSecureRequire = confirmSercure;
        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Provisioning);
        provision(unprovisionedMeshNode, unicastAddr, 500);
    }

    /**
     * Also stores the key settings confirmSecure uses to derive the secure key.
     */
    public void provisionNode(int unicastAddr, int groupAddr, int hubAddress, boolean confirmSercure, boolean isRogoProduct, MeshKeyInfo meshKeyInfo) {
        mGroupAddr = groupAddr;
        mHubAddresse = hubAddress;
        confirmSecureRequire = confirmSercure;
        this.isRogoProduct = isRogoProduct;
        this.meshKeyInfo = meshKeyInfo;
        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Provisioning);
        provision(unprovisionedMeshNode, unicastAddr, 500);
    }

    /**
     * Requires provisioning to have completed, since it reads provisionedMeshNode; clearing
     * subcribeGroupStatus sends later results to the provisioning callback again.
     */
    public void startSetupSettingNode(int deviceType) {
        mDeviceType = deviceType;
        subcribeGroupStatus = null;
        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.GettingDeviceInfo);
        getComposition(provisionedMeshNode.getUnicastAddress());
    }

    /**
     * Cancels the pending step timeout, then collects the element addresses in the key order of
     * the node's element map and reports them with the node's getUuid() string as macAddr and the
     * current sequence number.
     */
    private void completeConfig() {
        handlerCfg.removeCallbacks(runnableCfg);
        int[] elements = new int[provisionedMeshNode.getElements().size()];
        int i = 0;
        for (Integer elementAddr : provisionedMeshNode.getElements().keySet()) {
            elements[i] = elementAddr;
            i++;
        }
        String macAddr = provisionedMeshNode.getUuid();
        int versionIdentify = provisionedMeshNode.getVersionIdentifier();
        mMeshProvisioningCallback.onProvisionDeviceCompleted(macAddr, elements, provisionedMeshNode.getDeviceKey(), versionIdentify, getSeqNumber());
    }

    @Override
    public void close() {
        // Also stops any confirmation scan and pending config or confirm steps, so that they do
        // not continue after close.
        super.close();
        scanMeshNodeCallback.stopScan();
        handlerCfg.removeCallbacks(runnableCfg);
        handlerWaitingConfirm.removeCallbacksAndMessages(null);
        mWaitingConfirmNode = false;
    }

    /**
     * Picks the final step from the vendor model found in startModelConfig; combinations not
     * listed start no further step here.
     */
    private void configOther() {
        ILogR.D(TAG, "configOther:mVendorModelId", mVendorModelId);
        switch (mVendorModelId) {
            case 0x00010001:
                if (16 == mDeviceType) {
                    completeConfig();
                }
                break;
            // Hub address step for device type 3: company 0x1111, opcode 0xC0, bytes ordered
            // getUShortB0 then getUShortB1, no retries.
            case 0x11111111:
                if (3 == mDeviceType) {
                    mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.ConfigHubAddress);
                    ILogR.D(TAG, "ConfigHubAddress Nordic", "mAppKeyIdxSecond", mAppKeyIdxSecond);
                    processMeshConfig(new MeshCfgSetHubAddr()
                            .addCompanyId(0x1111)
                            .addOpcode(0xC0)
                            .addPayload(new byte[]{
                                    ByteUtil.getUShortB0(mHubAddresse),
                                    ByteUtil.getUShortB1(mHubAddresse)
                            })
                            .addNwkAddr(mNodeAddress)
                            .addAppKeyIndex(mAppKeyIdxSecond)
                            .addModelId(mVendorModelId)
                            .addRetry(0)
                    );
                } else {
                    completeConfig();
                }
                break;
            // For these device types the hub address goes with company 0x211, opcode 0xE0 and the
            // byte order reversed from the 0x11111111 branch; the 0xE0 reply then leads to secure
            // confirm or completion.
            case 0x02110000:
            case 0x02110001:
                switch (mDeviceType) {
                    case 3:
                    case 19:
                    case 21:
                    case 37:
                    case 31:
                    case 32:
                    case 33:
                        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.ConfigHubAddress);
                        ILogR.D(TAG, "ConfigHubAddress Telink", "mAppKeyIdxVendor", mAppKeyIdxSecond, mHubAddresse);
                        // A hub address of 0 skips the hub step and goes to secure confirm
                        // regardless of confirmSecureRequire.
                        if (mHubAddresse == 0) {
                            confirmSecure();
                            return;
                        }
                        processMeshConfig(new MeshCfgSetHubAddr()
                                .addCompanyId(0x211)
                                .addOpcode(0xE0)
                                .addPayload(new byte[]{
                                        ByteUtil.getUShortB1(mHubAddresse),
                                        ByteUtil.getUShortB0(mHubAddresse)
                                })
                                .addNwkAddr(mNodeAddress)
                                .addAppKeyIndex(mAppKeyIdxSecond)
                                .addModelId(mVendorModelId)
                                .addRetry(0)
                        );
                        return;
                    default:
                        confirmSecure();
                        return;
                }
        }
    }

    /**
     * Subscribes every 0x1000, 0x1303 or 0x1307 model on each element of the last provisioned node
     * to the group, with one retry each; the element list always comes from provisionedMeshNode
     * whatever nwkAddr is. If no model qualifies, the given listener gets false at once and is not
     * stored.
     */
    public void
    setupSubcriptionAddress(int nwkAddr, int groupAddress, SuccessStatus subcribeGroupStatus) {
        final int group = groupAddress;
        modelCfgs.clear();
        for (Element element : provisionedMeshNode.getElements().values()) {
            int addr = element.getElementAddress();
            for (MeshModel model : element.getMeshModels().values()) {
                int modelId = model.getModelId();
                if (modelId != 0x1000
                        && modelId != 0x1303
                        && modelId != 0x1307
                ) {
                    ILogR.D(TAG, "startModelConfig:modelId not support", modelId);
                    continue;
                }
                modelCfgs.add(new MeshCfgSubcribe()
                        .addSubcribeAddress(group)
                        .addNwkAddr(nwkAddr)
                        .addElement(addr)
                        .addModelId(modelId)
                        .addRetry(1)
                );
            }
        }
        if (modelCfgs.size() > 0) {
            // Once set, this is cleared only by startSetupSettingNode. Until then, later subscribe
            // and app-key-to-model results and timeouts report to this listener instead of to the
            // provisioning callback.
            this.subcribeGroupStatus = subcribeGroupStatus;
            ILogR.D(TAG, "startModelConfig");
            processMeshConfig(modelCfgs.removeFirst());
        } else {
            subcribeGroupStatus.onStatus(false);
        }
    }

    /**
     * Builds the model queue per element. Example: a 0x1000 model, second key 3 and group 49600
     * give four steps: bind key 0, bind key 3, subscribe 0xC000, subscribe 49600. A vendor model
     * gets one bind with the second key index, 0 when there is none. An empty queue sends nothing.
     */
    private void startModelConfig(int nodeAddr) {

        mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.StartVendorConfig);

        modelCfgs.clear();
        for (Element element : provisionedMeshNode.getElements().values()) {
            int addr = element.getElementAddress();
            for (MeshModel model : element.getMeshModels().values()) {
                int modelId = model.getModelId();
                if (modelId != 0x1000
                        && modelId != 0x1303
                        && modelId != 0x1307
                        && modelId != 0x00010001
                        && modelId != 0x11111111
                        && modelId != 0x02110000
                        && modelId != 0x02110001
                ) {
                    ILogR.D(TAG, "startModelConfig:modelId not support", modelId);
                    continue;
                }

                if (modelId == 0x1000
                        || modelId == 0x1303
                        || modelId == 0x1307
                ) {

                    modelCfgs.add(new MeshCfgAppKeyToModel()
                            .addNwkAddr(nodeAddr)
                            .addElement(addr)
                            .addAppKeyIndex(0)
                            .addModelId(modelId)
                            .addRetry(1)
                    );

                    if (mAppKeyIdxSecond > 0)
                        modelCfgs.add(new MeshCfgAppKeyToModel()
                                .addNwkAddr(nodeAddr)
                                .addElement(addr)
                                .addAppKeyIndex(mAppKeyIdxSecond)
                                .addModelId(modelId)
                                .addRetry(1)
                        );

                    modelCfgs.add(new MeshCfgSubcribe()
                            .addSubcribeAddress(0xC000)
                            .addNwkAddr(nodeAddr)
                            .addElement(addr)
                            .addModelId(modelId)
                            .addRetry(1)
                    );

                    // Group addresses below 49500 get no second subscription.
                    if (mGroupAddr >= 49500) {
                        modelCfgs.add(new MeshCfgSubcribe()
                                .addSubcribeAddress(mGroupAddr)
                                .addNwkAddr(nodeAddr)
                                .addElement(addr)
                                .addModelId(modelId)
                                .addRetry(1)
                        );
                    }
                } else if (modelId == 0x00010001
                        || modelId == 0x11111111
                        || modelId == 0x02110000
                        || modelId == 0x02110001) {
                    this.mVendorModelId = modelId;
                    modelCfgs.add(new MeshCfgAppKeyToModel()
                            .addNwkAddr(nodeAddr)
                            .addElement(addr)
                            .addAppKeyIndex(mAppKeyIdxSecond)
                            .addModelId(modelId)
                            .addRetry(1)
                    );
                }
            }
        }
        if (modelCfgs.size() > 0) {
            processMeshConfig(modelCfgs.removeFirst());
        }
    }

    /**
     * Only the two 0x0211xxxx vendor models take this step; any other reports failure. The key is
     * derived from the unicast address, or, when isRogoProduct is true and at least one network
     * key exists, from the first key, which must be a UUID string or UUID.fromString throws. It is
     * sent once, with no retry, as opcode 0xE1, and the vendor callback handles the reply.
     */
    protected void confirmSecure() {
        switch (mVendorModelId) {
            case 0x02110000:
            case 0x02110001:
                mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.ConfirmSercure);
                byte[] secureKey;
                if (!isRogoProduct || meshKeyInfo == null || meshKeyInfo.getNetworkKeys().length <= 0) {
                    secureKey = MeshRogoUtils.generalSecureKey(provisionedMeshNode.getUnicastAddress());
                } else {
                    secureKey = MeshRogoUtils.generateRogoSecureKey(ByteUtil.asBytes(UUID.fromString(meshKeyInfo.getNetworkKeys()[0])), provisionedMeshNode.getUnicastAddress());
                }
                ILogR.D(TAG, "confirmSecure", mNodeAddress, ByteUtil.bytesToHex(secureKey));
                processMeshConfig(new MeshCfgCfmSecure()
                        .addCompanyId(0x211)
                        .addOpcode(0xE1)
                        .addPayload(secureKey)
                        .addNwkAddr(provisionedMeshNode.getUnicastAddress())
                        .addAppKeyIndex(mAppKeyIdxSecond)
                        .addModelId(mVendorModelId)
                        .addDelay(TIME_CFG_DEFAULT / 20)
                        .addRetry(0)
                );
                break;
            default:
                mMeshProvisioningCallback.onProvisionStatus(MeshProvisionningStatus.Error_ConfirmSecureFailure);
        }
    }

    /**
     * Records the step first so the timeout and status callbacks see it, cancels any earlier
     * timeout so only one is pending, then sends and arms a new 5 s timeout.
     */
    protected void processMeshConfig(IMeshCfg meshCfg) {
        ILogR.D(TAG, "processMeshConfig", meshCfg.getType());
        mCurrentMeshCfg = meshCfg;
        handlerCfg.removeCallbacks(runnableCfg);
        configNode(meshCfg, null);
        handlerCfg.postDelayed(runnableCfg, TIME_CFG_DEFAULT);
    }

    /**
     * Progress states are listed in the order a setup passes through them, from IdentifiedNode to
     * ConfirmSercure, followed by the Error_ values.
     */
    public static enum MeshProvisionningStatus {
        None
        , TestNode
        , ConnectingToNode
        , IdentifiedNode
        , Provisioning
        , FirstProvisioningCompleted
        , ConfirmingProvisionning
        , GettingDeviceInfo
        , ConfigBaseMeshSetting
        , StartVendorConfig
        , ConfigHubAddress
        , ConfirmSercure
        , CompletedConfigMeshNode
        , Error_Try_BaseConfig_Failure
        , Error_Identify
        , Error_NodeAlreadyProvisioned
        , Error_Connecting_Failure
        , Error_Node_Config_Failure
        , Error_Node_Not_Confirm
        , Error_SetHub_Address
        , Error_Reconnect_Too_Long
        , Error_Disconnected_Too_Much
        , Error_ConfirmSecureFailure
        , Error_NoConfirmSecureResponse
        , Error_Provisionning
    }

    /**
     * Takes the service data for the mesh provisioning service UUID from the scan record and lets
     * the mesh library read the device UUID from it.
     */
    private UUID getUuidDevice(byte[] scanResult) {
        byte[] serviceData = Utils.getServiceData(scanResult,
                BleMeshManager.MESH_PROVISIONING_UUID);
        UUID uuid = getMeshManagerApi().getDeviceUuid(serviceData);
        return uuid;
    }

    public void setmMeshProvisioningCallback(MeshProvisioningCallback meshProvisioningCallback) {
        this.mMeshProvisioningCallback = meshProvisioningCallback;
    }

    /**
     * onDeviceFwVersion comes once, from the composition reply; onProvisionDeviceCompleted carries
     * the element addresses, device key, version identifier and current sequence number.
     */
    public interface MeshProvisioningCallback {

        void onProvisionStatus(MeshProvisionningStatus status);

        void onDeviceFwVersion(int version);

        void onProvisionDeviceCompleted(String macAddr, int[] elements, byte[] deviceKey, int versionIdentify, int seqNumber);
    }
}
