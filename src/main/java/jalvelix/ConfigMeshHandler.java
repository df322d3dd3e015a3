/*
 * Drives configuration of a newly provisioned mesh node as a chain of single steps, each started
 * by a status reply to the step before it. The composition reply records firmware data and queries
 * the TTL. The chain then sets TTL and transmit settings, binds app key 0 (plus a second key for
 * some device types), and queues model binds and subscriptions in pendingConfigs. A vendor step
 * (hub address, secure confirm or neither) follows, and reportNodeConfigured ends the chain. Every
 * step passes through processMeshConfig, which stores it in currentConfig and arms one 5-second
 * timer whose handler retries the step or reports an error state and resets the node.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.MeshModel;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkVendorCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;

/**
 * Registers its own API and vendor callbacks with the base handler so that status replies advance
 * the chain; the callback passed in must be a ConfigCallbackWrapper, since every report casts to
 * it.
 */
public final class ConfigMeshHandler extends MeshNetworkHandler {
    private static final String TAG = "ConfigMeshHandler: MeshAndrProvisioningHandler";
    /**
     * Shared by shuffleBytes and by the random filler bytes in confirmSecure.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    /**
     * Holds the model bind and subscribe steps built by startModelConfig; each successful bind or
     * subscribe reply pops the next one, and an empty queue hands over to configureVendorModel.
     */
    public final LinkedList<ConfigEntryBase> pendingConfigs;

    public final BleScanHandler connectionManager;

    public final ConfigCallback callback;
    public MeshKeyInfo meshKeyInfo = null;

    /**
     * Used as an extra subscription address by startModelConfig, but only when it is 49500 or
     * more.
     */
    public int vendorAddress;
    public int groupAddress;
    public int nodeAddress;
    public int deviceType;

    public ProvisionedMeshNode provisionedNode;
    public UnprovisionedMeshNode unprovisionedNode;

    public final Handler mainHandler;
    public final Runnable timeoutRunnable;
    public final Handler retryHandler;

    /**
     * The step most recently passed to processMeshConfig; the timeout handler retries it, and the
     * TTL and transmit replies read their target values from it.
     */
    public ConfigEntryBase currentConfig;
    /**
     * After the key-0 bind this is set to deviceType for types 2, 3 and 4, else 0; the second key
     * bind, the model binds and the vendor messages use it.
     */
    public int appKeyIndex = 0;
    public int appKeyIdxSecond;

    /**
     * Set by startModelConfig to the last vendor model id it meets; it picks the branch taken in
     * configureVendorModel and confirmSecure.
     */
    public int vendorModelId;
    public boolean useSecureConfirm;

    public final Runnable confirmTimeoutRunnable;

