/*
 * Learns air-conditioner IR codes through an IR gateway and turns them into a stored IR device.
 * Each AC state (power, mode, temperature, fan) is packed into a 16-bit key. learnAcIrRawRemote or
 * setACKeyLearn file the raw and decoded data under that key in the inherited maps
 * mListIrRawCodeLearned and mRogoIrLearned. testRawACCommand and addAcIrRawRemote later read all
 * of mRogoIrLearned and run it through AnalyseRawData, then either send one command to the hub or
 * build a RogoDevice with its RogoIrData list for service.addIrDevice. Callbacks are kept in
 * instance fields that learning replies read on arrival, and a successful add ends with
 * stopLearnIr().
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.IntStream;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplyLearnIrAck;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.CollectionUtils;
import rogo.iot.module.rogocore.app.utils.OptionalUtils;
import rogo.iot.module.rogocore.app.utils.RogoDeviceUtils;
import rogo.iot.module.rogocore.app.utils.ir.AnalyseRawData;
import rogo.iot.module.rogocore.app.utils.ir.IrRawArchiveUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoIrData;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.implsdk.handler.entities.RogoIrCodeData;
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

/**
 * Uses fields inherited from LearnIrDeviceHandlerImpl: service, the two learned-code maps and the
 * callback slots.
 */
public class LearnIrAcDeviceImpl extends LearnIrDeviceHandlerImpl {
    private static final String TAG = "LearnIrAcDeviceImpl";


    public LearnIrAcDeviceImpl(RogoSmartService rogoSmartService) {
        super(rogoSmartService);
    }

