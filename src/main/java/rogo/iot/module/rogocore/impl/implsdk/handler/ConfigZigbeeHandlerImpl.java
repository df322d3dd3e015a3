/*
 * Pairs Zigbee sub-devices through a gateway and registers them. checkNetworkAvailable pings for
 * gateways that answer. startPairingZigbee opens pairing mode and reports the first device that
 * pairs. addZigbeeDevice builds a RogoDevice from the stored product model and the setup info,
 * then registers it through the service. Each pending callback is kept in a single field, so a new
 * call replaces the listener of an earlier one, and clearing the field (cancel, stop, timeout)
 * makes later replies silent. stopPairingZigbee relies on mTid, which the last pairing status set.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplyDeviceAvailableAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyPairZigbeeDeviceAck;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.RogoDeviceUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTZigbeeCallback;
import rogo.iot.module.rogocore.sdk.callback.GetZigbeeAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTZigbeePaired;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigZigbeeHandler;

public class ConfigZigbeeHandlerImpl implements ConfigZigbeeHandler {
    private final String TAG = "ConfigZigbeeHandlerImpl";
    RogoSmartService service;
    /**
     * Listener for the current pairing session. It is cleared after the first found device, on
     * timeout or on stop, and while it is null, pairing replies are only logged.
     */
    DiscoveryIoTZigbeeCallback mDiscoveryIoTZigbeeCallback;
    /**
     * Listener for the current gateway ping. Replies arriving after cancelCheckNetworkAvailable
     * set it to null are dropped.
     */
    GetZigbeeAvailableCallback mGetZigbeeAvailableCallback;

    /**
     * Transaction id taken from the latest pairing status, so that stopPairingZigbee can address
     * the same request. It stays 0 until a status arrives.
     */
    int mTid;
    /**
     * Acts as a gate for the add-device result: stopPairingZigbee clears it, and then the result
     * is not passed on.
     */
    private SuccessCallback<IoTDevice> addDeviceSuccessStatus ;

    public ConfigZigbeeHandlerImpl(RogoSmartService service) {
        this.service = service;

    }


    @Override
    public void checkNetworkAvailable(GetZigbeeAvailableCallback getZigbeeAvailableCallback) {
        mGetZigbeeAvailableCallback = getZigbeeAvailableCallback;
        List<String> availableDevices = new ArrayList<>();
        // Waits 5000 ms with 0 retries. Every gateway that replies within that time is reported
        // separately.
        service.pingZigbeeNetworkStatus(new AckMsgCallbackCallback<ReplyDeviceAvailableAck>(5000, 0) {
            @Override
            public void onStatus(int tid, IoTAckStatus status, int retry) {
                if (status == IoTAckStatus.Timeout) {
                    // A timeout counts as failure only if no gateway answered in this call. For
                    // example, with one reply already recorded, the timeout reports nothing.
                    if (mGetZigbeeAvailableCallback != null && availableDevices.isEmpty()) {
                        mGetZigbeeAvailableCallback.onFailure(20, "Request timeout! Please check your internet connection!");
                    }

                }
            }

            @Override
            public void onAckReplied(ReplyDeviceAvailableAck body) {
                LogR.D(TAG, "checkNetworkAvailable", body.getDevId());
                if (mGetZigbeeAvailableCallback != null) {
                    // Records the reply so that the timeout handler in this call knows at least
                    // one gateway answered.
                    availableDevices.add(body.getDevId());
                    mGetZigbeeAvailableCallback.onZigbeeAvailable(body.getDevId());
                }
            }
        });
    }

    @Override
    public void cancelCheckNetworkAvailable() {
        // Only drops the listener. The ping already sent still runs, but its replies and timeout
        // reach no one.
        mGetZigbeeAvailableCallback = null;
    }

    @Override
    public Collection<Integer> getListIotProductSupport(String devId) {
        ArrayList<Integer> productIds = new ArrayList<>();
        // An unknown uuid gives null here, and the method then returns an empty list.
        IoTDevice rogoGateway = RogoApp.dao().getItem(RogoDevice.class, "uuid", devId);
        if (rogoGateway != null) {
            // Only this gateway product code has a supported-product list. Any other code returns
            // an empty list.
            switch (rogoGateway.getProductCode()) {
                case DQASUB01000101:
                    productIds.add(21);
                    productIds.add(31);
                    productIds.add(33);
                    productIds.add(3);
                    productIds.add(4);
                    productIds.add(19);
                    productIds.add(6);
                    productIds.add(38);
                    break;
            }
        }
        return productIds;
    }

    @Override
    public void startPairingZigbee(String devId, int timeOut, int action, DiscoveryIoTZigbeeCallback discoveryIoTZigbeeCallback) {
        mDiscoveryIoTZigbeeCallback = discoveryIoTZigbeeCallback;
        // Converts the timeout from seconds to milliseconds in long arithmetic, e.g. 60 becomes
        // 60000L, so large values cannot overflow int.
        service.startPairingMode(devId, timeOut, action, new AckMsgCallbackCallback<ReplyPairZigbeeDeviceAck>(timeOut * 1000L, 0) {
            @Override
            public void onStatus(int tid, IoTAckStatus status, int retry) {
                ILogR.D(TAG, "onStatus", status);
                // Saved for stopPairingZigbee, which needs this transaction id to end pairing.
                mTid = tid;
                if (status == IoTAckStatus.Timeout) {
                    mDiscoveryIoTZigbeeCallback = null;
                }
            }

            @Override
            public void onAckReplied(ReplyPairZigbeeDeviceAck body) {
                // The product model is looked up by the reported product id. If it is not in the
                // local table, the lookup gives null and that is passed on as is.
                RogoProductModel productModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", body.getProductId());
                ILogR.D(TAG, "ZIGBEE_NEW_DEVICE_PRODUCT_PAIRED: ", body.getProductId(), body.getNwkAddr(), new JsonUtils().toJson(productModel));
                if (mDiscoveryIoTZigbeeCallback == null) return;
                IoTZigbeePaired iotZigbee = new IoTZigbeePaired(body.getIeee(), productModel, body.getNwkAddr());
                mDiscoveryIoTZigbeeCallback.onZigbeeDeviceFound(iotZigbee);
                // One-shot: only the first paired device per session reaches the listener. Later
                // replies only log.
                mDiscoveryIoTZigbeeCallback = null;
            }
        });
    }

    @Override
    public void stopPairingZigbee(String devId) {
        mDiscoveryIoTZigbeeCallback = null;
        service.stopZigbeePairing(mTid, devId);
        // Also clears any pending addZigbeeDevice result, so that result is not reported.
        addDeviceSuccessStatus = null;
    }

    @Override
    public void addZigbeeDevice(String fatherDeviceId, SetupDeviceInfo setupDeviceInfo, SuccessCallback<IoTDevice> successStatusCallback) {
        LogR.D(TAG, "addZigbeeDevice", fatherDeviceId, new JsonUtils().toJson(setupDeviceInfo));
        // Precondition: the product id must exist in the local model table, since the model is
        // dereferenced below without a null check.
        RogoProductModel productModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", setupDeviceInfo.getProductId());
        RogoDevice rogoDevice = new RogoDevice(setupDeviceInfo.getMac());
        rogoDevice.setRootUuid(fatherDeviceId);
        rogoDevice.setProductId(productModel.getModelId());
        rogoDevice.setGroupId(setupDeviceInfo.getGroupId());
        rogoDevice.setLabel(setupDeviceInfo.getLabel());
        rogoDevice.setFeatures(productModel.getAttrs());
        rogoDevice.setLocationId(service.getAppLocationIdInternal());
        // Falls back to "RG" when no partner id is stored.
        rogoDevice.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        rogoDevice.setProtocolCtl(productModel.getProtocol());
        // The triple is manufacturer, device type and subtype. For the two DQMTZB product ids the
        // subtype comes from the setup info; for any other product it comes from the model.
        rogoDevice.setProductInfos(new int[]{productModel.getManufacturer(), productModel.getDevType(), Objects.equals(rogoDevice.getProductId(), IoTProductId.DQMTZB01000101.name()) || Objects.equals(rogoDevice.getProductId(), IoTProductId.DQMTZB01000102.name()) ? setupDeviceInfo.getDeviceSubType() : productModel.getDevSubType()});
        DeviceExtraInfo extraInfo = new DeviceExtraInfo();
        extraInfo.setEventSupport(productModel.getEventAttrs());
        rogoDevice.setSrcAddr(setupDeviceInfo.getNwkAddr());
        // srcAddr keeps the numeric network address, and nwkAddr stores its hex text form from
        // ByteUtil.
        rogoDevice.setNwkAddr(ByteUtil.getShortHex(setupDeviceInfo.getNwkAddr()));
        rogoDevice.setCdev(RogoCdev.ONLINE);
        // Element ids and infos are copied from a template device built from the product model
        // alone.
        RogoDevice baseDevice = RogoDeviceUtils.getBaseRogoDevice(null, productModel);
        rogoDevice.setElementIds(baseDevice.getElementIds());
        rogoDevice.setElementInfos(baseDevice.getElementInfos());
        rogoDevice.setExtraInfo(extraInfo);
        addDeviceSuccessStatus = successStatusCallback;
        service.addSubDevice(rogoDevice, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice e) {
                // Reports only while the gate field is still set. Both outcomes clear it, so a
                // result is passed on at most once.
                if (addDeviceSuccessStatus != null) {
                    successStatusCallback.onSuccess(e);
                }
                addDeviceSuccessStatus = null;
            }

            @Override
            public void onFailure(int code, String s) {
                if (addDeviceSuccessStatus != null) {
                    successStatusCallback.onFailure(code, s);
                }
                addDeviceSuccessStatus = null;
            }
        });
    }
}