    /**
     * Chooses the final vendor step by vendorModelId and deviceType: a hub address message, the
     * secure confirm, an immediate completion report, or nothing at all.
     */
    public static void configureVendorModel(ConfigMeshHandler handler) {
        ILogR.D(TAG, "configOther:mVendorModelId", Integer.valueOf(handler.vendorModelId));
        int modelId = handler.vendorModelId;
        // For model 65537, only deviceType 16 falls through to reportNodeConfigured; any other
        // type returns with nothing sent and no completion reported.
        if (modelId == 65537) {
            if (handler.deviceType != 16) {
                return;
            }
        } else if (modelId == 286331153) {
            // For model 286331153, type 3 sends the hub address, and any other type falls through
            // to the completion report.
            if (handler.deviceType == 3) {
                ((ConfigCallbackWrapper) handler.callback).onStateChanged(ConfigState.ConfigHubAddress);
                ILogR.D(TAG, "ConfigHubAddress Nordic", "mAppKeyIdxSecond", Integer.valueOf(handler.appKeyIndex));
                SetHubAddrCommand cfg = new SetHubAddrCommand();
                cfg.sequence = 4369;
                cfg.flags = 192;
                // Sends the two bytes of appKeyIdxSecond in B0, B1 order; the branch for models
                // 34668544/34668545 below sends them in B1, B0 order.
                cfg.payload = new byte[]{ByteUtil.getUShortB0(handler.appKeyIdxSecond), ByteUtil.getUShortB1(handler.appKeyIdxSecond)};
                cfg.address = handler.nodeAddress;
                cfg.appKeyIndex = handler.appKeyIndex;
                cfg.modelId = handler.vendorModelId;
                cfg.retryCount = 0;
                handler.processMeshConfig(cfg);
                return;
            }
        } else if (modelId == 34668544 || modelId == 34668545) {
            int type = handler.deviceType;
            // Device types outside this list skip the hub address and go straight to the secure
            // confirm.
            if (!(type == 3 || type == 19 || type == 21 || type == 37 || type == 31 || type == 32 || type == 33)) {
                handler.confirmSecure();
                return;
            }
            ((ConfigCallbackWrapper) handler.callback).onStateChanged(ConfigState.ConfigHubAddress);
            ILogR.D(TAG, "ConfigHubAddress Telink", "mAppKeyIdxVendor", Integer.valueOf(handler.appKeyIndex), Integer.valueOf(handler.appKeyIdxSecond));
            // With no second index to send, the hub address step is skipped and the secure confirm
            // runs instead.
            if (handler.appKeyIdxSecond != 0) {
                SetHubAddrCommand cfg = new SetHubAddrCommand();
                cfg.sequence = 529;
                cfg.flags = 224;
                cfg.payload = new byte[]{ByteUtil.getUShortB1(handler.appKeyIdxSecond), ByteUtil.getUShortB0(handler.appKeyIdxSecond)};
                cfg.address = handler.nodeAddress;
                cfg.appKeyIndex = handler.appKeyIndex;
                cfg.modelId = handler.vendorModelId;
                cfg.retryCount = 0;
                handler.processMeshConfig(cfg);
                return;
            }
            handler.confirmSecure();
            return;
        } else {
            return;
        }
        // Reached only for model 65537 with type 16, and for model 286331153 with a type other
        // than 3.
        handler.reportNodeConfigured();
    }

    /**
     * Cancels the pending step timer, then reports completion with the node UUID, all element
     * addresses and the device key.
     */
    public final void reportNodeConfigured() {
        mainHandler.removeCallbacks(timeoutRunnable);

        // Element addresses are listed in the order the elements map yields its keys.
        int[] adds = new int[provisionedNode.getElements().size()];
        int i = 0;
        for (Integer key : provisionedNode.getElements().keySet()) {
            adds[i] = key.intValue();
            i++;
        }

        String nuuid = provisionedNode.getUuid();
        provisionedNode.getVersionIdentifier().intValue();
        ConfigCallbackWrapper configCallbackWrapper = (ConfigCallbackWrapper) this.callback;
        byte[] deviceKey = provisionedNode.getDeviceKey();
        localNode.getSequenceNumber();
        configCallbackWrapper.onStateChanged(ConfigState.CompletedConfigMeshNode);
        configCallbackWrapper.onNodeConfigured(nuuid, adds, deviceKey);
    }

    public boolean skipKeyDerive = false;