    /**
     * Learns one AC state from the gateway: it derives the state key, then starts raw learning and
     * files the reply under that key. When isOn is false the key stays 0, so every off state
     * shares one slot.
     */
    @Override
    public void learnAcIrRawRemote(String irGatewayId, boolean isOn, int temp, int modes, int fan, LearnIrCallback learnIrCallback) {
        this.learnIrCallback = learnIrCallback;

        int finalKeyCode = 0;
        if (isOn) {
            // pow, mode, temp, fan, fixed suffix 11111
            String modeStr = "1" + ByteUtil.getBinary(modes, 3); // pow = 1, mode
            ILogR.D(TAG, "testAcIrRemote:binary ", "after mode", modeStr, modeStr.length());
            int tempStrNum = temp - 15;
            // Temperatures below 15 are clamped to 0 so the 4-bit field never gets a negative
            // number; temp 14 encodes the same as temp 15.
            if (tempStrNum < 0) {
                tempStrNum = 0;
            }
            modeStr = modeStr + ByteUtil.getBinary(tempStrNum, 4); // temp
            ILogR.D(TAG, "testAcIrRemote:binary ", "after temp", modeStr, modeStr.length());
            modeStr = modeStr + ByteUtil.getBinary(fan, 3); // fan
            ILogR.D(TAG, "testAcIrRemote:binary ", "after fan", modeStr, modeStr.length());
            modeStr = modeStr + "11111"; // suffix
            finalKeyCode = ByteUtil.getUShort(modeStr);
            ILogR.D(TAG, "testAcIrRemote", "binary final", finalKeyCode, modeStr, modeStr.length());
        }
        ILogR.D(TAG, "finalKeyCode", finalKeyCode);

        // Copied into an effectively final local so the anonymous callback can capture it.
        final int fKeyCode = finalKeyCode;
        // The ack callback is constructed with 8000L; a Timeout status arriving in onStatus is
        // turned into onFailure below.
        service.startLearnIrRawData(irGatewayId, new AckMsgCallbackCallback<ReplyLearnIrAck>(8000L) {
            @Override
            public void onAckReplied(ReplyLearnIrAck replyLearnIrAck) {

                // The callback is read from the field when the reply arrives, not from the
                // parameter, so a later learn call that replaced the field receives this reply. A
                // null field makes every notification a no-op.
                final Optional<LearnIrCallback> callbackOptional = Optional.ofNullable(LearnIrAcDeviceImpl.this.learnIrCallback);
                ILogR.D(TAG, "learnIr ", fKeyCode, Arrays.toString(replyLearnIrAck.getIrdata()));
                // Raw data is stored for the key even when no decoded irdata came back, and
                // learning the same key again overwrites the earlier entry.
                mListIrRawCodeLearned.put(fKeyCode, CollectionUtils.toIntegerArray(replyLearnIrAck.getRawIrData()));
                // Only replies with decoded data enter mRogoIrLearned, the map that
                // testRawACCommand and addAcIrRawRemote read.
                if (replyLearnIrAck.getIrdata() != null) {
                    ILogR.D(TAG, "replyLearnIrAck.getIrdata():", replyLearnIrAck.getIrdata().length);
                    RogoIrCodeData rogoIrCodeData = new RogoIrCodeData(replyLearnIrAck.getProtocol());
                    rogoIrCodeData.setIrCode(CollectionUtils.toIntegerArray(replyLearnIrAck.getIrdata()));
                    rogoIrCodeData.setRawData(CollectionUtils.toIntegerArray(replyLearnIrAck.getRawIrData()));
                    mRogoIrLearned.put(fKeyCode, rogoIrCodeData);

                }

                IoTIrProtocolInfo protocolInfo = new IoTIrProtocolInfo();
                protocolInfo.setHexData(replyLearnIrAck.getIrdata());
                protocolInfo.setRawData(replyLearnIrAck.getRawIrData());
                protocolInfo.setIrp(replyLearnIrAck.getProtocol());
                ILogR.D(TAG, " replyLearnIrAck.getProtocol()", replyLearnIrAck.getProtocol());
                // The manufacturer is the first element of the array returned for the detected
                // protocol.
                protocolInfo.setManufacturer(IoTIrPrtc.getManufacturerByPtc(protocolInfo.getIrp())[0]);
                // onIrRawLearned fires before onIrProtocolDetected.
                callbackOptional.ifPresent(x -> x.onIrRawLearned(fKeyCode, protocolInfo));
                callbackOptional.ifPresent(x -> x.onIrProtocolDetected(replyLearnIrAck.getIrProtocol()));
            }

            @Override
            public void onStatus(int ackId, IoTAckStatus status, int errCode) {
                ILogR.D(TAG, "learnIrCode ackId", ackId, status);
                final Optional<LearnIrCallback> callbackOptional = Optional.ofNullable(LearnIrAcDeviceImpl.this.learnIrCallback);
                // Only Timeout, RepliedStatusSuccess and RepliedStatusFailure are acted on; any
                // other status is only logged. Timeout reports error code 20 with the key and the
                // status name.
                switch (status) {
                    case Timeout:
                        callbackOptional.ifPresent(x -> x.onFailure(fKeyCode, 20, status.name()));
                        break;
                    case RepliedStatusSuccess:
                        callbackOptional.ifPresent(x -> x.onRequestLearnIrStatus(true));
                        break;
                    case RepliedStatusFailure:
                        callbackOptional.ifPresent(x -> x.onRequestLearnIrStatus(false));
                        break;
                }
            }
        });
    }

