/*
 * Configures infrared remotes behind an IR hub. It checks that a hub is present, loads or syncs
 * remote libraries, and test-fires stored codes. It also captures codes from a physical remote and
 * registers the result as a sub-device through RogoSmartService. Learning keeps state: learnIr
 * gathers per-key captures in mRogoIrLearned and learnIrAc fills the protocol-keyed maps, then
 * addIrRemoteLearned turns mRogoIrLearned into RogoIrData records that addIrRemoteOther submits.
 * stopLearnIr resets that state and the pending callbacks, and it also runs after a learned remote
 * is saved. Results reach callers asynchronously through callbacks held in fields, so clearing a
 * field silences a reply that is still in flight.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplyDeviceAvailableAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyLearnIrAck;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.define.IrProtocolDecode;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.CollectionUtils;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.RogoDeviceUtils;
import rogo.iot.module.rogocore.app.utils.ir.AnalyseRawData;
import rogo.iot.module.rogocore.app.utils.ir.IrRawArchiveUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.define.IoTIrCodeFan;
import rogo.iot.module.rogocore.basesdk.define.IoTIrCodeTV;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ArrayUtil;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoIrData;
import rogo.iot.module.rogocore.entity.RogoIrRemote;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.implsdk.handler.entities.RogoIrCodeData;
import rogo.iot.module.rogocore.sdk.callback.CheckIrHubInfoCallback;
import rogo.iot.module.rogocore.sdk.callback.LearnACIRRawCallback;
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.define.ir.IoTIrPrtc;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;
import rogo.iot.module.rogocore.sdk.handler.ConfigIrDeviceHandler;

/**
 * One instance holds one learning session: the maps and callback fields below are shared across
 * every call on it and are not tied to any irDeviceId.
 */
public abstract class LearnIrDeviceHandlerImpl implements ConfigIrDeviceHandler {
    protected final String TAG = "LearnIrDeviceHandler";
    protected final RogoSmartService service;
    protected LearnACIRRawCallback learnACIRRawCallback;
    protected LearnIrCallback learnIrCallback;
    protected RequestCallback<Integer> requestCallback;
    protected SuccessStatusCallback successStatusCallback;
    protected SuccessStatusCallback successStatusTestCallback;
    /**
     * The hub-check reply handler reads this field when the reply arrives, not when the request is
     * made, so nulling it here or in stopCheckIrHubAvailable drops a late reply.
     */
    private CheckIrHubInfoCallback mCheckIrHubInfoCallback;
    /**
     * Pending add-device result. stopLearnIr nulls it, and the add handlers check it before
     * reporting, so calling stop before the reply arrives suppresses that reply.
     */
    protected SuccessCallback<IoTDevice> mSuccessStatusCallback;
    /**
     * Decoded codes from learnIrAc, keyed by the protocol argument rather than by a key function;
     * getIrCodeLearned exposes only its keys.
     */
    HashMap<Integer, int[]> mListIrCodeLearned = new HashMap<>();
    /**
     * Raw captures from learnIrAc under the same protocol key; an entry is written even when the
     * hub returned no decoded data.
     */
    HashMap<Integer, Integer[]> mListIrRawCodeLearned = new HashMap<>();
    /**
     * Per-key captures from learnIr, keyed by key function. learnIr checks the protocol before
     * inserting, so every entry here shares one protocol, which addIrRemoteLearned relies on.
     */
    HashMap<Integer, RogoIrCodeData> mRogoIrLearned = new HashMap<>();

    public LearnIrDeviceHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public Collection<Integer> getIrCodeLearned(String irDeviceId) {
        // Returns the protocol keys captured by learnIrAc and ignores irDeviceId. The result is a
        // live view of the map, so a later stopLearnIr empties it.
        return mListIrCodeLearned.keySet();
    }

    @Override
    public void checkIrHubAvailable(CheckIrHubInfoCallback callback) {
        // The callback goes into a field so that stopCheckIrHubAvailable can cancel it. The
        // anonymous ack handler reads the field rather than the parameter.
        mCheckIrHubInfoCallback = callback;
        service.checkIrHubAvailable(new AckMsgCallbackCallback<ReplyDeviceAvailableAck>(8000L, 0) {
            @Override
            public void onAckReplied(ReplyDeviceAvailableAck ack) {
                if (mCheckIrHubInfoCallback != null) {
                    mCheckIrHubInfoCallback.onIrDeviceInfo(ack.getDevId(), ack.getData1(), ack.getData2());
                }
            }

            @Override
            public void onStatus(int ackId, IoTAckStatus status, int statusCode) {
                ILogR.D(TAG, "checkIrHubAvailable", ackId, status, statusCode);
                // Only a timeout ends the check. Other statuses are just logged and keep the
                // callback, so a later reply still reaches it.
                if (status == IoTAckStatus.Timeout) {
                    mCheckIrHubInfoCallback = null;
                }
            }
        });
    }