    /**
     * Builds an 8-byte key from the node's unicast address and sends it as a vendor message; only
     * models 34668544 and 34668545 can do this, and other models report Error_ConfirmSecureFailure
     * with nothing sent.
     */
    public final void confirmSecure() {
        if (this.vendorModelId == 34668544 || this.vendorModelId == 34668545) {
            ((ConfigCallbackWrapper) this.callback).onStateChanged(ConfigState.ConfirmSercure);
            byte[] mkey;
            // Derives the key locally only when skipKeyDerive is set and a network key exists;
            // otherwise SecureKeyGenerator derives it from the unicast address.
            if (skipKeyDerive && this.meshKeyInfo != null && this.meshKeyInfo.getNetworkKeys().length > 0) {
                // 8-byte key: shuffled slots hold the marker positions and the unicast address masked with a network-key byte
                mkey = new byte[8];
                // The first network key must be a UUID string, or UUID.fromString throws
                // IllegalArgumentException.
                byte[] uuid = ByteUtil.asBytes(UUID.fromString(meshKeyInfo.getNetworkKeys()[0]));
                byte[] mChipId = ByteUtil.shortToBytes(provisionedNode.getUnicastAddress());

                // Starts as a permutation of 0..7; after the shuffle, the slot holding each value
                // decides that slot's role.
                byte[] idxB = {0, 1, 2, 3, 4, 5, 6, 7};
                shuffleBytes(idxB);
                System.out.println("generateRogoSecureKey " + idxB);

                // Sums the signed key bytes and keeps the low three bits to pick one key byte; for
                // example, a sum of -3 gives -3 & 7 = 5, so uuid[5] masks both address bytes.
                int checksum = 0;
                for (byte b : uuid) {
                    checksum += b;
                }
                int jIdx = checksum & 7;
                mChipId[0] = (byte) (mChipId[0] ^ uuid[jIdx]);
                mChipId[1] = (byte) (mChipId[1] ^ uuid[jIdx]);
                int i2 = 0;
                int l4 = 0;
                int l8 = 0;
                int l1 = 0;
                // The slot holding 0 becomes the header (l8), slots holding 1 and 2 take the
                // masked address bytes (l1, l4), and the slot holding 3 becomes the parity slot
                // (i2, zeroed for now); slots holding 4 to 7 get random bytes. For example, a
                // shuffle of {5,3,0,7,2,1,6,4} gives l8=2, i2=1, l4=4, l1=5.
                for (int i = 0; i < idxB.length; i++) {
                    switch (idxB[i]) {
                        case 0:
                            l8 = i;
                            break;
                        case 1:
                            l1 = i;
                            break;
                        case 2:
                            l4 = i;
                            break;
                        case 3:
                            idxB[i] = 0;
                            i2 = i;
                            break;
                        default:
                            double r = SECURE_RANDOM.nextDouble();
                            // Because r is in [0,1), the product cast to int is non-negative, so %
                            // 256 yields 0 to 255 before the byte cast.
                            idxB[i] = (byte) (((int) ((((double) Integer.MAX_VALUE) * r) + 0.0d)) % 256);
                            break;
                    }
                }
                // Packs the two address slot positions into the header's nibbles; both are at most
                // 7, so l4=4 and l1=5 give 0x45.
                idxB[l8] = (byte) ((l4 << 4) | l1);
                // Each address byte is stored XORed with the header, so XORing it with the header
                // again returns the masked address byte.
                idxB[l4] = (byte) (idxB[l8] ^ mChipId[0]);
                idxB[l1] = (byte) (idxB[l8] ^ mChipId[1]);
                // The parity slot is still 0 here, so i7 is the XOR of the other seven bytes;
                // storing i7 ^ l8 there makes the XOR of all eight bytes equal l8 in the low eight
                // bits.
                int i7 = 0;
                for (int idx : idxB) {
                    i7 ^= idx;
                }
                idxB[i2] = (byte) (i7 ^ l8);
                for (int i8 = 0; i8 < idxB.length; i8++) {
                    mkey[i8] = idxB[i8];
                }
            } else {
                mkey = SecureKeyGenerator.generateSecureKey(provisionedNode.getUnicastAddress());
            }

            ILogR.D(TAG, "confirmSecure", Integer.valueOf(nodeAddress));
            SecureCfmConfig cfgSecure = new SecureCfmConfig();
            cfgSecure.sequence = 529;
            cfgSecure.flags = 225;
            cfgSecure.payload = mkey;
            cfgSecure.address = provisionedNode.getUnicastAddress();
            cfgSecure.appKeyIndex = this.appKeyIndex;
            cfgSecure.modelId = this.vendorModelId;
            // This per-message timeout is separate from the 5000 ms step timer that
            // processMeshConfig arms.
            cfgSecure.timeoutMs = 250L;
            cfgSecure.retryCount = 0;
            processMeshConfig(cfgSecure);
        } else {
            ((ConfigCallbackWrapper) this.callback).onStateChanged(ConfigState.Error_ConfirmSecureFailure);
        }
    }