    /**
     * Learns a raw AC signal without a state key and returns it only through learnACIRRawCallback.
     * Nothing is put in the learned maps; in this class, setACKeyLearn is what files such a result
     * under a key.
     */
    @Override
    public void learnAcIrRawRemote(String irGatewayId, LearnACIRRawCallback learnACIRRawCallback) {

        this.learnACIRRawCallback = learnACIRRawCallback;
        service.startLearnIrRawData(irGatewayId, new AckMsgCallbackCallback<ReplyLearnIrAck>(8000L) {
            @Override
            public void onAckReplied(ReplyLearnIrAck replyLearnIrAck) {

                final Optional<LearnACIRRawCallback> callbackOptional = Optional.ofNullable(LearnIrAcDeviceImpl.this.learnACIRRawCallback);

                IoTIrProtocolInfo protocolInfo = new IoTIrProtocolInfo();
                protocolInfo.setHexData(replyLearnIrAck.getIrdata());
                protocolInfo.setRawData(replyLearnIrAck.getRawIrData());
                protocolInfo.setIrp(replyLearnIrAck.getProtocol());
                // The whole reply is serialised with Gson only for this log line.
                ILogR.D(TAG, " replyLearnIrAck.getProtocol()", new Gson().toJson(replyLearnIrAck), Arrays.toString(replyLearnIrAck.getRawIrData()), replyLearnIrAck.getProtocol());
                protocolInfo.setManufacturer(IoTIrPrtc.getManufacturerByPtc(protocolInfo.getIrp())[0]);
                callbackOptional.ifPresent(x -> x.onIrRawLearned(protocolInfo));
                callbackOptional.ifPresent(x -> x.onIrProtocolDetected(replyLearnIrAck.getIrProtocol()));
            }

            @Override
            public void onStatus(int ackId, IoTAckStatus status, int errCode) {
                ILogR.D(TAG, "learnIrCode ackId", ackId, status);
                final Optional<LearnACIRRawCallback> callbackOptional = Optional.ofNullable(LearnIrAcDeviceImpl.this.learnACIRRawCallback);
                // Same status mapping as the keyed learn, except that the failure carries no key.
                switch (status) {
                    case Timeout:
                        callbackOptional.ifPresent(x -> x.onFailure(20, status.name()));
                        break;
                    case RepliedStatusSuccess:
                        callbackOptional.ifPresent(x -> x.onRequestLearnIrStatus(true));
                        break;
                    case RepliedStatusFailure:
                        callbackOptional.ifPresent(x -> x.onRequestLearnIrStatus(false));
                        break;
                }
            }
        });
    }

    /**
     * Files an already learned IoTIrProtocolInfo under the key for the given state, using the same
     * encoding and clamp as learnAcIrRawRemote. It answers synchronously through requestCallback
     * with that key.
     */
    @Override
    public void setACKeyLearn(IoTIrProtocolInfo ioTIrProtocolInfo, boolean isOn, int temp, int modes, int fan, RequestCallback<Integer> requestCallback) {
        this.requestCallback = requestCallback;

        int finalKeyCode = 0;
        if (isOn) {
            // pow, mode, temp, fan, fixed suffix 11111
            String modeStr = "1" + ByteUtil.getBinary(modes, 3); // pow = 1, mode
            ILogR.D(TAG, "testAcIrRemote:binary ", "after mode", modeStr, modeStr.length());
            int tempStrNum = temp - 15;
            if (tempStrNum < 0) {
                tempStrNum = 0;
            }
            modeStr = modeStr + ByteUtil.getBinary(tempStrNum, 4); // temp
            ILogR.D(TAG, "testAcIrRemote:binary ", "after temp", modeStr, modeStr.length());
            modeStr = modeStr + ByteUtil.getBinary(fan, 3); // fan
            ILogR.D(TAG, "testAcIrRemote:binary ", "after fan", modeStr, modeStr.length());
            modeStr = modeStr + "11111"; // suffix
            finalKeyCode = ByteUtil.getUShort(modeStr);
            ILogR.D(TAG, "testAcIrRemote", "binary final", finalKeyCode, modeStr, modeStr.length());
        }
        ILogR.D(TAG, "finalKeyCode", finalKeyCode);

        // This put happens before the hex-data check, so raw data is stored even when the call
        // ends in failure below.
        mListIrRawCodeLearned.put(finalKeyCode, CollectionUtils.toIntegerArray(ioTIrProtocolInfo.getRawData()));
        if (ioTIrProtocolInfo.getHexData() != null) {
            ILogR.D(TAG, "replyLearnIrAck.getIrdata():", ioTIrProtocolInfo.getHexData().length);
            RogoIrCodeData rogoIrCodeData = new RogoIrCodeData(ioTIrProtocolInfo.getIrp());
            rogoIrCodeData.setIrCode(CollectionUtils.toIntegerArray(ioTIrProtocolInfo.getHexData()));
            rogoIrCodeData.setRawData(CollectionUtils.toIntegerArray(ioTIrProtocolInfo.getRawData()));
            mRogoIrLearned.put(finalKeyCode, rogoIrCodeData);
            ILogR.D(TAG, "mRogoIrLearned", mRogoIrLearned.size(), Arrays.toString(rogoIrCodeData.getRawData()));
            requestCallback.onSuccess(finalKeyCode);
        } else {
            // Without hex data nothing enters mRogoIrLearned, and the caller gets code 31.
            requestCallback.onFailure(31, "No available data");
        }
    }