    @Override
    public void getIrRemotes(int mfr, int type, final RequestCallback<Collection<IoTIrRemote>> requestCallback) {
        // The local DAO serves the request when at least one remote exists for this manufacturer
        // and type. Otherwise the library is synced from the cloud and the DAO is read again, and
        // whatever the sync stored is returned, possibly an empty collection.
        Collection<IoTIrRemote> lst = RogoApp.dao().getItems(RogoIrRemote.class, IoTIrRemote.class, DaoConst.DAO_MFR_TYPE, mfr, type);
        if (lst != null && lst.size() >= 1) {
            requestCallback.onSuccess(lst);
        } else {
            service.getCloudSyncApi().syncIrRemoteLib(mfr, type, new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    requestCallback.onSuccess(RogoApp.dao().getItems(RogoIrRemote.class, IoTIrRemote.class, DaoConst.DAO_MFR_TYPE, mfr, type));
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    requestCallback.onFailure(errorCode, msg);
                }
            });
        }
    }

    @Override
    public void preloadTestIrRemote(int mfr, int type, int rid, final SuccessStatus successStatus) {
        // If no remote has this rid, neither branch runs and successStatus is never called.
        RogoIrRemote irRemote = RogoApp.dao().getItem(RogoIrRemote.class, "rid", rid);
        if (irRemote != null) {
            // The presence of the remote's 0xFFFE entry decides whether its data is already local;
            // if that entry is missing, the full data set for this rid is synced from the cloud.
            RogoIrData irPower = RogoApp.dao().getItem(RogoIrData.class, DaoConst.DAO_UUID_KEY, irRemote.getUuid(), 0xFFFE);
            if (irPower != null) {
                successStatus.onStatus(true);
            } else {
                service.getCloudSyncApi().syncIrRemoteData(mfr, type, rid, new SuccessStatusCallback() {
                    @Override
                    public void onSuccess() {
                        successStatus.onStatus(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        successStatus.onStatus(false);
                    }
                });
            }
        }
    }

    @Override
    public void testAcIrRemote(String irDeviceId, int rid, boolean isOn, int mode, int temp, int fan, SuccessStatus successStatus) {
        RogoIrRemote remote = RogoApp.dao().getItem(RogoIrRemote.class, "rid", rid);
        ILogR.D(TAG, "testAcIrRemote: ", new JsonUtils().toJson(remote));
        if (remote != null) {
            // keyCode stays 0 when isOn is false, so an off request looks up the entry stored
            // under key 0.
            int keyCode = 0;
            //check if turned on
            if (isOn) {
                ILogR.D(TAG, "testAcIrRemote", "isOn", isOn, "mode", mode, "temp", temp, "fan", fan, Arrays.toString(remote.getFanAllowIn()));
                // The requested temperature is lowered by 15 before it is packed into 4 bits
                // below. When the mode is absent from getTempAllowIn, the field becomes 15
                // whatever was asked. For example, temp 25 in an allowed mode becomes 10.
                if (ArrayUtil.hasIntValue(remote.getTempAllowIn(), mode)) {
                    temp -= 15; //temp-15
                } else {
                    temp = 15;
                }
                // A mode absent from getFanAllowIn forces fan to 0x7, which sets all three fan
                // bits.
                if (!ArrayUtil.hasIntValue(remote.getFanAllowIn(), mode)) {
                    fan = 0x7;
                }

                // Builds a bit string of a leading 1, then 3 bits of mode, 4 of temp, 3 of fan and
                // five 1s, 16 in all when each field fills its width. For mode 1, temp 25
                // (allowed, so 10) and fan 2 this gives 1 001 1010 010 11111, which getUShort
                // reads as 0x9A5F.
                String strTem = "1";
                strTem += ByteUtil.getBinary(mode, 3);
                strTem += ByteUtil.getBinary(temp, 4);
                strTem += ByteUtil.getBinary(fan, 3);
                strTem += "11111";

                ILogR.D(TAG, "testAcIrRemote", "binary", strTem);
                int sValueTem = ByteUtil.getUShort(strTem);
                keyCode = sValueTem;
            }
            // The packed value is used directly as the key for this remote's RogoIrData lookup.
            RogoIrData keyIr = RogoApp.dao().getItem(RogoIrData.class, DaoConst.DAO_UUID_KEY, remote.getUuid(), keyCode);
            ILogR.D(TAG, "testAcIrRemote", "keyCode", keyCode, keyIr, remote.getUuid());
            if (keyIr != null) {
                // The remote's 0xFFFE entry is sent together with the selected key, and both IRD
                // strings go to the hub in that order.
                RogoIrData irPower = RogoApp.dao().getItem(RogoIrData.class, DaoConst.DAO_UUID_KEY, remote.getUuid(), 0xFFFE);
                service.testIrRemote(irDeviceId, irPower.getIrd(), keyIr.getIrd(), null);
                successStatus.onStatus(true);
            } else {
                ILogR.D(TAG, "testAcIrRemote failure by not found irdata");
                successStatus.onStatus(false);
            }
        } else {
            ILogR.D(TAG, "testAcIrRemote failure by not found irremote");
            successStatus.onStatus(false);
        }
    }

    @Override
    public void testAcIrPrtc(String irDeviceId, int irp, boolean isOn, int mode, int temp, int fan) {
        // Nothing is looked up locally. The values go straight to the hub as a six-int payload
        // that starts with 0x0101, has isOn reduced to 1 or 0, and ends with 0.
        service.testIrPrtcAc(irDeviceId, irp, new int[]{0x0101, isOn ? 0x01 : 0x00, mode, temp, fan, 0x00});
    }

    @Override
    public void testIrRemote(String irDeviceId, int rid, int keyFunction, final SuccessStatus successStatus) {
        RogoIrRemote remote = RogoApp.dao().getItem(RogoIrRemote.class, "rid", rid);
        if (remote != null) {
            // Success needs both the remote and its entry for keyFunction. The same remote's
            // 0xFFFE entry is then sent along with the key.
            RogoIrData key = RogoApp.dao().getItem(RogoIrData.class, DaoConst.DAO_UUID_KEY, remote.getUuid(), keyFunction);
            if (key != null) {
                RogoIrData power = RogoApp.dao().getItem(RogoIrData.class, DaoConst.DAO_UUID_KEY, remote.getUuid(), 0xFFFE);
                service.testIrRemote(irDeviceId, power.getIrd(), key.getIrd(), null);
                successStatus.onStatus(true);
                return;
            }
        }
        // Reached when either the remote or its entry for keyFunction is missing.
        successStatus.onStatus(false);
    }

    @Override
    public void addIrRemote(final String irDeviceId, final IoTIrRemote irRemote, final String label, final String groupId,
                            final SuccessCallback<IoTDevice> successStatusCallback) {
        int[] features;
        RogoDevice irDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", irDeviceId);
        // Returns silently, with no callback, when the hub is not in the DAO or irRemote is null.
        if (irDevice == null || irRemote == null) {
            return;
        }
        RogoDevice device = new RogoDevice();
        device.setRootUuid(irDeviceId);
        device.setLabel(label);
        device.setGroupId(groupId);
        device.setElementIds(new int[]{0x01});
        device.setFirmCode(0);
        device.setFirmVer(StringUtil.getStringFirmVer(0));
        device.setCdev(RogoCdev.IR_DEVICE);
        // The remote's rid becomes the source address and, as short hex, the network address.
        device.setSrcAddr(irRemote.getRid());
        device.setNwkAddr(ByteUtil.getShortHex(irRemote.getRid()));
        // Only types 16, 17 and 18 are accepted, and each one fixes the product id and the feature
        // list. Any other type fails with code 21 before anything is sent.
        switch (irRemote.getType()) {
            case 16:
                device.setProductId(IoTProductId.RGIR00100001.name());
                features = new int[]{1, 17, 20, 19};
                break;
            case 17:
                device.setProductId(IoTProductId.RGIR00110001.name());
                features = new int[]{1};
                break;
            case 18:
                device.setProductId(IoTProductId.RGIR00120001.name());
                features = new int[]{1, 19, 18};
                break;
            default:
                successStatusCallback.onFailure(21, "Không hỗ trợ kiểu thiết bị này");
                return;
        }
        device.setFeatures(features);
        // Product info is the manufacturer, the type and a trailing 0xFF.
        device.setProductInfos(new int[]{irRemote.getMfr(), irRemote.getType(), 0xFF});
        // The MAC suffix is the current time in milliseconds as hex, padded with a leading 0 to an
        // even length. For example, 11 hex digits become 12, so the hub MAC plus suffix keeps an
        // even digit count, and adds made in different milliseconds get different suffixes.
        String rid = Long.toHexString(new Date().getTime());
        if (rid.length() % 2 == 1) {
            rid = "0" + rid;
        }
        device.setMac(irDevice.getMac() + rid);
        device.setLocationId(service.getAppLocationIdInternal());
        device.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        device.setUserId(service.getUserId_2());
        device.setProtocolCtl(10);

        HashMap<Integer, IoTElementInfo> elms = new HashMap<>();
        elms.put(1, new IoTElementInfo(features));
        device.setElementInfos(elms);
        device.setExtraInfo(new DeviceExtraInfo());
        // Stored so that stopLearnIr can cancel the report. The reply handler uses the field only
        // as a gate and reports through the captured parameter.
        mSuccessStatusCallback = successStatusCallback;

        service.addSubDevice(device, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice rogoDevice) {
                if (mSuccessStatusCallback != null) {
                    successStatusCallback.onSuccess(rogoDevice);
                }
                // The gate is cleared after either outcome.
                mSuccessStatusCallback = null;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (mSuccessStatusCallback != null) {
                    successStatusCallback.onFailure(errorCode, msg);
                }
                mSuccessStatusCallback = null;
            }
        }, 12000);
    }

    @Override
    public void addIrRemoteLearned(final String irDeviceId, final String label, final int mfr, final int type, final String groupId, final SuccessCallback<IoTDevice> successStatus) {
        RogoDevice irDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", irDeviceId);
        // Returns with no callback when the hub is unknown or learnIr has captured nothing.
        if (irDevice == null || mRogoIrLearned.isEmpty()) {
            return;
        }
        // Reflection gathers the value of every static field of IoTIrCodeTV and IoTIrCodeFan into
        // irCodesAllow. Fields whose values cannot be read as int make getInt throw; they are only
        // logged and skipped.
        Field[] irCodeTv = IoTIrCodeTV.class.getDeclaredFields();
        Field[] irCodeFan = IoTIrCodeFan.class.getDeclaredFields();
        Set<Integer> irCodesAllow = new HashSet<Integer>();

        // Get ir code allow for TV
        for (Field f : irCodeTv) {
            if (Modifier.isStatic(f.getModifiers())) {
                try {
                    irCodesAllow.add(f.getInt(null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Get ir code allow for FAN
        for (Field f : irCodeFan) {
            if (Modifier.isStatic(f.getModifiers())) {
                try {
                    irCodesAllow.add(f.getInt(null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        int protocol = -1;
        // Any learned key outside the allowed set aborts the whole add with code 21. protocol ends
        // as the protocol of the last key visited; learnIr keeps all captures on one protocol, so
        // HashMap order does not change the result.
        for (int key : mRogoIrLearned.keySet()) {
            // Check if key not in allow list
            if (!irCodesAllow.contains(key)) {
                successStatus.onFailure(21, String.format("Not support this ir key code (%d)", key));
                return;
            } else {
                protocol = Objects.requireNonNull(mRogoIrLearned.get(key)).getProtocol();
            }
        }

        List<RogoIrData> lstIrData = new ArrayList<>();
        String userId = service.getUserId_2();

        // Add Ir Data for device type know protocol
        if (protocol != -1 && protocol != 0xFFFF) {
            for (Map.Entry<Integer, RogoIrCodeData> entry : mRogoIrLearned.entrySet()) {
                RogoIrData data = new RogoIrData();
                data.setKey(entry.getKey());
                Integer[] irCode = entry.getValue().getIrCode();
                // Check if ir code not invalid
                if (irCode != null && irCode.length != 0) {
                    StringBuilder irHex = new StringBuilder();
                    for (Integer code : irCode) {
                        irHex.append(ByteUtil.getShortHex(code));
                    }
                    data.setIrd(irHex.toString());
                    data.setUserId(userId);
                    lstIrData.add(data);
                }
            }
        }

        // Add Ir Data for device type unknown protocol
        if (protocol == -1 || protocol == 0xFFFF) {
            HashMap<Integer, Integer[]> mRawCode = new HashMap<>();
            for (Map.Entry<Integer, RogoIrCodeData> entry : mRogoIrLearned.entrySet()) {
                mRawCode.put(entry.getKey(), entry.getValue().getRawData());
            }
            AnalyseRawData analyseRawData = new AnalyseRawData();
            analyseRawData.analyse(mRawCode);
            Map<Integer, String> listColors = IrRawArchiveUtils.encryptType(mRawCode, analyseRawData.getDataSet());
            Iterator<Map.Entry<Integer, String>> hashIterator = listColors.entrySet().iterator();
            while (hashIterator.hasNext()) {
                Map.Entry<Integer, String> mapElement = hashIterator.next();
                ILogR.DDB("IrRawArchiveUtils key =", mapElement.getKey(), "value=", mapElement.getValue());
                RogoIrData data = new RogoIrData();
                data.setKey(mapElement.getKey());
                data.setIrd(mapElement.getValue());
                data.setUserId(userId);
                lstIrData.add(data);
            }
        }
        ILogR.D(TAG, "IR_PROTOCOL_DETECTED: addIrRemoteLearned ", lstIrData.size());
        // Failure -1 covers an empty list from either branch.
        if (lstIrData.isEmpty()) {
            successStatus.onFailure(-1, "Ir code hasn't learned yet");
        } else {
            int finalProtocol = protocol;
            addIrRemoteOther(irDevice, label, groupId, mfr, type, lstIrData, finalProtocol, successStatus);
        }
    }

    @Override
    public void addAcIrRemote(String irDeviceId, String label, String groupId, IoTIrProtocolInfo irp, IoTIrRemote irRemote, SuccessCallback<IoTDevice> successStatusCallback) {
        // Nothing is reported when the hub uuid is not in the DAO.
        RogoDevice irDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", irDeviceId);
        if (irDevice != null) {
            // Only device type 16 from the protocol info is accepted; any other type fails with
            // code 21.
            switch (irp.getDeviceType()) {
                case 16:
                    addIrRemoteAc(irDevice, label, groupId, irp, irRemote, successStatusCallback);
                    return;
                default:
                    successStatusCallback.onFailure(21, "Không hỗ trợ kiểu thiết bị này");
            }
        }
    }

    @Override
    public void learnIr(String irDeviceId, final int keyFunction, final LearnIrCallback learnIrCallback) {
        // The callback replaces any earlier listener in the shared field. Both reply handlers read
        // the field at reply time, so stopLearnIr silences them.
        this.learnIrCallback = learnIrCallback;
        service.startLearnIrRawData(irDeviceId, new AckMsgCallbackCallback<ReplyLearnIrAck>(8000L) {
            @Override
            public void onAckReplied(ReplyLearnIrAck learnIrCodeResult) {
                Optional<LearnIrCallback> learnIrCallbackOptional = Optional.ofNullable(LearnIrDeviceHandlerImpl.this.learnIrCallback);
                // Captures whose protocol is something other than -1, 65535, NEC, MIDEA24 or
                // SYMPHONY are only reported through onIrProtocolDetected and are never stored.
                // Captures with one of those values are kept as per-key codes.
                if (learnIrCodeResult.getProtocol() != -1 && learnIrCodeResult.getProtocol() != 65535 &&
                        learnIrCodeResult.getProtocol() != IrProtocolDecode.NEC.decodeType &&
                        learnIrCodeResult.getProtocol() != IrProtocolDecode.MIDEA24.decodeType &&
                        learnIrCodeResult.getProtocol() != IrProtocolDecode.SYMPHONY.decodeType){
                    learnIrCallbackOptional.ifPresent((l) -> l.onIrProtocolDetected(learnIrCodeResult.getIrProtocol()));
                } else {
                    ILogR.D(TAG, "learnIr ", keyFunction, Arrays.toString(learnIrCodeResult.getIrdata()));
                    ILogR.D(TAG, "learnIr:Raw ", keyFunction, Arrays.toString(learnIrCodeResult.getRawIrData()));
                    RogoIrCodeData irCodeData = new RogoIrCodeData(learnIrCodeResult.getProtocol());
                    // A capture must match the protocol of every capture stored before it. An
                    // empty map accepts any protocol, so the first capture sets it for the
                    // session. A mismatch fails with code 21 and leaves the map unchanged.
                    for (RogoIrCodeData code : mRogoIrLearned.values()) {
                        if (irCodeData.getProtocol() != code.getProtocol()) {
                            learnIrCallbackOptional.ifPresent((l) -> l.onFailure(keyFunction, 21, "Protocol of this key code not match with previous! Please retry!"));
                            return;
                        }
                    }
                    irCodeData.setIrCode(CollectionUtils.toIntegerArray(learnIrCodeResult.getIrdata()));
                    irCodeData.setRawData(CollectionUtils.toIntegerArray(learnIrCodeResult.getRawIrData()));
                    //check valid
                    if (irCodeData.getIrCode().length == 0 && irCodeData.getRawData().length == 0) {
                        learnIrCallbackOptional.ifPresent((l) -> l.onFailure(keyFunction, 21, "Cannot get ir data from device! Please retry!"));
                        return;
                    }
                    // Relearning the same keyFunction overwrites its earlier capture.
                    mRogoIrLearned.put(keyFunction, irCodeData);
                    IoTIrProtocolInfo info = new IoTIrProtocolInfo();
                    info.setIrp(learnIrCodeResult.getProtocol());
                    // Only the first manufacturer listed for the protocol is reported.
                    info.setManufacturer(IoTIrPrtc.getManufacturerByPtc(info.getIrp())[0]);
                    info.setRawData(learnIrCodeResult.getRawIrData());
                    learnIrCallbackOptional.ifPresent(learnIrCallback -> learnIrCallback.onIrRawLearned(keyFunction, info));

                }
            }

            @Override
            public void onStatus(int statusCode, IoTAckStatus status, int msgId) {
                ILogR.D(TAG, "learnIrCode ackId", statusCode, status);
                Optional<LearnIrCallback> learnIrCallbackOptional = Optional.ofNullable(LearnIrDeviceHandlerImpl.this.learnIrCallback);
                switch (status) {
                    case Timeout:
                        // Timeout reports failure code 20 with the status name, and the replied
                        // statuses report whether the hub accepted the learn request. Every other
                        // status is only logged.
                        learnIrCallbackOptional.ifPresent(l -> l.onFailure(keyFunction, 20, status.name()));
                        break;
                    case RepliedStatusSuccess:
                        learnIrCallbackOptional.ifPresent(l -> l.onRequestLearnIrStatus(true));
                        break;
                    case RepliedStatusFailure:
                        learnIrCallbackOptional.ifPresent(l -> l.onRequestLearnIrStatus(false));
                        break;
                }
            }
        });
    }

    @Override
    public void learnIrAc(String irDeviceId, int protocol, LearnIrCallback learnIrCallback) {
        this.learnIrCallback = learnIrCallback;
        service.startLearnIrRawData(irDeviceId, new AckMsgCallbackCallback<ReplyLearnIrAck>(8000L) {
            @Override
            public void onAckReplied(ReplyLearnIrAck learnIrCodeResult) {
                Optional<LearnIrCallback> learnIrCallbackOptional = Optional.ofNullable(LearnIrDeviceHandlerImpl.this.learnIrCallback);
                ILogR.D(TAG, "learnIr ", protocol, Arrays.toString(learnIrCodeResult.getIrdata()));
                // Results are keyed by the protocol argument, so a second capture for the same
                // protocol replaces the first.
                mListIrRawCodeLearned.put(protocol, CollectionUtils.toIntegerArray(learnIrCodeResult.getRawIrData()));
                // Decoded data is stored only when present, whereas the raw map is always written.
                if (learnIrCodeResult.getIrdata() != null) {
                    mListIrCodeLearned.put(protocol, learnIrCodeResult.getIrdata());
                }
                IoTIrProtocolInfo info = new IoTIrProtocolInfo();
                info.setHexData(learnIrCodeResult.getIrdata());
                info.setRawData(learnIrCodeResult.getRawIrData());
                info.setIrp(learnIrCodeResult.getProtocol());
                info.setManufacturer(IoTIrPrtc.getManufacturerByPtc(info.getIrp())[0]);
                // Both onIrRawLearned and onIrProtocolDetected fire for every reply, whatever
                // protocol the hub decoded.
                learnIrCallbackOptional.ifPresent(learnIrCallback -> learnIrCallback.onIrRawLearned(protocol, info));
                learnIrCallbackOptional.ifPresent(learnIrCallback -> learnIrCallback.onIrProtocolDetected(learnIrCodeResult.getIrProtocol()));
            }

            @Override
            public void onStatus(int statusCode, IoTAckStatus status, int msgId) {
                ILogR.D(TAG, "learnIrCode ackId", statusCode, status);
                Optional<LearnIrCallback> learnIrCallbackOptional = Optional.ofNullable(LearnIrDeviceHandlerImpl.this.learnIrCallback);
                switch (status) {
                    case Timeout:
                        // Same status handling as in learnIr, with the failure keyed by protocol
                        // instead of a key function.
                        learnIrCallbackOptional.ifPresent(l -> l.onFailure(protocol, 20, status.name()));
                        break;
                    case RepliedStatusSuccess:
                        learnIrCallbackOptional.ifPresent(l -> l.onRequestLearnIrStatus(true));
                        break;
                    case RepliedStatusFailure:
                        learnIrCallbackOptional.ifPresent(l -> l.onRequestLearnIrStatus(false));
                        break;
                }
            }
        });
    }

    @Override
    public int learnIrAcCode(String irDeviceId, boolean isOn, int mode, int temp, int fan, SuccessStatus successStatus) {
        // Packs the same 16-bit layout as testAcIrRemote but uses temp and fan exactly as given,
        // without the 15 offset or the allow-list checks. It returns 0 when isOn is false, and
        // irDeviceId and successStatus play no part.
        int keyCode = 0;
        if (isOn) {
            String strTem = "1";
            strTem += ByteUtil.getBinary(mode, 3);
            strTem += ByteUtil.getBinary(temp, 4);
            strTem += ByteUtil.getBinary(fan, 3);
            strTem += "11111";
            int sValueTem = ByteUtil.getUShort(strTem);
            keyCode = sValueTem;
        }
        return keyCode;
    }

    @Override
    public void stopLearnIr() {
        // Clears mListIrCodeLearned and mRogoIrLearned and drops the learning and add-device
        // callbacks. It also runs automatically after a learned remote is saved.
        mListIrCodeLearned.clear();
        learnIrCallback = null;
        mSuccessStatusCallback = null;
        mRogoIrLearned.clear();
    }

    @Override
    public int[] getSupportManufacturers(int type) {
        // Fixed manufacturer ids for each type; any type other than 16, 17 or 18 returns null, so
        // callers must check for it.
        switch (type) {
            case 18:
                return new int[]{1006, 1011};
            case 17:
                return new int[]{1000, 1001, 1002, 1004, 1006};
            case 16:
                return new int[]{1010, 1005, 1007, 1016, 1006, 1000, 1011, 1012, 1002, 1003, 1009, 1021, 1030, 1022,
                        1014, 1031};
            default:
                return null;
        }
    }

    @Override
    public void stopCheckIrHubAvailable() {
        mCheckIrHubInfoCallback = null;
    }

    private void addIrRemoteAc(RogoDevice irDevice, String label, String groupId, IoTIrProtocolInfo irp,
                               IoTIrRemote irRemote, SuccessCallback<IoTDevice> successStatusCallback) {

        // Unlike addIrRemote, the addresses come from the protocol id rather than a rid. Features
        // come from irp.getAttrs, falling back to the type 16 list when null.
        RogoDevice device = new RogoDevice();
        device.setRootUuid(irDevice.getUuid());
        device.setLabel(label);
        device.setGroupId(groupId);
        device.setElementIds(new int[]{0x01});
        device.setFirmCode(0);
        device.setFirmVer(StringUtil.getStringFirmVer(0));
        device.setCdev(RogoCdev.IR_DEVICE);
        device.setSrcAddr(irp.getIrp());
        device.setNwkAddr(ByteUtil.getShortHex(irp.getIrp()));
        int[] features = irp.getAttrs();
        device.setProductId(IoTProductId.RGIR00100001.name());
        if (features == null) {
            features = new int[]{1, 17, 20, 19};
        }
        device.setFeatures(features);
        device.setProductInfos(new int[]{irp.getManufacturer(), irp.getDeviceType(), 0xFF});
        String rid = Long.toHexString(new Date().getTime());
        if (rid.length() % 2 == 1) {
            rid = "0" + rid;
        }
        device.setMac(irDevice.getMac() + rid);
        device.setLocationId(service.getAppLocationIdInternal());
        device.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        device.setUserId(service.getUserId_2());
        device.setProtocolCtl(9);
        HashMap<Integer, IoTElementInfo> elms = new HashMap<>();
        // Each attribute row starts with an id followed by its values: {1, 1, 0}, then {20, min,
        // max} from getTempRange, then 17 with the modes, 19 with the fans and, when present, 18
        // with the swings. For example, modes {0, 1, 3} give the row {17, 0, 1, 3}.
        ArrayList<int[]> irAttrs = new ArrayList<>();
        // With no irRemote the element carries features but no attribute rows.
        if (irRemote != null) {
            irAttrs.add(new int[]{1, 1, 0});
            irAttrs.add(new int[]{20, irRemote.getTempRange()[0], irRemote.getTempRange()[1]});
            int index = 1;
            int[] listE = new int[irRemote.getModes().length + 1];
            listE[0] = 17;
            for (int i = 0; i < irRemote.getModes().length; i++) {
                listE[index++] = irRemote.getModes()[i];
            }
            irAttrs.add(listE);

            index = 1;
            listE = new int[irRemote.getFans().length + 1];
            listE[0] = 19;
            for (int i = 0; i < irRemote.getFans().length; i++) {
                listE[index++] = irRemote.getFans()[i];
            }
            irAttrs.add(listE);

            if (irRemote.getSwings() != null) {
                index = 1;
                listE = new int[irRemote.getSwings().length + 1];
                listE[0] = 18;
                for (int i = 0; i < irRemote.getSwings().length; i++) {
                    listE[index++] = irRemote.getSwings()[i];
                }
                irAttrs.add(listE);
            }

        }
        elms.put(RogoDeviceUtils.DEFAULT_ELEMENT_ID, new IoTElementInfo(features, irAttrs));
        device.setElementInfos(elms);
        DeviceExtraInfo extraInfo = new DeviceExtraInfo();
        // The remote description itself is carried in the extra info.
        extraInfo.setIoTRemote(irRemote);
        device.setExtraInfo(extraInfo);
        // Results go straight to the parameter with no gate, so stopLearnIr does not suppress
        // them.
        service.addSubDevice(device, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice rogoDevice) {
                successStatusCallback.onSuccess(rogoDevice);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                successStatusCallback.onFailure(errorCode, msg);
            }
        });
    }

    private void addIrRemoteOther(RogoDevice irDevice, String label, String groupId, int mfr, int type,
                                  List<RogoIrData> irCodes, int irp, SuccessCallback<IoTDevice> successStatusCallback) {
        int[] features;
        // Accepts only types 17 and 18 and marks the device with the learned cdev rather than the
        // library one.
        RogoDevice device = new RogoDevice();
        device.setRootUuid(irDevice.getUuid());
        device.setLabel(label);
        device.setGroupId(groupId);
        device.setElementIds(new int[]{0x01});
        device.setFirmCode(0);
        device.setFirmVer(StringUtil.getStringFirmVer(0));
        device.setCdev(RogoCdev.LEARN_IR_DEVICE);
        device.setSrcAddr(irp);
        device.setNwkAddr(ByteUtil.getShortHex(irp));
        switch (type) {
            case 17:
                device.setProductId(IoTProductId.RGIR00110001.name());
                features = new int[]{1};
                break;
            case 18:
                device.setProductId(IoTProductId.RGIR00120001.name());
                features = new int[]{82, 1};
                break;
            default:
                successStatusCallback.onFailure(21, "Không hỗ trợ kiểu thiết bị này");
                return;
        }
        device.setFeatures(features);
        device.setProductInfos(new int[]{mfr, type, 0xFF});
        String rid = Long.toHexString(new Date().getTime());
        if (rid.length() % 2 == 1) {
            rid = "0" + rid;
        }
        device.setMac(irDevice.getMac() + rid);
        device.setLocationId(service.getAppLocationIdInternal());
        device.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        device.setUserId(service.getUserId_2());
        // 8 when a protocol was decoded and 10 for -1 or 0xFFFF, the same split addIrRemoteLearned
        // used to choose its encoding.
        device.setProtocolCtl(irp != 0xFFFF && irp != -1 ? 8 : 10);

        HashMap<Integer, IoTElementInfo> elms = new HashMap<>();
        List<Integer> intKey = new ArrayList<>();
        // The attribute row lists the learned keys except 0xFFFE, with 82 put first, in the
        // iteration order of irCodes. For example, keys {5, 0xFFFE, 7} become {82, 5, 7}.
        for (RogoIrData data : irCodes) {
            if (data.getKey() != 0xFFFE) {
                intKey.add(data.getKey());
            }
        }
        intKey.add(0, 82);
        ArrayList<int[]> irAttrs = new ArrayList<>();
        irAttrs.add(CollectionUtils.toIntArray(intKey, intKey.size()));
        elms.put(RogoDeviceUtils.DEFAULT_ELEMENT_ID, new IoTElementInfo(features, irAttrs, type));
        device.setElementInfos(elms);
        device.setExtraInfo(new DeviceExtraInfo());
        ILogR.D(TAG, "LEARN_IR_TEST1 ", device.getLabel(), new JsonUtils().toJson(irCodes));
        ILogR.D(TAG, "LEARN_IR_TEST", new JsonUtils().toJson(new AddIrDevice(device, irCodes)));
        // The gate is set just before sending so that stopLearnIr can silence the reply.
        mSuccessStatusCallback = successStatusCallback;
        service.addIrDevice(device, irCodes, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice rogoDevice) {
                if (mSuccessStatusCallback != null) {
                    mSuccessStatusCallback.onSuccess(rogoDevice);
                }
                // On success the whole session is reset, so the stored captures and callbacks are
                // gone.
                stopLearnIr();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (mSuccessStatusCallback != null) {
                    mSuccessStatusCallback.onFailure(errorCode, msg);
                }
                // On failure only the gate is cleared. The captures in mRogoIrLearned remain, so
                // addIrRemoteLearned can be called again without relearning.
                mSuccessStatusCallback = null;
            }
        });
    }


    /**
     * Pairs a device with its IR data; this class builds it only to serialise both into one log
     * line.
     */
    private class AddIrDevice {
        private RogoDevice device;
        private Collection<RogoIrData> irDatas;

        public AddIrDevice(RogoDevice device, Collection<RogoIrData> irDatas) {
            this.device = device;
            this.irDatas = irDatas;
        }

        public RogoDevice getDevice() {
            return device;
        }

        public Collection<RogoIrData> getIrDatas() {
            return irDatas;
        }

        public void setDevice(RogoDevice device) {
            this.device = device;
        }

        public void setIrDatas(Collection<RogoIrData> irDatas) {
            this.irDatas = irDatas;
        }
    }
}