    /**
     * Fisher–Yates shuffle in place: each pass swaps index i with a random index from 0 to i.
     */
    private static void shuffleBytes(byte[] array) {
        for (int i = array.length - 1; i > 0; i--) {
            int j = SECURE_RANDOM.nextInt(i + 1);
            byte temp = array[i];
            array[i] = array[j];
            array[j] = temp;
        }
    }

    /**
     * Rebuilds the step queue from the node's elements and models, then starts the first step; the
     * replies pop the rest.
     */
    public static void startModelConfig(ConfigMeshHandler handler, int addr) {
        ((ConfigCallbackWrapper) handler.callback).onStateChanged(ConfigState.StartVendorConfig);
        handler.pendingConfigs.clear();
        for (Element e : handler.provisionedNode.getElements().values()) {
            int elementadd = e.getElementAddress();
            for (MeshModel model : e.getMeshModels().values()) {
                int mid = model.getModelId();
                // Models 4096, 4867 and 4871 each get up to four steps: bind to key 0, bind to
                // appKeyIndex when it is above 0, subscribe to 49152, and subscribe to
                // vendorAddress when it is 49500 or more.
                if (mid == 4096 || mid == 4867 || mid == 4871) {
                    AppKeyToModelConfig cfg = new AppKeyToModelConfig();
                    cfg.address = addr;
                    cfg.elementAddress = elementadd;
                    cfg.appKeyIndex = 0;
                    cfg.modelId = mid;
                    cfg.retryCount = 1;
                    handler.pendingConfigs.add(cfg);

                    int i = handler.appKeyIndex;
                    if (i > 0) {
                        AppKeyToModelConfig cfg1 = new AppKeyToModelConfig();
                        cfg1.address = addr;
                        cfg1.elementAddress = elementadd;
                        cfg1.appKeyIndex = i;
                        cfg1.modelId = mid;
                        cfg1.retryCount = 1;
                        handler.pendingConfigs.add(cfg1);
                    }

                    SubscribeCommand cmd3 = new SubscribeCommand();
                    cmd3.subscribeCount = 49152;
                    cmd3.address = addr;
                    cmd3.elementAddress = elementadd;
                    cmd3.modelId = mid;
                    cmd3.retryCount = 1;
                    handler.pendingConfigs.add(cmd3);

                    if (handler.vendorAddress >= 49500) {
                        SubscribeCommand cmd = new SubscribeCommand();
                        cmd.subscribeCount = handler.vendorAddress;
                        cmd.address = addr;
                        cmd.elementAddress = elementadd;
                        cmd.modelId = mid;
                        cmd.retryCount = 1;
                        handler.pendingConfigs.add(cmd);
                    }
                } else {
                    // Vendor models get a single bind at appKeyIndex, and they overwrite
                    // vendorModelId, so the last one met decides the vendor step.
                    if (mid == 65537 || mid == 286331153 || mid == 34668544 || mid == 34668545) {
                        handler.vendorModelId = mid;
                        AppKeyToModelConfig cfg2 = new AppKeyToModelConfig();
                        cfg2.address = addr;
                        cfg2.elementAddress = elementadd;
                        cfg2.appKeyIndex = handler.appKeyIndex;
                        cfg2.modelId = mid;
                        cfg2.retryCount = 1;
                        handler.pendingConfigs.add(cfg2);
                    } else {
                        ILogR.D(TAG, "startModelConfig:modelId not support", Integer.valueOf(mid));
                    }
                }
            }
        }

        // If nothing was queued, no new step starts, and the timer armed for the previous step
        // stays pending.
        if (handler.pendingConfigs.size() > 0) {
            ConfigEntryBase cfgfirst = handler.pendingConfigs.removeFirst();
            handler.processMeshConfig(cfgfirst);
        }
    }