    /**
     * Fails with 31 only when mRogoIrLearned is empty; removing a key that is not present still
     * reports success. mListIrRawCodeLearned keeps its entry for the key.
     */
    @Override
    public void removeACKeyLearn(int key, SuccessStatusCallback successStatusCallback) {
        this.successStatusCallback = successStatusCallback;
        if (mRogoIrLearned.isEmpty()) {
            successStatusCallback.onFailure(31, "No available key");
            return;
        }

        mRogoIrLearned.remove(Integer.valueOf(key));
        successStatusCallback.onSuccess();
    }

    /**
     * Computes the state key without learning anything, and off states map to 0. Here temp - 15 is
     * passed on without the clamp that the learning methods apply.
     */
    @Override
    public int getACKey(boolean isOn, int temp, int modes, int fan) {
        if (!isOn) {
            return 0;
        } else {// pow, mode, temp, fan, fixed suffix 11111
            String modeStr = "1" + ByteUtil.getBinary(modes, 3); // pow = 1, mode
            modeStr = modeStr + ByteUtil.getBinary(temp - 15, 4); // temp
            modeStr = modeStr + ByteUtil.getBinary(fan, 3); // fan
            modeStr = modeStr + "11111"; // suffix
            return ByteUtil.getUShort(modeStr);
        }
    }

    /**
     * Reverses the key layout: it pads the key to 16 binary digits, slices out the fields and
     * returns [pow, temp, mode, fan] in that order, which differs from the encoding order.
     */
    @Override
    public int[] convertACKey(int key) {

        int[] acKey = new int[4];
        // acKey = [pow, temp, mode, fan]
        String binaryString = String.format("%16s", Integer.toBinaryString(key)).replace(' ', '0');
        int mode = Integer.parseInt(binaryString.substring(1, 4), 2);
        int temp = Integer.parseInt(binaryString.substring(4, 8), 2);
        int fan = Integer.parseInt(binaryString.substring(8, 11), 2);
        // Power is taken from the last bit, which is the suffix 1 for any on key. Key 0 pads to
        // sixteen zeros and decodes to pow 0, temp 15, mode 0, fan 0.
        int pow = Integer.parseInt(binaryString.substring(15), 2);
        acKey[0] = pow;
        acKey[1] = temp + 15;
        acKey[2] = mode;
        acKey[3] = fan;

        return acKey;

    }

