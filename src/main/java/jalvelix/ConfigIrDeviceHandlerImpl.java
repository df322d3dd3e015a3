/*
 * Manages the remotes behind an IR hub. It registers catalogue and learned remotes as devices
 * under the hub, drives learning of IR codes through acknowledged hub frames, and plays stored or
 * learned codes back for testing. It also packs air-conditioner state into 16-bit key codes and
 * reads such keys back. Learning state lives in instance fields: learnIr and learnIrAc fill irData
 * and irRawData, and the AC learn paths fill acIrLearned through storeAcCode. addIrRemoteLearned
 * or addAcIrRawRemote later turn that state into IrDataEntity rows that go to the cloud with the
 * new device. Frames built on the shared service.commandBuilder are encoded and sent inside
 * service.lock, with the reply handler registered before sending when a reply is awaited.
 */
package jalvelix;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.stream.IntStream;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.CollectionUtils;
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
import rogo.iot.module.rogocore.impl.implsdk.handler.entities.RogoIrCodeData;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.CheckIrHubInfoCallback;
import rogo.iot.module.rogocore.sdk.callback.LearnACIRRawCallback;
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.define.ir.IoTIrPrtc;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;
import rogo.iot.module.rogocore.sdk.handler.ConfigIrDeviceHandler;

public final class ConfigIrDeviceHandlerImpl implements ConfigIrDeviceHandler {
    /**
     * Supplies sequence numbers used as ack ids, the shared frame builder and its lock, the cloud
     * request queue, and the partner and location ids written into new devices.
     */
    public final RogoSmartService service;
    /**
     * Maps a learned key code to its pulse timings and is filled by learnIr and learnIrAc.
     * addIrRemoteLearned turns every entry into an IrDataEntity, and it fails if any key is not a
     * TV or fan code. stopLearnIr clears it.
     */
    public final HashMap<Integer, int[]> irData = new HashMap<>();
    /**
     * Maps a key code to its raw bit pattern. learnIr, learnIrAc and storeAcCode write to it, and
     * a later write for the same key replaces the earlier one.
     */
    public final HashMap<Integer, int[]> irRawData = new HashMap<>();
    /**
     * Only learnIr fills this list, and it skips values already present. stopLearnIr clears it.
     */
    public final ArrayList<Integer> learnedKeyCodes = new ArrayList<>();
    /**
     * Listener for the current learn request. Each learn call replaces it, and the ack handlers
     * read it only when a reply arrives, so a reply to an earlier request reaches the newest
     * listener. While it is null, replies are dropped.
     */
    public LearnIrCallback learnCallback;
    /**
     * checkIrHubAvailable sets this listener, and it is read when the hub answers. A Timeout
     * status or stopCheckIrHubAvailable sets it to null, after which answers are ignored.
     */
    public CheckIrHubInfoCallback hubCallback;
    /**
     * Listener for the learnAcIrRawRemote overload that keeps no key. It is separate from
     * learnCallback, so both flows can hold a listener at the same time.
     */
    public LearnACIRRawCallback learnAcRawCallback;
    /**
     * Maps an AC key code to its learned code, and only storeAcCode writes to it, only when
     * decoded data exists. acRawData reads it for testRawACCommand and addAcIrRawRemote.
     * removeACKeyLearn and stopLearnIr shrink it.
     */
    public final HashMap<Integer, RogoIrCodeData> acIrLearned = new HashMap<>();

    public ConfigIrDeviceHandlerImpl(RogoSmartService paramRogoSmartService) {
        this.service = paramRogoSmartService;
    }

    /**
     * Registers a catalogue AC remote under the hub with the given uuid. Only protocol info of
     * device type 16 is accepted, and other types fail with code 21. An unknown hub returns
     * without calling the callback.
     */
    @Override
    public void addAcIrRemote(String paramString1, String paramString2, String paramString3, IoTIrProtocolInfo paramIoTIrProtocolInfo, IoTIrRemote paramIoTIrRemote, rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> paramSuccessStatusCallback) {
        RogoDatabaseImpl database;
        // The shared database reference is read under the DatabaseHolder class lock, as most
        // lookups in this class do.
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice deviceEntity = database.getItem(RogoDevice.class, "uuid", paramString1);
        if (deviceEntity != null) {
            if (paramIoTIrProtocolInfo.getDeviceType() == 16) {
                RogoDevice deviceEntity1 = new RogoDevice();
                deviceEntity1.setRootUuid(deviceEntity.getUuid());
                deviceEntity1.setLabel(paramString2);
                deviceEntity1.setGroupId(paramString3);
                // A single element with id 1 carries all the features.
                deviceEntity1.setElementIds(new int[]{1});
                deviceEntity1.setFirmCode(0);
                deviceEntity1.setFirmVer(StringUtil.getStringFirmVer(0));
                deviceEntity1.setCdev(12);
                // The protocol's irp becomes the source address, and its short hex form becomes
                // the network address.
                deviceEntity1.setSrcAddr(paramIoTIrProtocolInfo.getIrp());
                deviceEntity1.setNwkAddr(ByteUtil.getShortHex(paramIoTIrProtocolInfo.getIrp()));
                int[] attrs = paramIoTIrProtocolInfo.getAttrs();
                deviceEntity1.setProductId(IoTProductId.RGIR00100001.name());
                // When the protocol gives no attrs, the default set is used, which is the same
                // list addIrRemote assigns to type 16 remotes.
                if (attrs == null)
                    attrs = new int[]{1, 17, 20, 19};
                deviceEntity1.setFeatures(attrs);
                // Product info holds the manufacturer, the device type and 255, in that order.
                deviceEntity1.setProductInfos(new int[]{paramIoTIrProtocolInfo.getManufacturer(), paramIoTIrProtocolInfo.getDeviceType(), 255});
                String str = Long.toHexString((new Date()).getTime());
                StringBuilder stringBuilder = new StringBuilder();
                // paramString2 is reused here only as padding. A hex string of odd length, for
                // example 11 digits, gets a leading "0" to reach 12, so the suffix appended to the
                // hub MAC always has an even number of digits.
                if (str.length() % 2 == 1) {
                    paramString2 = "0";
                } else {
                    paramString2 = "";
                }
                stringBuilder.append(paramString2);
                stringBuilder.append(str);
                deviceEntity1.setMac(deviceEntity.getMac() + stringBuilder.toString());
                // The location and partner id come from the service and app preferences, and the
                // partner id falls back to "RG" when the preference is unset.
                deviceEntity1.setLocationId(this.service.cloudSyncManager.getAppLocationId());
                deviceEntity1.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
                deviceEntity1.setUserId(this.service.getPartnerId());
                deviceEntity1.setProtocolCtl(9);
                HashMap<Integer, IoTElementInfo> hashMap = new HashMap<>();
                ArrayList<int[]> arrayList = new ArrayList<>();
                // Without a remote, the element gets its features and an empty value list. With
                // one, each row is a feature id followed by its values: {1,1,0}, then {20,min,max}
                // from the first two temp range entries, then the modes after 17 and the fans
                // after 19. For example, modes [0,1,2] give {17,0,1,2}.
                if (paramIoTIrRemote != null) {
                    arrayList.add(new int[]{1, 1, 0});
                    arrayList.add(new int[]{20, paramIoTIrRemote.getTempRange()[0], paramIoTIrRemote.getTempRange()[1]});
                    int[] modeValues = new int[paramIoTIrRemote.getModes().length + 1];
                    modeValues[0] = 17;
                    for (int i = 0; i < paramIoTIrRemote.getModes().length; i++)
                        modeValues[i + 1] = (paramIoTIrRemote.getModes())[i];
                    arrayList.add(modeValues);
                    int[] fanValues = new int[paramIoTIrRemote.getFans().length + 1];
                    fanValues[0] = 19;
                    for (int i = 0; i < paramIoTIrRemote.getFans().length; i++)
                        fanValues[i + 1] = (paramIoTIrRemote.getFans())[i];
                    arrayList.add(fanValues);
                }
                hashMap.put(1, new IoTElementInfo(attrs, arrayList));
                deviceEntity1.setElementInfos(hashMap);
                DeviceExtraInfo deviceExtraInfo = new DeviceExtraInfo();
                deviceExtraInfo.setIrRemote(paramIoTIrRemote);
                deviceEntity1.setExtraInfo(deviceExtraInfo);
                // The result of the add reaches the caller through SuccessCallbackAdapter.
                this.service.addDevice(deviceEntity1, new SuccessCallbackAdapter(paramSuccessStatusCallback));
                return;
            }
            paramSuccessStatusCallback.onFailure(21, "Không hỗ trợ kiểu thiết bị này");
        }
    }