    // Runs on step timeout: retries the current step, otherwise reports the failure for its type
    private void handleConfigResult(ConfigCallback callback) {
        {
            ILogR.D(TAG, "runableCfg ", currentConfig.getClass().getSimpleName());

            // retryCount counts extra sends: a value of 1 gives one resend, and only the timeout
            // after that resend reports failure.
            if (currentConfig.retryCount > 0) {
                currentConfig.retryCount--;
                processMeshConfig(currentConfig);
                return;
            }

            ILogR.D(TAG, "runableCfg ", currentConfig.getClass().getSimpleName());

            // Uses the same ordinals that processMeshConfig dispatches on.
            switch (currentConfig.command.ordinal()) {
                case 0:
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Try_BaseConfig_Failure);
                    break;
                case 1:
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Node_Config_Failure);
                    break;
                case 2:
                    // For deviceType 2 and models 34668544/34668545, a missing reply at ordinal 2
                    // counts as success, and the node is not reset.
                    if (deviceType == 2 || vendorModelId == 34668544 || vendorModelId == 34668545) {
                        reportNodeConfigured();
                        return;
                    }
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_NoConfirmSecureResponse);
                    break;
                case 3:
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_SetHub_Address);
                    break;
                case 4:
                case 5:
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Try_BaseConfig_Failure);
                    break;
                case 7:
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Node_Config_Failure);
                    break;
                default:
                    break;
            }
            // Every case that is not retried or tolerated ends in a node reset, including ordinals
            // with no error state.
            resetNode(nodeAddress);
        }
    }

    /**
     * Makes cfg the current step, sends it by command ordinal, and arms a fresh 5-second timer
     * whose expiry runs handleConfigResult.
     */
    public final void processMeshConfig(ConfigEntryBase cfg) {
        ILogR.D(TAG, "processMeshConfig", cfg.command);
        currentConfig = cfg;
        mainHandler.removeCallbacks(timeoutRunnable);

        int address = cfg.address;
        ILogR.D("ConfigMeshHandler: MeshNwkHandler", "configNode: ", cfg.getClass().getSimpleName(), cfg.command);
        // An address of 0 or below sends nothing, but the timer below is still armed, so the step
        // fails through the timeout path after its retries.
        if (address > 0) {
            switch (cfg.command.ordinal()) {
                case 0:
                    bindAppKeyToNode(cfg.address, cfg.appKeyIndex);
                    break;
                case 1:
                    bindAppKeyToModel(cfg.address, cfg.elementAddress, cfg.modelId, cfg.appKeyIndex);
                    break;
                case 2:
                case 3:
                    PayloadBase payloadBase = (PayloadBase) cfg;
                    sendVendorMessage(cfg.address, cfg.appKeyIndex, false, cfg.modelId, payloadBase.sequence, payloadBase.flags, payloadBase.payload, cfg.timeoutMs);
                    break;
                case 4:
                    setNodeTransmit(cfg.address,
                            ((TransmitConfig) cfg).transmitCount,
                            ((TransmitConfig) cfg).transmitInterval);
                    break;
                case 5:
                    getNodeTtl(cfg.address);
                    break;
                case 7:
                    setSubcribe(cfg.address, cfg.elementAddress, cfg.modelId, ((SubscribeCommand) cfg).subscribeCount, cfg.timeoutMs);
                    break;
                case 8:
                    int nwkaddr = cfg.address;
                    int elementaddr = cfg.elementAddress;
                    int mid = cfg.modelId;
                    UnsubscribeCfgTask unsubscribeConfig = (UnsubscribeCfgTask) cfg;
                    setUnsubcribe(nwkaddr, elementaddr, mid, 0, cfg.timeoutMs);
                    break;
                default:
                    break;
            }
        } else {
            ILogR.D("ConfigMeshHandler: MeshNwkHandler", "nwkAddr", Integer.valueOf(address), "is not valid");
        }
        // Only one step timer is pending at a time, because removeCallbacks above drops any
        // earlier one.
        mainHandler.postDelayed(timeoutRunnable, 5000L);
    }

    /**
     * The callbackAPI and callbackVendor field initializers run after super and before this body,
     * so the set calls below register non-null callbacks.
     */
    public ConfigMeshHandler(RogoSmartService service, MeshNwkStatusCallback config, MeshProxyBleConnection connection, ConfigCallbackWrapper configCallback) {
        super(service, config, connection);
        pendingConfigs = new LinkedList<>();
        callback = configCallback;
        setApiCallback(callbackAPI);
        setVendorCallback(callbackVendor);

        mainHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> handleConfigResult(callback);

        retryHandler = new Handler(Looper.getMainLooper());

        connectionManager = new BleScanHandler(service, new MeshProvisionScanListener(this));

        // When run, clears confirmPending, stops scanning, and calls reconnect(2) 2 seconds later
        // on retryHandler.
        confirmTimeoutRunnable = () -> {
            ILogR.D(TAG, "Confirm provisionned node by timeout in 15 seconds");
            confirmPending = false;

            connectionManager.stopScan();
            retryHandler.postDelayed(() -> {
                reconnect(2);
            }, 2000L);
        };
    }

    /**
     * Cleared by confirmTimeoutRunnable and by close.
     */
    public boolean confirmPending = false;

    private final MeshNwkVendorCallback callbackVendor = new MeshNwkVendorCallback() {
        @Override
        public final void onVendorMsg(int src, byte[] data) {
            ILogR.D(TAG, Integer.valueOf(src), "onVendorMsg", ByteUtil.bytesToHex(data));
            // 17 and 2 are the low and high bytes of 529, the sequence sent with flags 224 and
            // 225, which read -32 and -31 as signed bytes.
            if (data[1] == 17 && data[2] == 2) {
                // A -32 reply follows the hub address step: the secure confirm runs when
                // useSecureConfirm is set, otherwise the node completes.
                if (data[0] == -32) {
                    if (useSecureConfirm) {
                        confirmSecure();
                    } else {
                        reportNodeConfigured();
                    }
                    return;
                }
                if (data[0] != -31) {
                    return;
                }
                // A status byte of 0 in data[3] means the confirm was refused; the step timer is
                // cancelled so no retry follows.
                if (ByteUtil.getUByte(data[3]) <= 0) {
                    mainHandler.removeCallbacks(timeoutRunnable);
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_ConfirmSecureFailure);
                    return;
                }
            }
            // Reached by a -31 reply with a nonzero status and by any message whose bytes 1 and 2
            // are not 17 and 2.
            reportNodeConfigured();
        }

        @Override
        public final void onUnknownPdu(int src, byte[] data) {
        }
    };

    /**
     * These replies advance the chain: composition, then TTL, transmit, app key to node, model
     * binds and subscriptions, and finally the vendor step.
     */
    private final MeshNwkApiCallback callbackAPI = new MeshNwkApiCallback() {
        @Override
        public final void onCompositionStatus(int nwkAddr, int uuid, int modelId, int cid,
                                              boolean relay, boolean proxy, boolean lpn, boolean friend) {
            ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.ConfigBaseMeshSetting);
            ConfigCallbackWrapper deviceFirmvareCallback = (ConfigCallbackWrapper) callback;
            // Stores the composition company field as the firmware code and derives the version
            // string from it.
            deviceFirmvareCallback.owner.nodeConfig.setFirmCode(cid);
            deviceFirmvareCallback.owner.nodeConfig.setFirmVer(StringUtil.getStringFirmVer(cid));

            // The TTL of 6 is kept on the step so that onDefaultTtlCfgStatus can read it back from
            // currentConfig.
            NetworkTtlConfig cfg = new NetworkTtlConfig();
            cfg.ttl = 6;
            cfg.address = nwkAddr;
            cfg.retryCount = 1;
            processMeshConfig(cfg);
        }

        @Override
        public final void onAppKeyToNodeCfgStatus(int nwkaddr, int elementAddr, int appkeyIndex, boolean success) {
            ILogR.D(TAG, "onAppKeyToNodeCfgStatus", Integer.valueOf(nwkaddr), Integer.valueOf(elementAddr), Integer.valueOf(appkeyIndex), Boolean.valueOf(success));
            if (success) {
                // After the key-0 bind succeeds, device types 2, 3 and 4 get a second bind at an
                // index equal to their type (type 3 binds index 3); other types start model config
                // with appKeyIndex 0.
                if (appkeyIndex == 0) {
                    if (deviceType == 2 || deviceType == 3 || deviceType == 4) {
                        appKeyIndex = deviceType;
                        AppKeyToNodeConfig cfg = new AppKeyToNodeConfig();
                        cfg.address = nwkaddr;
                        cfg.appKeyIndex = deviceType;
                        processMeshConfig(cfg);
                        return;
                    }
                    appKeyIndex = 0;
                    startModelConfig(ConfigMeshHandler.this, nwkaddr);
                } else if (appkeyIndex == appKeyIndex) {
                    startModelConfig(ConfigMeshHandler.this, nwkaddr);
                } else {
                    ILogR.E(TAG, "wrong config appkey to node with devicetype", Integer.valueOf(deviceType), "at appIdx", Integer.valueOf(appkeyIndex));
                    resetNode(nwkaddr);
                    ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Try_BaseConfig_Failure);
                }
            } else {
                ILogR.E(TAG, "config appkey to node with devicetype", Integer.valueOf(deviceType), "at appIdx", Integer.valueOf(appkeyIndex), "failure");
                resetNode(nwkaddr);
                mainHandler.removeCallbacks(timeoutRunnable);
                ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Try_BaseConfig_Failure);
            }
        }

        @Override
        public final void onAppKeyToModelCfgStatus(int nwkAddr, int elementAddr, int modelId, int appKeyIndex, boolean success) {
            ILogR.D(TAG, "onAppKeyToModelCfgStatus", Integer.valueOf(nwkAddr), Integer.valueOf(elementAddr), Integer.valueOf(modelId), Integer.valueOf(appKeyIndex), Boolean.valueOf(success));
            if (success) {
                // A successful bind pops the next queued step; when the queue is empty, the vendor
                // step follows.
                if (pendingConfigs.size() > 0) {
                    ConfigEntryBase cfg = pendingConfigs.removeFirst();
                    processMeshConfig(cfg);
                    return;
                }
                configureVendorModel(ConfigMeshHandler.this);
                return;
            }
            ILogR.E(TAG, "config appkey to model with devicetype", Integer.valueOf(deviceType), "at appIdx", Integer.valueOf(appKeyIndex), "failure");
            resetNode(nwkAddr);
            mainHandler.removeCallbacks(timeoutRunnable);
            ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Try_BaseConfig_Failure);
        }

        @Override
        public final void onSubcribeCfgStatus(int nwkaddr, int elementAddr, int modelId, int subcriptionAddress, boolean success, int status) {
            ILogR.D(TAG, "onSubcribeCfgStatus", Integer.valueOf(nwkaddr), Integer.valueOf(elementAddr), Integer.valueOf(modelId), Integer.valueOf(subcriptionAddress), Boolean.valueOf(success));
            if (success) {
                // Subscriptions share the queue with model binds, so either reply can pop the next
                // step or start the vendor step.
                if (pendingConfigs.size() > 0) {
                    ConfigEntryBase cfg = pendingConfigs.removeFirst();
                    processMeshConfig(cfg);
                    return;
                }
                configureVendorModel(ConfigMeshHandler.this);
                return;
            }
            ILogR.E(TAG, "config subscription to model with model", Integer.valueOf(modelId), "at subcriptionAddress", Integer.valueOf(subcriptionAddress), "failure");
            resetNode(nwkaddr);
            mainHandler.removeCallbacks(timeoutRunnable);
            ((ConfigCallbackWrapper) callback).onStateChanged(ConfigState.Error_Try_BaseConfig_Failure);
        }

        @Override
        public final void onSubcribeListStatus(int nwkaddr, int elementAddr, int modelId, List<Integer> subcriptionaddrs) {
        }

        @Override
        public final void onOnOffStatus(int nwkaddr, boolean state) {
        }

        @Override
        public final void onDefaultTtlCfgStatus(int nwkaddr, int newTtl) {
            ILogR.D(TAG, "onDefaultTtlCfgStatus", Integer.valueOf(nwkaddr), Integer.valueOf(newTtl));
            // Above 10, the node is sent the stored TTL without re-arming the step timer; this
            // cast requires currentConfig to be a NetworkTtlConfig, and a later status of 10 or
            // less moves on.
            if (newTtl > 10) {
                setNodeTtl(nwkaddr, ((NetworkTtlConfig) currentConfig).ttl);
                return;
            }
            // Count 2 and interval 1 are compared with the reply in onNwkTransmitCfgStatus.
            TransmitConfig cfg = new TransmitConfig();
            cfg.transmitCount = 2;
            cfg.transmitInterval = 1;
            cfg.address = nwkaddr;
            cfg.appKeyIndex = 0;
            cfg.retryCount = 1;
            ConfigMeshHandler.this.processMeshConfig(cfg);
        }

        @Override
        public final void onNwkTransmitCfgStatus(int nwkaddress, int transmitCount, int transmitInterval) {
            ILogR.D(TAG, "onNwkTransmitCfgStatus", Integer.valueOf(nwkaddress), Integer.valueOf(transmitCount), Integer.valueOf(transmitInterval));
            // Replies that arrive while another step is current are ignored.
            if (currentConfig instanceof TransmitConfig) {
                TransmitConfig transmitConfig = (TransmitConfig) currentConfig;
                // A match starts the app key chain at index 0; a mismatch resends the same
                // settings without re-arming the timer.
                if (transmitCount == transmitConfig.transmitCount && transmitInterval == transmitConfig.transmitInterval) {
                    appKeyIndex = 0;
                    AppKeyToNodeConfig cfg = new AppKeyToNodeConfig();
                    cfg.address = nwkaddress;
                    cfg.appKeyIndex = 0;
                    cfg.retryCount = 1;
                    processMeshConfig(cfg);
                } else {
                    setNodeTransmit(nwkaddress, transmitConfig.transmitCount, transmitConfig.transmitInterval);
                }
            }
        }

        @Override
        public final void onIvSeqUpdate(int nwkaddr, int sequenceNumber) {
        }

        @Override
        public final void onReseted(int uuid) {
        }
    };

    @Override
    public final void close() {
        super.close();
        connectionManager.stopScan();
        // Pending config timeout, delayed scan start and confirm reconnect end with the close.
        mainHandler.removeCallbacksAndMessages(null);
        retryHandler.removeCallbacksAndMessages(null);
        confirmPending = false;
    }

    /**
     * Has no methods; every report in this class casts the callback to ConfigCallbackWrapper.
     */
    public interface ConfigCallback {}

    /**
     * States passed to onStateChanged; this class reports the steps from ConfigBaseMeshSetting
     * through CompletedConfigMeshNode and several Error_ states.
     */
    public enum ConfigState {
        None,
        TestNode,
        ConnectingToNode,
        IdentifiedNode,
        Provisioning,
        FirstProvisioningCompleted,
        ConfirmingProvisionning,
        GettingDeviceInfo,
        ConfigBaseMeshSetting,
        StartVendorConfig,
        ConfigHubAddress,
        ConfirmSercure,
        CompletedConfigMeshNode,
        Error_Try_BaseConfig_Failure,
        Error_Identify,
        Error_NodeAlreadyProvisioned,
        Error_Connecting_Failure,
        Error_Node_Config_Failure,
        Error_Node_Not_Confirm,
        Error_SetHub_Address,
        Error_Reconnect_Too_Long,
        Error_Disconnected_Too_Much,
        Error_ConfirmSecureFailure,
        Error_NoConfirmSecureResponse,
        Error_Provisionning
    }
}