    /**
     * Sends the analysed raw signal for one learned key through the hub, which is looked up by
     * uuid in the local dao. A missing hub, or a key absent from the analysis result, fails with
     * 31.
     */
    @Override
    public void testRawACCommand(String irGatewayId, int key, SuccessStatusCallback successStatusCallback) {
        RogoDevice hub = RogoApp.dao().getItem(RogoDevice.class, "uuid", irGatewayId);
        this.successStatusTestCallback = successStatusCallback;
        if (hub == null) {
            OptionalUtils.ifNotNull(successStatusTestCallback,
                    callback -> callback.onFailure(31, "Ir hub not found!"));
            return;
        }

        ILogR.DDB(TAG, "testRawACCommand:mRogoIrLearnedFinish", mRogoIrLearned.size());
        // The analysis runs over every key in mRogoIrLearned, not just the requested one, because
        // the processed result for a key is derived from the whole set.
        HashMap<Integer, Integer[]> data = new HashMap<>();
        for (Map.Entry<Integer, RogoIrCodeData> entry : mRogoIrLearned.entrySet()) {
            ILogR.D(TAG, "testRawACCommand: entry.getValue().getRawData():", entry.getValue().getRawData().length);
            data.put(entry.getKey(), entry.getValue().getRawData());
        }
        AnalyseRawData analyseRawData = new AnalyseRawData();

        // analyse returns a map from key to processed data; get(key) yields null for a key never
        // learned, which goes to the failure branch.
        Integer[] finalData = (Integer[]) analyseRawData.analyse(data).get(key);

        if (finalData != null) {
            // The send result goes straight to the successStatusCallback parameter, while the
            // early failures go through the successStatusTestCallback field.
            service.testRawAcCommand(hub, finalData, new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    successStatusCallback.onSuccess();
                }

                @Override
                public void onFailure(int err, String msg) {
                    successStatusCallback.onFailure(err, msg);
                }
            });
        } else {
            OptionalUtils.ifNotNull(successStatusTestCallback,
                    callback -> callback.onFailure(31, "No available data"));
        }
    }

    /**
     * Turns everything in mRogoIrLearned into a stored IR AC device on the given hub and reports
     * the created device through successStatusCallback.
     */
    @Override
    public void addAcIrRawRemote(String irGatewayId, String irDeviceName, String groupId,
                                 int deviceType, int irProtocolType, IoTIrRemote ioTIrRemote, SuccessCallback<IoTDevice> successStatusCallback) {
        RogoDevice hub = RogoApp.dao().getItem(RogoDevice.class, "uuid", irGatewayId);
        this.mSuccessStatusCallback = successStatusCallback;
        if (hub == null) {
            OptionalUtils.ifNotNull(mSuccessStatusCallback,
                    callback -> callback.onFailure(31, "Ir hub not found!"));
            return;
        }


        String userId = service.getUserId_2();
        ArrayList<RogoIrData> irDataList = new ArrayList<>();

        ILogR.DDB(TAG, "mRogoIrLearnedFinish", mRogoIrLearned.size());
        HashMap<Integer, Integer[]> data = new HashMap<>();
        for (Map.Entry<Integer, RogoIrCodeData> entry : mRogoIrLearned.entrySet()) {
            ILogR.D(TAG, "entry.getValue().getRawData():", entry.getValue().getRawData().length);
            data.put(entry.getKey(), entry.getValue().getRawData());
        }
        AnalyseRawData analyseRawData = new AnalyseRawData();
        analyseRawData.analyse(data);
        // encryptType takes both the raw map and the dataSet that analyse left in analyseRawData,
        // so analyse has to run first; the result holds a string per key.
        Map<Integer, String> encryptType = IrRawArchiveUtils.encryptType(data, analyseRawData.getDataSet());

        // irCmdKeys records the same keys as irDataList, so the device's extra info lists which AC
        // states were learned.
        ArrayList<Integer> irCmdKeys = new ArrayList<>();

        for (Map.Entry<Integer, String> entry : encryptType.entrySet()) {
            ILogR.DDB("addAcIrRawRemote key =", entry.getKey(), "value=", entry.getValue());

            RogoIrData irData = new RogoIrData();
            irData.setKey(entry.getKey());
            irData.setIrd(entry.getValue());
            irData.setUserId(userId);

            irDataList.add(irData);
            irCmdKeys.add(entry.getKey());

        }

        ILogR.D(TAG, "ir raw data:", new Gson().toJson(irDataList));

        // If nothing was learned, or encryptType returned no entries, the call aborts with -1
        // before any device is built.
        if (irDataList.isEmpty()) {
            OptionalUtils.ifNotNull(mSuccessStatusCallback,
                    callback -> callback.onFailure(-1, "Ir code hasn't learned yet"));
            return;
        }

        RogoDevice rogoDevice = new RogoDevice();
        rogoDevice.setRootUuid(hub.getUuid());
        rogoDevice.setLabel(irDeviceName);
        rogoDevice.setGroupId(groupId);
        rogoDevice.setElementIds(new int[]{1});
        rogoDevice.setFirmCode(0);
        rogoDevice.setFirmVer(StringUtil.getStringFirmVer(0));
        rogoDevice.setCdev(RogoCdev.LEARN_IR_DEVICE);
        rogoDevice.setSrcAddr(0xffff);
        rogoDevice.setNwkAddr(ByteUtil.getShortHex(-1));
        rogoDevice.setProductInfos(new int[]{deviceType, 0x10, 0xff});
        // The device MAC is the hub MAC followed by the current time in hex. The time is padded
        // with a leading zero to an even length so it splits into whole bytes; an 11-digit hex
        // time becomes 12 digits.
        String mac = Long.toHexString(new Date().getTime());
        if (mac.length() % 2 == 1) {
            mac = "0" + mac;
        }
        mac = hub.getMac() + mac;
        rogoDevice.setMac(mac);
        rogoDevice.setLocationId(service.getAppLocationIdInternal());
        rogoDevice.setPartnerId(AppPref.getPartnerId());
        rogoDevice.setUserId(userId);
        rogoDevice.setProtocolCtl(0x0a);
        rogoDevice.setProductId(IoTProductId.RGIR00100001.name());
        // The same feature codes go both to the device and to its element info below.
        int[] features = {1, 82, 17, 20, 19};
        rogoDevice.setFeatures(features);

        HashMap<Integer, IoTElementInfo> elementInfoMap = new HashMap<>();
        ArrayList<int[]> elementInfo = new ArrayList<>();
        // Each element row is a leading code followed by the remote's values; a temp range {16,
        // 30}, for example, becomes {20, 16, 30}. A null ioTIrRemote leaves the rows empty, and
        // the swing row (code 18) is added only when getSwings() is non-null.
        if (ioTIrRemote != null) {
            // 将開關、风向、风速、模式等set信息存入element
            elementInfo.add(new int[]{1, 1, 0});
            int[] tempInfo = ioTIrRemote.getTempRange();
            elementInfo.add(IntStream.concat(IntStream.of(20), Arrays.stream(tempInfo)).toArray());
            int[] modeInfo = new int[ioTIrRemote.getModes().length + 1];
            modeInfo[0] = 17;
            for (int i = 0; i < ioTIrRemote.getModes().length; i++) {
                modeInfo[i + 1] = ioTIrRemote.getModes()[i];
            }
            elementInfo.add(modeInfo);
            int[] fanInfo = new int[ioTIrRemote.getFans().length + 1];
            fanInfo[0] = 19;
            for (int i = 0; i < ioTIrRemote.getFans().length; i++) {
                fanInfo[i + 1] = ioTIrRemote.getFans()[i];
            }
            elementInfo.add(fanInfo);
            if (ioTIrRemote.getSwings() != null) {
                int[] swingInfo = new int[ioTIrRemote.getSwings().length + 1];
                swingInfo[0] = 18;
                for (int i = 0; i < ioTIrRemote.getSwings().length; i++) {
                    swingInfo[i + 1] = ioTIrRemote.getSwings()[i];
                }
                elementInfo.add(swingInfo);
            }
        }
        // All rows go under RogoDeviceUtils.DEFAULT_ELEMENT_ID together with the value 16.
        elementInfoMap.put(RogoDeviceUtils.DEFAULT_ELEMENT_ID, new IoTElementInfo(features, elementInfo, 16));
        rogoDevice.setElementInfos(elementInfoMap);

        DeviceExtraInfo extraInfo = new DeviceExtraInfo();
        extraInfo.setIoTRemote(ioTIrRemote);
        extraInfo.setIrCmdKeys(irCmdKeys.stream().mapToInt(Integer::intValue).toArray());
        rogoDevice.setExtraInfo(extraInfo);


        // On success, stopLearnIr() runs after the caller is told and the stored callback is kept.
        // On failure, only the stored callback is cleared, so the learned maps stay untouched for
        // another attempt.
        service.addIrDevice(rogoDevice, irDataList, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice rogoDevice) {
                if (mSuccessStatusCallback != null)
                    mSuccessStatusCallback.onSuccess(rogoDevice);

                stopLearnIr();
            }

            @Override
            public void onFailure(int err, String msg) {
                if (mSuccessStatusCallback != null)
                    mSuccessStatusCallback.onFailure(err, msg);
                mSuccessStatusCallback = null;
            }
        });
    }

}