    /**
     * Queues the string as a LearnDataRequest on the cloud sync queue and returns at once. The
     * callback fires when that request completes.
     */
    @Override
    public void addIrData(String paramString, SuccessStatusCallback paramSuccessStatusCallback) {
        this.service.cloudSyncManager.enqueue(new LearnDataRequest(paramString, new Gson(), paramSuccessStatusCallback));
    }

    /**
     * Registers a catalogue remote under a hub. Nothing is called back when the hub or the remote
     * is missing. Remote types other than 16, 17 and 18 fail with code 21 before anything is
     * saved.
     */
    @Override
    public void addIrRemote(String paramString1, IoTIrRemote paramIoTIrRemote, String paramString2, String paramString3, rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> paramSuccessStatusCallback) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice deviceEntity = database.getItem(RogoDevice.class, "uuid", paramString1);
        if (deviceEntity != null && paramIoTIrRemote != null) {
            RogoDevice deviceEntity1 = new RogoDevice();
            deviceEntity1.setRootUuid(paramString1);
            deviceEntity1.setLabel(paramString2);
            deviceEntity1.setGroupId(paramString3);
            deviceEntity1.setElementIds(new int[]{1});
            deviceEntity1.setFirmCode(0);
            deviceEntity1.setFirmVer(StringUtil.getStringFirmVer(0));
            deviceEntity1.setCdev(12);
            // The remote id serves as the address, the same way the AC path uses irp.
            deviceEntity1.setSrcAddr(paramIoTIrRemote.getRid());
            deviceEntity1.setNwkAddr(ByteUtil.getShortHex(paramIoTIrRemote.getRid()));
            int[] arrayOfInt2;
            // The remote type picks the product id and the feature list. The same list becomes the
            // element's feature set, with no value rows.
            switch (paramIoTIrRemote.getType()) {
                default:
                    paramSuccessStatusCallback.onFailure(21, "Không hỗ trợ kiểu thiết bị này");
                    return;
                case 18:
                    deviceEntity1.setProductId(IoTProductId.RGIR00120001.name());
                    arrayOfInt2 = new int[]{1, 19, 18};
                    break;
                case 17:
                    deviceEntity1.setProductId(IoTProductId.RGIR00110001.name());
                    arrayOfInt2 = new int[]{1};
                    break;
                case 16:
                    deviceEntity1.setProductId(IoTProductId.RGIR00100001.name());
                    arrayOfInt2 = new int[]{1, 17, 20, 19};
                    break;
            }
            deviceEntity1.setFeatures(arrayOfInt2);
            deviceEntity1.setProductInfos(new int[]{paramIoTIrRemote.getMfr(), paramIoTIrRemote.getType(), 255});
            // This is the same MAC scheme as addAcIrRemote: the hub MAC plus the current epoch
            // milliseconds in hex, padded to an even length.
            String str = Long.toHexString((new Date()).getTime());
            StringBuilder stringBuilder = new StringBuilder();
            if (str.length() % 2 == 1) {
                paramString2 = "0";
            } else {
                paramString2 = "";
            }
            stringBuilder.append(paramString2);
            stringBuilder.append(str);
            deviceEntity1.setMac(deviceEntity.getMac() + stringBuilder.toString());
            deviceEntity1.setLocationId(this.service.cloudSyncManager.getAppLocationId());
            deviceEntity1.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
            deviceEntity1.setUserId(this.service.getPartnerId());
            // Protocol control is 10 for catalogue remotes, against 9 on the AC catalogue path and
            // 8 for learned remotes.
            deviceEntity1.setProtocolCtl(10);
            HashMap<Integer, IoTElementInfo> hashMap = new HashMap<>();
            hashMap.put(1, new IoTElementInfo(arrayOfInt2));
            deviceEntity1.setElementInfos(hashMap);
            deviceEntity1.setExtraInfo(new DeviceExtraInfo());
            // AddRemoteCallback forwards the result.
            this.service.addDevice(deviceEntity1, new AddRemoteCallback(paramSuccessStatusCallback));
        }
    }

    /**
     * Registers a remote built from the codes in irData. paramInt1 is stored in the manufacturer
     * slot of product info and paramInt2 as the type, and only 17 and 18 pass. The cloud add
     * starts only after every learned key has been checked.
     */
    @Override
    public void addIrRemoteLearned(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, IoTIrProtocolInfo paramIoTIrProtocolInfo, SuccessStatusCallback paramSuccessStatusCallback) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice deviceEntity = database.getItem(RogoDevice.class, "uuid", paramString1);
        if (deviceEntity == null)
            return;
        int j;
        // The static fields of the two code definition classes give the set of allowed keys. A
        // static field that getInt cannot read is logged and skipped.
        Field[] arrayOfField1 = IoTIrCodeTV.class.getDeclaredFields();
        Field[] arrayOfField2 = IoTIrCodeFan.class.getDeclaredFields();
        // Collect every supported key code from the TV and fan code definitions
        HashSet<Integer> hashSet = new HashSet<>();
        int i = arrayOfField1.length;
        for (j = 0; j < i; j++) {
            Field field = arrayOfField1[j];
            if (Modifier.isStatic(field.getModifiers()))
                try {
                    hashSet.add(Integer.valueOf(field.getInt(null)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
        }
        j = arrayOfField2.length;
        for (i = 0; i < j; i++) {
            Field field = arrayOfField2[i];
            if (Modifier.isStatic(field.getModifiers()))
                try {
                    hashSet.add(Integer.valueOf(field.getInt(null)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
        }
        // userId is read once and stamped on every IrDataEntity built below.
        ArrayList<IrDataEntity> arrayList1 = new ArrayList<>();
        String userId = this.service.getPartnerId();
        ILogR.D("LearnIrDeviceHandler", "IR_DATA1 ", Integer.valueOf(irData.size()));
        // A single unsupported key aborts the whole call with code 21 before anything is sent,
        // even when the other keys are valid. Keys whose timings are null or empty are skipped
        // without a report.
        Iterator<Integer> iterator = irData.keySet().iterator();
        while (iterator.hasNext()) {
            int n = iterator.next().intValue();
            ILogR.D("LearnIrDeviceHandler", "IR_DATA2 ", Integer.valueOf(n));
            if (!hashSet.contains(Integer.valueOf(n))) {
                ILogR.D("LearnIrDeviceHandler", "IR_DATA4 ", String.format("Not support this ir key code (%d)", new Object[]{Integer.valueOf(n)}));
                paramSuccessStatusCallback.onFailure(21, String.format("Not support this ir key code (%d)", new Object[]{Integer.valueOf(n)}));
                return;
            }
            ILogR.D("LearnIrDeviceHandler", "IR_DATA3 ", Integer.valueOf(n));
            IrDataEntity deviceRecord = new IrDataEntity();
            deviceRecord.setKey(n);
            int[] arrayOfInt = irData.get(Integer.valueOf(n));
            ILogR.D("LearnIrDeviceHandler", "IR_DATA3 ", Arrays.toString(arrayOfInt));
            if (arrayOfInt != null && arrayOfInt.length != 0) {
                // Each timing value is written with ByteUtil.getShortHex, and the pieces are
                // joined in order to form the ird string.
                StringBuilder stringBuilder = new StringBuilder();
                for (int m : arrayOfInt)
                    stringBuilder.append(ByteUtil.getShortHex(m));
                ILogR.D("LearnIrDeviceHandler", "IR_DATA ", stringBuilder);
                deviceRecord.setIrd(stringBuilder.toString());
                deviceRecord.setUserId(userId);
                arrayList1.add(deviceRecord);
            }
        }
        ILogR.D("LearnIrDeviceHandler", "IR_PROTOCOL_DETECTED: addIrRemoteLearned ", Integer.valueOf(arrayList1.size()));
        // Reached when irData is empty or when no entry had timings.
        if (arrayList1.isEmpty()) {
            paramSuccessStatusCallback.onFailure(-1, "Ir code hasn't learned yet");
            return;
        }
        // The protocol's irp becomes the source address, and its short hex form becomes the
        // network address.
        int k = paramIoTIrProtocolInfo.getIrp();
        RogoDevice deviceEntity1 = new RogoDevice();
        deviceEntity1.setRootUuid(deviceEntity.getUuid());
        deviceEntity1.setLabel(paramString2);
        deviceEntity1.setGroupId(paramString3);
        deviceEntity1.setElementIds(new int[]{1});
        deviceEntity1.setFirmCode(0);
        deviceEntity1.setFirmVer(StringUtil.getStringFirmVer(0));
        deviceEntity1.setCdev(12);
        deviceEntity1.setSrcAddr(k);
        deviceEntity1.setNwkAddr(ByteUtil.getShortHex(k));
        int[] features;
        // Type 16 has no case here, so it fails with code 21 like any other unlisted type.
        switch (paramInt2) {
            default:
                paramSuccessStatusCallback.onFailure(21, "Không hỗ trợ kiểu thiết bị này");
                return;
            case 18:
                deviceEntity1.setProductId(IoTProductId.RGIR00120001.name());
                features = new int[]{1, 19, 18};
                break;
            case 17:
                deviceEntity1.setProductId(IoTProductId.RGIR00110001.name());
                features = new int[]{1};
                break;
        }
        deviceEntity1.setFeatures(features);
        deviceEntity1.setProductInfos(new int[]{paramInt1, paramInt2, 255});
        String str = Long.toHexString((new Date()).getTime());
        StringBuilder stringBuilder = new StringBuilder();
        if (str.length() % 2 == 1) {
            paramString2 = "0";
        } else {
            paramString2 = "";
        }
        stringBuilder.append(paramString2);
        stringBuilder.append(str);
        deviceEntity1.setMac(deviceEntity.getMac() + stringBuilder.toString());
        deviceEntity1.setLocationId(this.service.cloudSyncManager.getAppLocationId());
        deviceEntity1.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        deviceEntity1.setUserId(this.service.getPartnerId());
        // Protocol control 8 marks learned remotes. Their element carries the features with an
        // empty value list.
        deviceEntity1.setProtocolCtl(8);
        HashMap<Integer, IoTElementInfo> hashMap = new HashMap<>();
        Integer integer = Integer.valueOf(1);
        ArrayList arrayList = new ArrayList();
        hashMap.put(integer, new IoTElementInfo(features, arrayList));
        deviceEntity1.setElementInfos(hashMap);
        deviceEntity1.setExtraInfo(new DeviceExtraInfo());
        ILogR.D("LearnIrDeviceHandler", "LEARN_IR_TEST1 ", deviceEntity1.getLabel(), (new Gson()).toJson(arrayList1));
        ILogR.D("LearnIrDeviceHandler", "LEARN_IR_TEST", (new Gson()).toJson(new DebugInfo()));
        // LearnIrStopCallback receives this handler and the caller's callback, and it gets the
        // final result of the add.
        LearnIrStopCallback stopCallback = new LearnIrStopCallback(this, paramSuccessStatusCallback);
        // The root uuid comes from the stored hub record, and the else branch reports code 1 when
        // that record has no uuid.
        if (deviceEntity1.getRootUuid() != null) {
            // This follows the same sequence as addLearnedDevice: reserve an ack id, stamp the
            // cloud endpoint on the device, serialise the device and its IR rows into one JSON
            // body, and queue it. AddDeviceCallback then tracks that ack id.
            int ackId = this.service.nextSeq();
            ILogR.D("RogoSmartManagerDeviceNewService", "addIrDevice new", Integer.valueOf(arrayList1.size()), deviceEntity1.getLabel());
            CloudCoreApi cloudCore = this.service.cloudSyncManager;
            AddDeviceCallback addedCallback = new AddDeviceCallback(this.service, ackId, stopCallback);
            deviceEntity1.setEndpoint(cloudCore.endpoint);
            String body = cloudCore.jsonParser.gson.toJson(cloudCore.new DeviceWithIrData(deviceEntity1, arrayList1));
            cloudCore.enqueue(new AddIrLearnDeviceCallback(cloudCore, body, arrayList1, addedCallback));
        } else {
            paramSuccessStatusCallback.onFailure(1, "device iot is null or root id is not exist");
        }
    }

    /**
     * Asks the hub for its info and reports the name and two flags to the listener. The listener
     * is replaced on every call, and onResult reads the field rather than a captured value, so
     * after stopCheckIrHubAvailable or a Timeout a late answer is ignored.
     */
    @Override
    public void checkIrHubAvailable(CheckIrHubInfoCallback paramCheckIrHubInfoCallback) {
        this.hubCallback = paramCheckIrHubInfoCallback;
        TypedAckCallback<ProvisioningKeyInfo> timedRequest = new TypedAckCallback<ProvisioningKeyInfo>(5000L, 0) {
            @Override
            public void onResult(ProvisioningKeyInfo param1ProvisioningKeyInfo) {
                CheckIrHubInfoCallback callback = hubCallback;
                if (callback != null)
                    callback.onIrDeviceInfo(param1ProvisioningKeyInfo.name, param1ProvisioningKeyInfo.flag1, param1ProvisioningKeyInfo.flag2);
            }

            @Override
            public void onStatus(int param1Int, IoTAckStatus param1IoTAckStatus, int param1Int1) {
                if (param1IoTAckStatus == IoTAckStatus.Timeout)
                    hubCallback = null;
            }
        };
        synchronized (this.service.lock) {
            int ackId = this.service.nextSeq();
            // The frame is encoded, its handler is registered under the fresh ack id, and only
            // then is the frame published, so an immediate reply finds the handler. The topic
            // fills the location command pattern with the endpoint, partner id, location id and
            // 49152.
            this.service.commandBuilder.encodeFrame((byte) 12, (byte) -59, (byte) 1, ackId);
            this.service.onAckStatus(timedRequest, ackId);
            this.service.handleLocalPacket(String.format(RogoServiceCore.getTopicLocationCmd(), this.service.cloudSyncManager.endpoint, this.service.getPartnerId(), this.service.cloudSyncManager.getAppLocationId(), Integer.valueOf(49152)),
                    this.service.commandBuilder.toBytes());
        }
    }

    /**
     * Ignores its argument and returns a live view of irData's keys. Later learning or stopLearnIr
     * changes what the caller holds, and removing a key from the view removes it from irData.
     */
    @Override
    public Collection<Integer> getIrCodeLearned(String paramString) {
        return irData.keySet();
    }

    /**
     * Serves remotes that match the two values, read from the local database. When none are
     * stored, it queues a cloud sync, and RemoteListCallback runs the same query again once the
     * sync succeeds. The callback therefore fires either before this method returns or later.
     */
    @Override
    public void getIrRemotes(int paramInt1, int paramInt2, final RequestCallback<Collection<IoTIrRemote>> paramRequestCallback) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        Collection collection = database.getItems(IrRemoteEntity.class, IoTIrRemote.class, FieldKeys.mfrTypeKeys, new Object[]{Integer.valueOf(paramInt1), Integer.valueOf(paramInt2)});
        // A null local result and an empty one both lead to the cloud path.
        if (collection != null && collection.size() > 0) {
            paramRequestCallback.onSuccess(collection);
        } else {
            RemoteListCallback remoteListCallback = new RemoteListCallback(paramRequestCallback, paramInt1, paramInt2);
            this.service.cloudSyncManager.enqueue(new IrSyncCallback(paramInt1, paramInt2, 0, paramInt1, paramInt2, 0, remoteListCallback));
        }
    }

    /**
     * Returns the field itself, not a copy, so callers see the live learning state and can change
     * it.
     */
    @Override
    public Map<Integer, int[]> getIrData() {
        return irData;
    }

    /**
     * Like getIrData, this returns the live map.
     */
    @Override
    public Map<Integer, int[]> getIrRawData() {
        return irRawData;
    }

    /**
     * Returns a fixed manufacturer list for device type 16, 17 or 18. Any other type gives null,
     * so callers need to check the result.
     */
    @Override
    public int[] getSupportManufacturers(int paramInt) {
        switch (paramInt) {
            case 16:
                return new int[]{1010, 1005, 1007, 1016, 1006, 1000, 1011, 1012, 1002, 1003, 1009, 1021, 1030, 1022,
                        1014, 1031};
            case 17:
                return new int[]{1000, 1001, 1002, 1004, 1006};
            case 18:
                return new int[]{1006, 1011};
        }
        return null;
    }

    /**
     * Starts learning one key on the hub. When the reply carries pulse timings, they and the bit
     * pattern are kept in irData and irRawData under paramInt and reported as protocol info.
     * Otherwise only the detected protocol is reported.
     */
    @Override
    public void learnIr(String paramString, int paramInt, final LearnIrCallback listener) {
        this.learnCallback = listener;
        TypedAckCallback<IrCommandInfo> timedRequest = new TypedAckCallback<IrCommandInfo>(8000L) {
            @Override
            public void onStatus(int param1Int1, IoTAckStatus param1IoTAckStatus, int param1Int2) {
                ILogR.D("LearnIrDeviceHandler", "learnIrCode ackId", Integer.valueOf(param1Int1), param1IoTAckStatus);
                Optional<LearnIrCallback> optional = Optional.<LearnIrCallback>ofNullable(learnCallback);
                // Timeout reports failure code 20 for this key. A replied success or failure only
                // tells whether the hub entered learning. Other statuses, FailureByInput included,
                // reach no listener.
                switch (param1IoTAckStatus) {
                    default:
                        return;
                    case Timeout:
                        optional.ifPresent(callback -> callback.onFailure(paramInt, 20, param1IoTAckStatus.name()));
                        return;
                    case RepliedStatusFailure:
                        optional.ifPresent(callback -> callback.onRequestLearnIrStatus(false));
                        return;
                    case RepliedStatusSuccess:
                        break;
                }
                optional.ifPresent(callback -> callback.onRequestLearnIrStatus(true));
            }

            @Override
            public void onResult(IrCommandInfo commandInfo) {
                Optional<LearnIrCallback> optional = Optional.<LearnIrCallback>ofNullable(learnCallback);
                // A reply without timings only identifies the protocol, and nothing is stored.
                if (commandInfo.pulseTimings == null) {
                    optional.ifPresent(callback -> callback.onIrProtocolDetected(commandInfo.protocolInfo));
                    return;
                }
                ILogR.D("LearnIrDeviceHandler", "learnIr ", Integer.valueOf(paramInt), Arrays.toString(commandInfo.pulseTimings));
                irData.put(Integer.valueOf(paramInt), commandInfo.pulseTimings);
                irRawData.put(Integer.valueOf(paramInt), commandInfo.bitPattern);
                for (int i : commandInfo.pulseTimings) {
                    if (!learnedKeyCodes.contains(Integer.valueOf(i)))
                        learnedKeyCodes.add(Integer.valueOf(i));
                }
                // This is the same conversion as protocolInfoOf: the reply's repeatCount becomes
                // the irp, and the manufacturer is looked up from it.
                IoTIrProtocolInfo ioTIrProtocolInfo = new IoTIrProtocolInfo();
                ioTIrProtocolInfo.setHexData(commandInfo.pulseTimings);
                ioTIrProtocolInfo.setRawData(commandInfo.bitPattern);
                ioTIrProtocolInfo.setIrp(commandInfo.repeatCount);
                ioTIrProtocolInfo.setManufacturer(IoTIrPrtc.getManufacturerByPtc(ioTIrProtocolInfo.getIrp()));
                optional.ifPresent(callback -> callback.onIrRawLearned(paramInt, ioTIrProtocolInfo));
            }
        };
        // commandBuilder is shared state, so the frame is built and sent under service.lock.
        synchronized (this.service.lock) {
            int ackId = this.service.nextSeq();
            // setAddressBytes(1, 0) differs from the (1, 1) that sendLearnIrRaw uses, and the rest
            // of the request matches it.
            this.service.commandBuilder.encodeFrame((byte) 10, (byte) -59, (byte) 2, ackId).setAddressBytes(1, 0);
            this.service.onAckStatus(timedRequest, ackId);
            // Index 1 of the ids found for the hub is used as the target eid. A hub without ids
            // gets FailureByInput at once, which the status switch above passes over.
            int[] addresses = DatabaseHolder.getIdsByUuid(paramString);
            if (addresses != null) {
                this.service.executeDeviceEidCmd(addresses[1], this.service.commandBuilder.toBytes(), true);
            } else {
                timedRequest.onStatus(-1, IoTAckStatus.FailureByInput, 10);
            }
        }
    }

    /**
     * Packs AC state into a key, but the argument roles differ from getACKey. paramInt1 fills the
     * 3-bit field and paramInt2 the 4-bit field with no offset of 15, then paramInt3; off gives 0.
     * For example, on with 2, 10 and 3 gives 43647, the same key getACKey builds for temp 25, mode
     * 2 and fan 3. Nothing is learned or sent.
     */
    @Override
    public int learnIrAcCode(String paramString, boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, SuccessStatus paramSuccessStatus) {
        // Key code layout: on bit, 3-bit mode, 4-bit temperature, 3-bit fan, then "11111"
        int keyCode;
        if (paramBoolean) {
            String binary = "1" + ByteUtil.getBinary(paramInt1, 3);
            binary = binary + ByteUtil.getBinary(paramInt2, 4);
            binary = binary + ByteUtil.getBinary(paramInt3, 3);
            keyCode = ByteUtil.getUShort(binary + "11111");
        } else {
            keyCode = 0;
        }
        return keyCode;
    }

    /**
     * Makes sure the stored remote has its record under key 65534. An unknown remote id returns
     * without calling status, and a record already present reports true at once. Otherwise a
     * SyncMapCallback is queued on the cloud queue, and SetupStatusCallback reports its outcome.
     */
    @Override
    public void preloadTestIrRemote(final int manufacturer, int deviceType, final int remoteId, final SuccessStatus status) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        IrRemoteEntity deviceEntity2 = database.getItem(IrRemoteEntity.class, "rid", Integer.valueOf(remoteId));
        if (deviceEntity2 == null) {
            return;
        }
        IrDataEntity deviceRecord = DatabaseHolder.getDatabase().getItem(IrDataEntity.class, FieldKeys.uuidKeys, deviceEntity2.getUuid(), Integer.valueOf(65534));
        if (deviceRecord != null) {
            status.onStatus(true);
        } else {
            SetupStatusCallback setupStatusCallback = new SetupStatusCallback(status);
            ILogR.D("CloudDbIrData", "syncUserIrRemotes");
            this.service.cloudSyncManager.enqueue(new SyncMapCallback(manufacturer, deviceType, remoteId, setupStatusCallback));
        }
    }

    /**
     * Only drops the listener. The pending ack handler still runs, but it finds no listener to
     * call.
     */
    @Override
    public void stopCheckIrHubAvailable() {
        this.hubCallback = null;
    }

    /**
     * irRawData is not cleared here. Only the pulse timings, the key list, the listener and the
     * learned AC codes are reset.
     */
    @Override
    public void stopLearnIr() {
        this.irData.clear();
        this.learnedKeyCodes.clear();
        this.learnCallback = null;
        this.acIrLearned.clear();
    }

    /**
     * Sends a one-off AC test frame addressed to paramInt1, carrying six shorts: 257, power as 1
     * or 0, the three ints, and 0. No ack handler is registered and nothing is reported back. With
     * an unknown device uuid, the frame is built but not sent.
     */
    @Override
    public void testAcIrPrtc(String paramString, int paramInt1, boolean paramBoolean, int paramInt2, int paramInt3, int paramInt4) {
        int[] values = {257, paramBoolean ? 1 : 0, paramInt2, paramInt3, paramInt4, 0};
        // commandBuilder is shared state, so the frame is built and sent under service.lock.
        synchronized (this.service.lock) {
            int ackId = this.service.nextSeq();
            ILogR.D("RogoSmartManageDeviceService", "testIrPrtcAc", Integer.valueOf(paramInt1), Arrays.toString(values));
            this.service.commandBuilder.encodeFrame((byte) 10, (byte) -59, (byte) 12, ackId).setAddress(paramInt1).writeShorts((byte) -128, values);
            RogoDatabaseImpl database;
            synchronized (DatabaseHolder.class) {
                database = DatabaseHolder.database;
            }
            RogoDevice deviceEntity = database.getItem(RogoDevice.class, "uuid", paramString);
            byte[] data = this.service.commandBuilder.toBytes();
            if (deviceEntity != null) {
                this.service.executeDeviceEidCmd(deviceEntity.getEid(), data, false);
            }
        }
    }

    /**
     * Plays a catalogue AC command on the hub. It builds the key from the state, checks that the
     * stored remote has IR data for that key and for key 65534, and sends both ird strings. Status
     * is false when any lookup fails, and true as soon as sendIrRemoteTest has been called, not
     * when the hub confirms.
     */
    @Override
    public void testAcIrRemote(String paramString1, int paramInt1, boolean paramBoolean, int paramInt2, int paramInt3, int paramInt4, SuccessStatus paramSuccessStatus) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        IrRemoteEntity deviceEntity2 = database.getItem(IrRemoteEntity.class, "rid", Integer.valueOf(paramInt1));
        ILogR.D("LearnIrDeviceHandler", "testAcIrRemote: ", (new Gson()).toJson(deviceEntity2));
        if (deviceEntity2 == null) {
            ILogR.D("LearnIrDeviceHandler", "testAcIrRemote failure by not found irremote");
            paramSuccessStatus.onStatus(false);
            return;
        }
        // Off maps to key 0. When on, the temp bits are temp minus 15 only if the remote's
        // getTempAllowIn lists the mode, and otherwise 15, with all four bits set. The fan bits
        // are the fan only if getFanAllowIn lists the mode, and otherwise 7. For example, an
        // allowed mode 2 with temp 25 and fan 3 gives 1 010 1010 011 11111, which is key 43647.
        paramInt1 = 0;
        if (paramBoolean) {
            ILogR.D("LearnIrDeviceHandler", "testAcIrRemote", "isOn", Boolean.valueOf(paramBoolean), "mode", Integer.valueOf(paramInt2), "temp", Integer.valueOf(paramInt3), "fan", Integer.valueOf(paramInt4), Arrays.toString(deviceEntity2.getFanAllowIn()));
            if (ArrayUtil.hasIntValue(deviceEntity2.getTempAllowIn(), paramInt2)) {
                paramInt1 = paramInt3 - 15;
            } else {
                paramInt1 = 15;
            }
            if (ArrayUtil.hasIntValue(deviceEntity2.getFanAllowIn(), paramInt2)) {
                paramInt3 = paramInt4;
            } else {
                paramInt3 = 7;
            }
            String binary = "1" + ByteUtil.getBinary(paramInt2, 3);
            binary = binary + ByteUtil.getBinary(paramInt1, 4);
            binary = binary + ByteUtil.getBinary(paramInt3, 3);
            binary = binary + "11111";
            ILogR.D("LearnIrDeviceHandler", "testAcIrRemote", "binary", binary);
            paramInt1 = ByteUtil.getUShort(binary);
        }
        // The record for the key itself must exist first. If it is missing, the method logs and
        // reports false.
        IrDataEntity deviceRecord = DatabaseHolder.getDatabase().getItem(IrDataEntity.class, FieldKeys.uuidKeys, deviceEntity2.getUuid(), Integer.valueOf(paramInt1));
        ILogR.D("LearnIrDeviceHandler", "testAcIrRemote", "keyCode", Integer.valueOf(paramInt1), deviceRecord, deviceEntity2.getUuid());
        if (deviceRecord == null) {
            ILogR.D("LearnIrDeviceHandler", "testAcIrRemote failure by not found irdata");
            paramSuccessStatus.onStatus(false);
            return;
        }
        IrDataEntity deviceRecord1 = DatabaseHolder.getDatabase().getItem(IrDataEntity.class, FieldKeys.uuidKeys, deviceEntity2.getUuid(), Integer.valueOf(65534));
        if (deviceRecord1 == null) {
            paramSuccessStatus.onStatus(false);
            return;
        }
        // The record under 65534 is passed first, then the record for the key.
        this.service.sendIrRemoteTest(paramString1, deviceRecord1.getIrd(), deviceRecord.getIrd());
        paramSuccessStatus.onStatus(true);
    }

    /**
     * Makes the same lookups as testAcIrRemote, with the key given directly. It reports false when
     * any record is missing and true once the send has been handed to the service.
     */
    @Override
    public void testIrRemote(String paramString, int paramInt1, int paramInt2, SuccessStatus paramSuccessStatus) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        IrRemoteEntity deviceEntity2 = database.getItem(IrRemoteEntity.class, "rid", Integer.valueOf(paramInt1));
        if (deviceEntity2 == null) {
            paramSuccessStatus.onStatus(false);
            return;
        }
        IrDataEntity deviceRecord = DatabaseHolder.getDatabase().getItem(IrDataEntity.class, FieldKeys.uuidKeys, deviceEntity2.getUuid(), Integer.valueOf(paramInt2));
        if (deviceRecord == null) {
            paramSuccessStatus.onStatus(false);
            return;
        }
        IrDataEntity deviceRecord1 = DatabaseHolder.getDatabase().getItem(IrDataEntity.class, FieldKeys.uuidKeys, deviceEntity2.getUuid(), Integer.valueOf(65534));
        if (deviceRecord1 == null) {
            paramSuccessStatus.onStatus(false);
            return;
        }
        this.service.sendIrRemoteTest(paramString, deviceRecord1.getIrd(), deviceRecord.getIrd());
        paramSuccessStatus.onStatus(true);
    }

    /**
     * Learns one AC code for position paramInt without packing a key. The listener gets
     * onIrRawLearned and then onIrProtocolDetected, and reportLearnStatus handles the status.
     */
    @Override
    public void learnIrAc(String paramString, int paramInt, final LearnIrCallback listener) {
        this.learnCallback = listener;
        // Results are kept under the requested position, not the protocol the hub reports. Raw
        // timings are always kept, the decoded data only when present.
        sendLearnIrRaw(paramString, new TypedAckCallback<IrCommandInfo>(8000L) {
            @Override
            public void onStatus(int param1Int1, IoTAckStatus param1IoTAckStatus, int param1Int2) {
                ILogR.D("LearnIrDeviceHandler", "learnIrCode ackId", Integer.valueOf(param1Int1), param1IoTAckStatus);
                reportLearnStatus(paramInt, param1IoTAckStatus);
            }

            @Override
            public void onResult(IrCommandInfo commandInfo) {
                Optional<LearnIrCallback> optional = Optional.<LearnIrCallback>ofNullable(learnCallback);
                ILogR.D("LearnIrDeviceHandler", "learnIr ", Integer.valueOf(paramInt), Arrays.toString(commandInfo.pulseTimings));
                irRawData.put(Integer.valueOf(paramInt), commandInfo.bitPattern);
                if (commandInfo.pulseTimings != null) {
                    irData.put(Integer.valueOf(paramInt), commandInfo.pulseTimings);
                }
                IoTIrProtocolInfo ioTIrProtocolInfo = protocolInfoOf(commandInfo);
                optional.ifPresent(callback -> callback.onIrRawLearned(paramInt, ioTIrProtocolInfo));
                optional.ifPresent(callback -> callback.onIrProtocolDetected(commandInfo.protocolInfo));
            }
        });
    }

    /**
     * Learns the code for one AC state. The key is fixed when the request is sent, and off always
     * means key 0. If the reply has no decoded data, storeAcCode keeps only the raw pattern, but
     * the listener is still told of the raw result.
     */
    @Override
    public void learnAcIrRawRemote(String paramString, boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, LearnIrCallback listener) {
        this.learnCallback = listener;
        // The learned code is kept under the AC key built from power, mode, temp and fan.
        final int keyCode = acKeyCode(paramBoolean, paramInt1, paramInt2, paramInt3);
        ILogR.D("LearnIrAcDeviceImpl", "finalKeyCode", Integer.valueOf(keyCode));
        sendLearnIrRaw(paramString, new TypedAckCallback<IrCommandInfo>(8000L) {
            @Override
            public void onStatus(int param1Int1, IoTAckStatus param1IoTAckStatus, int param1Int2) {
                ILogR.D("LearnIrAcDeviceImpl", "learnIrCode ackId", Integer.valueOf(param1Int1), param1IoTAckStatus);
                reportLearnStatus(keyCode, param1IoTAckStatus);
            }

            @Override
            public void onResult(IrCommandInfo commandInfo) {
                // The callback is read when the reply arrives, so a later learn call takes over
                // the result of a pending one.
                Optional<LearnIrCallback> optional = Optional.<LearnIrCallback>ofNullable(learnCallback);
                IoTIrProtocolInfo ioTIrProtocolInfo = protocolInfoOf(commandInfo);
                storeAcCode(keyCode, ioTIrProtocolInfo);
                optional.ifPresent(callback -> callback.onIrRawLearned(keyCode, ioTIrProtocolInfo));
                optional.ifPresent(callback -> callback.onIrProtocolDetected(commandInfo.protocolInfo));
            }
        });
    }

    @Override
    public void learnAcIrRawRemote(String paramString, final LearnACIRRawCallback listener) {
        // Same learn flow without an AC key: nothing is kept, the caller gets the protocol info
        // and can pass it to setACKeyLearn.
        this.learnAcRawCallback = listener;
        sendLearnIrRaw(paramString, new TypedAckCallback<IrCommandInfo>(8000L) {
            @Override
            public void onStatus(int param1Int1, IoTAckStatus param1IoTAckStatus, int param1Int2) {
                ILogR.D("LearnIrAcDeviceImpl", "learnIrCode ackId", Integer.valueOf(param1Int1), param1IoTAckStatus);
                // Mirrors reportLearnStatus, but for the raw listener, whose onFailure takes no
                // key.
                Optional<LearnACIRRawCallback> optional = Optional.<LearnACIRRawCallback>ofNullable(learnAcRawCallback);
                switch (param1IoTAckStatus) {
                    case Timeout:
                        optional.ifPresent(callback -> callback.onFailure(20, param1IoTAckStatus.name()));
                        break;
                    case RepliedStatusSuccess:
                        optional.ifPresent(callback -> callback.onRequestLearnIrStatus(true));
                        break;
                    case RepliedStatusFailure:
                        optional.ifPresent(callback -> callback.onRequestLearnIrStatus(false));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onResult(IrCommandInfo commandInfo) {
                Optional<LearnACIRRawCallback> optional = Optional.<LearnACIRRawCallback>ofNullable(learnAcRawCallback);
                IoTIrProtocolInfo ioTIrProtocolInfo = protocolInfoOf(commandInfo);
                optional.ifPresent(callback -> callback.onIrRawLearned(ioTIrProtocolInfo));
                optional.ifPresent(callback -> callback.onIrProtocolDetected(commandInfo.protocolInfo));
            }
        });
    }

    @Override
    public void setACKeyLearn(IoTIrProtocolInfo paramIoTIrProtocolInfo, boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, RequestCallback<Integer> paramRequestCallback) {
        // Stores an already learned code under the key built from the given state. Success is
        // reported only when decoded data is present.
        int keyCode = acKeyCode(paramBoolean, paramInt1, paramInt2, paramInt3);
        // storeAcCode writes the raw pattern even when it returns false, so a failed call still
        // changes irRawData.
        if (storeAcCode(keyCode, paramIoTIrProtocolInfo)) {
            paramRequestCallback.onSuccess(Integer.valueOf(keyCode));
        } else {
            paramRequestCallback.onFailure(31, "No available data");
        }
    }

    @Override
    public void removeACKeyLearn(int paramInt, SuccessStatusCallback paramSuccessStatusCallback) {
        // Fails only when nothing has been learned; removing an absent key still succeeds. The raw
        // timings stay in irRawData.
        if (acIrLearned.isEmpty()) {
            paramSuccessStatusCallback.onFailure(31, "No available key");
            return;
        }
        acIrLearned.remove(Integer.valueOf(paramInt));
        paramSuccessStatusCallback.onSuccess();
    }

    /**
     * Key layout: on bit, 3-bit mode, 4-bit temperature above 15, 3-bit fan, then "11111". Unlike
     * the learn paths, temp is not clamped here.
     */
    @Override
    public int getACKey(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3) {
        if (!paramBoolean) {
            return 0;
        }
        // Example: temp 25, mode 2 and fan 3 give 25 - 15 = 10, so the bits are 1 010 1010 011
        // 11111, which is 0xAA7F or 43647. convertACKey turns that back into [1, 25, 2, 3].
        String binary = "1" + ByteUtil.getBinary(paramInt2, 3);
        binary = binary + ByteUtil.getBinary(paramInt1 - 15, 4);
        binary = binary + ByteUtil.getBinary(paramInt3, 3);
        return ByteUtil.getUShort(binary + "11111");
    }

    /**
     * Returns [power, temp, mode, fan] read back from an AC key.
     */
    @Override
    public int[] convertACKey(int paramInt) {
        // Left-pads the binary to 16 digits. Digit 0 is skipped, digits 1-3 hold the mode, 4-7 the
        // temp, 8-10 the fan, and the last digit gives power. A key from getACKey ends in 1s, so
        // power reads 1, and key 0 reads [0, 15, 0, 0].
        String binary = String.format("%16s", Integer.toBinaryString(paramInt)).replace(' ', '0');
        int mode = Integer.parseInt(binary.substring(1, 4), 2);
        int temp = Integer.parseInt(binary.substring(4, 8), 2);
        int fan = Integer.parseInt(binary.substring(8, 11), 2);
        int power = Integer.parseInt(binary.substring(15), 2);
        return new int[]{power, temp + 15, mode, fan};
    }

    /**
     * Sends one learned AC code from the analysed raw set to the hub and reports the hub's reply.
     * A missing hub, or no analysed entry for the key, fails with code 31 when a callback is
     * given.
     */
    @Override
    public void testRawACCommand(String paramString, int paramInt, SuccessStatusCallback paramSuccessStatusCallback) {
        RogoDevice hub = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", paramString);
        if (hub == null) {
            if (paramSuccessStatusCallback != null)
                paramSuccessStatusCallback.onFailure(31, "Ir hub not found!");
            return;
        }
        // The raw timings of every learned AC key are analysed together; the result for the
        // requested key is sent to the hub.
        Integer[] finalData = new AnalyseRawData().analyse(acRawData()).get(Integer.valueOf(paramInt));
        if (finalData != null) {
            synchronized (this.service.lock) {
                int ackId = this.service.nextSeq();
                this.service.commandBuilder.encodeFrame((byte) 10, (byte) -59, (byte) 10, ackId)
                        .writeBytes((byte) -32, false, ByteUtil.convertIntegerArrayToByteArray(finalData));
                // A replied success calls onSuccess. A replied failure and a Timeout both report
                // code 20, and other statuses report nothing.
                this.service.onAckStatus(new AckStatusCallback(7000L, 0, true) {
                    @Override
                    public void onStatus(int param1Int1, IoTAckStatus param1IoTAckStatus, int param1Int2) {
                        ILogR.D("RogoSmartManagerDeviceNewService", "testRawAcCommand", param1IoTAckStatus, Integer.valueOf(param1Int2));
                        switch (param1IoTAckStatus) {
                            case RepliedStatusSuccess:
                                paramSuccessStatusCallback.onSuccess();
                                break;
                            case RepliedStatusFailure:
                            case Timeout:
                                paramSuccessStatusCallback.onFailure(20, "Time out");
                                break;
                            default:
                                break;
                        }
                    }
                }, ackId);
                // The frame goes to the hub's eid with false as the last flag, while the learn
                // requests pass true.
                this.service.executeDeviceEidCmd(hub.getEid(), this.service.commandBuilder.toBytes(), false);
            }
        } else if (paramSuccessStatusCallback != null) {
            paramSuccessStatusCallback.onFailure(31, "No available data");
        }
    }

    /**
     * Turns the AC codes in acIrLearned into a new type 16 device. All the raw data is analysed
     * together, encryptType then gives one ird string per key, and addLearnedDevice sends those
     * rows to the cloud with the device.
     */
    @Override
    public void addAcIrRawRemote(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, IoTIrRemote paramIoTIrRemote, rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> paramSuccessCallback) {
        RogoDevice hub = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", paramString1);
        if (hub == null) {
            if (paramSuccessCallback != null)
                paramSuccessCallback.onFailure(31, "Ir hub not found!");
            return;
        }
        String userId = this.service.getUserId_2();
        HashMap<Integer, Integer[]> data = acRawData();
        AnalyseRawData analyseRawData = new AnalyseRawData();
        analyseRawData.analyse(data);
        Map<Integer, String> encryptType = IrRawArchiveUtils.encryptType(data, analyseRawData.getDataSet());
        ArrayList<IrDataEntity> irDataList = new ArrayList<>();
        // irCmdKeys follows the iteration order of encryptType's map, which matches the order of
        // irDataList.
        int[] irCmdKeys = new int[encryptType.size()];
        int i = 0;
        for (Map.Entry<Integer, String> entry : encryptType.entrySet()) {
            IrDataEntity irDataEntity = new IrDataEntity();
            irDataEntity.setKey(entry.getKey());
            irDataEntity.setIrd(entry.getValue());
            irDataEntity.setUserId(userId);
            irDataList.add(irDataEntity);
            irCmdKeys[i++] = entry.getKey();
        }
        // Empty when acIrLearned holds nothing or when the analysis yields no keys.
        if (irDataList.isEmpty()) {
            if (paramSuccessCallback != null)
                paramSuccessCallback.onFailure(-1, "Ir code hasn't learned yet");
            return;
        }
        RogoDevice deviceEntity1 = new RogoDevice();
        deviceEntity1.setRootUuid(hub.getUuid());
        deviceEntity1.setLabel(paramString2);
        deviceEntity1.setGroupId(paramString3);
        deviceEntity1.setElementIds(new int[]{1});
        deviceEntity1.setFirmCode(0);
        deviceEntity1.setFirmVer(StringUtil.getStringFirmVer(0));
        // cdev 11 and source address 0xffff, whose short hex form is that of -1, differ from the
        // catalogue and learned paths, which use 12 and the remote's own address.
        deviceEntity1.setCdev(11);
        deviceEntity1.setSrcAddr(0xffff);
        deviceEntity1.setNwkAddr(ByteUtil.getShortHex(-1));
        // Device type 16 is fixed here, and paramInt1 fills the manufacturer slot.
        deviceEntity1.setProductInfos(new int[]{paramInt1, 16, 255});
        // The MAC is the hub MAC plus the current epoch milliseconds in hex, padded to an even
        // length.
        String str = Long.toHexString((new Date()).getTime());
        if (str.length() % 2 == 1) {
            str = "0" + str;
        }
        deviceEntity1.setMac(hub.getMac() + str);
        deviceEntity1.setLocationId(this.service.cloudSyncManager.getAppLocationId());
        deviceEntity1.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        deviceEntity1.setUserId(userId);
        deviceEntity1.setProtocolCtl(10);
        deviceEntity1.setProductId(IoTProductId.RGIR00100001.name());
        // Feature 82 appears only on this path in this class.
        int[] features = {1, 82, 17, 20, 19};
        deviceEntity1.setFeatures(features);
        ArrayList<int[]> arrayList = new ArrayList<>();
        // Each row starts with a feature id and then lists its values: 20 temp range, 17 modes,
        // 19 fans, 18 swings (optional). Without a remote the element holds only the features.
        if (paramIoTIrRemote != null) {
            arrayList.add(new int[]{1, 1, 0});
            // For example, a temp range of [16, 30] becomes {20, 16, 30}. The temp range, modes
            // and fans must be non-null, and the swings row is added only when getSwings is not
            // null.
            arrayList.add(IntStream.concat(IntStream.of(20), Arrays.stream(paramIoTIrRemote.getTempRange())).toArray());
            arrayList.add(IntStream.concat(IntStream.of(17), Arrays.stream(paramIoTIrRemote.getModes())).toArray());
            arrayList.add(IntStream.concat(IntStream.of(19), Arrays.stream(paramIoTIrRemote.getFans())).toArray());
            if (paramIoTIrRemote.getSwings() != null) {
                arrayList.add(IntStream.concat(IntStream.of(18), Arrays.stream(paramIoTIrRemote.getSwings())).toArray());
            }
        }
        HashMap<Integer, IoTElementInfo> hashMap = new HashMap<>();
        hashMap.put(1, new IoTElementInfo(features, arrayList, 16));
        deviceEntity1.setElementInfos(hashMap);
        DeviceExtraInfo deviceExtraInfo = new DeviceExtraInfo();
        deviceExtraInfo.setIrRemote(paramIoTIrRemote);
        deviceExtraInfo.setIrCmdKeys(irCmdKeys);
        deviceEntity1.setExtraInfo(deviceExtraInfo);
        addLearnedDevice(deviceEntity1, irDataList, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice rogoDevice) {
                if (paramSuccessCallback != null)
                    paramSuccessCallback.onSuccess(rogoDevice);
                stopLearnIr();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The learned codes stay, so the add can be retried.
                if (paramSuccessCallback != null)
                    paramSuccessCallback.onFailure(errorCode, message);
            }
        });
    }

    /**
     * Sends the new device and its IR data to the cloud in one request, then registers it on the
     * hub (AddDeviceCallback).
     */
    private void addLearnedDevice(RogoDevice device, ArrayList<IrDataEntity> irDataList, RequestCallback<RogoDevice> callback) {
        int ackId = this.service.nextSeq();
        ILogR.D("RogoSmartManagerDeviceNewService", "addIrDevice new", Integer.valueOf(irDataList.size()), device.getLabel());
        CloudCoreApi cloudCore = this.service.cloudSyncManager;
        AddDeviceCallback addedCallback = new AddDeviceCallback(this.service, ackId, callback);
        // The endpoint is set before the JSON body is built, so the serialised device carries it.
        device.setEndpoint(cloudCore.endpoint);
        String body = cloudCore.jsonParser.gson.toJson(cloudCore.new DeviceWithIrData(device, irDataList));
        cloudCore.enqueue(new AddIrLearnDeviceCallback(cloudCore, body, irDataList, addedCallback));
    }

    /**
     * Asks the hub to learn one IR code and keep its raw timings. The request is registered
     * first, so an unknown hub fails it at once through onStatus with FailureByInput.
     */
    private void sendLearnIrRaw(String hubId, TypedAckCallback<IrCommandInfo> request) {
        // commandBuilder is shared state, so the frame is built and sent under service.lock.
        synchronized (this.service.lock) {
            int ackId = this.service.nextSeq();
            this.service.commandBuilder.encodeFrame((byte) 10, (byte) -59, (byte) 2, ackId).setAddressBytes(1, 1);
            this.service.onAckStatus(request, ackId);
            int[] addresses = DatabaseHolder.getIdsByUuid(hubId);
            if (addresses != null) {
                this.service.executeDeviceEidCmd(addresses[1], this.service.commandBuilder.toBytes(), true);
            } else {
                request.onStatus(-1, IoTAckStatus.FailureByInput, 10);
            }
        }
    }

    /**
     * Only Timeout is reported as a failure (code 20); other statuses only report whether the
     * hub started learning.
     */
    private void reportLearnStatus(int keyCode, IoTAckStatus status) {
        Optional<LearnIrCallback> optional = Optional.<LearnIrCallback>ofNullable(learnCallback);
        switch (status) {
            case Timeout:
                optional.ifPresent(callback -> callback.onFailure(keyCode, 20, status.name()));
                break;
            case RepliedStatusSuccess:
                optional.ifPresent(callback -> callback.onRequestLearnIrStatus(true));
                break;
            case RepliedStatusFailure:
                optional.ifPresent(callback -> callback.onRequestLearnIrStatus(false));
                break;
            default:
                break;
        }
    }

    /**
     * Copies the timings, bit pattern and repeat count into protocol info, treating repeatCount as
     * the irp used to look up the manufacturer. The timings may be null here, and storeAcCode
     * treats that as no decoded data.
     */
    private static IoTIrProtocolInfo protocolInfoOf(IrCommandInfo commandInfo) {
        IoTIrProtocolInfo ioTIrProtocolInfo = new IoTIrProtocolInfo();
        ioTIrProtocolInfo.setHexData(commandInfo.pulseTimings);
        ioTIrProtocolInfo.setRawData(commandInfo.bitPattern);
        ioTIrProtocolInfo.setIrp(commandInfo.repeatCount);
        ioTIrProtocolInfo.setManufacturer(IoTIrPrtc.getManufacturerByPtc(ioTIrProtocolInfo.getIrp()));
        return ioTIrProtocolInfo;
    }

    /**
     * Keeps the raw timings under the AC key; the code counts as learned only when decoded data
     * is present. Repeating a key replaces its earlier code.
     */
    private boolean storeAcCode(int keyCode, IoTIrProtocolInfo info) {
        irRawData.put(Integer.valueOf(keyCode), info.getRawData());
        if (info.getHexData() == null) {
            return false;
        }
        RogoIrCodeData rogoIrCodeData = new RogoIrCodeData(info.getIrp());
        rogoIrCodeData.setIrCode(CollectionUtils.toIntegerArray(info.getHexData()));
        rogoIrCodeData.setRawData(CollectionUtils.toIntegerArray(info.getRawData()));
        acIrLearned.put(Integer.valueOf(keyCode), rogoIrCodeData);
        return true;
    }

    /**
     * Builds a new map on each call, from key to stored raw Integer[], so the analysis works on
     * the current set of keys. The arrays themselves are the stored ones, and an empty acIrLearned
     * gives an empty map.
     */
    private HashMap<Integer, Integer[]> acRawData() {
        HashMap<Integer, Integer[]> data = new HashMap<>();
        for (Map.Entry<Integer, RogoIrCodeData> entry : acIrLearned.entrySet()) {
            data.put(entry.getKey(), entry.getValue().getRawData());
        }
        return data;
    }

    /**
     * The learn paths key layout: temperatures below 15 are clamped to 0.
     */
    private static int acKeyCode(boolean isOn, int temp, int mode, int fan) {
        if (!isOn) {
            return 0;
        }
        String binary = "1" + ByteUtil.getBinary(mode, 3);
        // For example, temp 10 clamps to 0, so the temp bits are 0000 and convertACKey later reads
        // 15. Temp 25 gives 1010.
        binary = binary + ByteUtil.getBinary(Math.max(temp - 15, 0), 4);
        binary = binary + ByteUtil.getBinary(fan, 3);
        return ByteUtil.getUShort(binary + "11111");
    }

    /**
     * Has no fields. addIrRemoteLearned serialises a fresh instance into a debug log, where Gson
     * writes it as an empty object.
     */
    public final class DebugInfo {
    }
}
