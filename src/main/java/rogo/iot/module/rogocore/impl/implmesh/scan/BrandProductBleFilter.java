/*
 * Works out a product model code for a scanned BLE device and checks whether the device is an
 * unprovisioned or provisioned mesh node. Both public entry points first try the advertised name
 * through getProductModelByName and fall back to parsing manufacturer-specific data in the raw
 * advertisement. They then keep the code only if getNodeType reports the expected node state. Name
 * lookups also consult validModelId, a static set filled from the stored product models by
 * checkInitValidModelId, so that method has to run before the set can match anything.
 */
package rogo.iot.module.rogocore.impl.implmesh.scan;

import android.bluetooth.BluetoothDevice;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoPartner;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;

public class BrandProductBleFilter {
    private static final String TAG = "BrandProductBleFilter";

    public static String getProductCodeForNewDevice(BluetoothDevice bluetoothDevice, byte[] advertisementData) {
        // getProductModelByName returns the name itself for any non-null name, so the
        // advertisement parse below runs only when the device reports no name.
        String productCode = getProductModelByName(bluetoothDevice.getName());
        if (productCode == null) {
            productCode = getProductModelByAdvertiseData(advertisementData);
        }
        if (productCode != null) {
            ILogR.D(TAG, "getProductCodeForNewDevice:bleType", new Gson().toJson(getNodeType(advertisementData)));
            // Only unprovisioned nodes count as new; a known code on a provisioned or plain BLE
            // device gives null.
            if (getNodeType(advertisementData) == BleType.UnprovisionNode) {
                return productCode;
            }
        }
        return null;
    }

    public static String getProductCodeForConnectedDevice(BluetoothDevice bluetoothDevice, byte[] advertisementData) {
        String productCode = getProductModelByName(bluetoothDevice.getName());
        if (productCode == null) {
            productCode = getProductModelByAdvertiseData(advertisementData);
        }
        if (productCode != null) {
            ILogR.D(TAG, "getProductCodeForNewDevice:bleType", new Gson().toJson(getNodeType(advertisementData)));
            // Mirrors the method above, but accepts only nodes classed as provisioned.
            if (getNodeType(advertisementData) == BleType.ProvisionnedNode) {
                return productCode;
            }
        }
        return null;
    }

    public static String getProductModelByName(String nameBle) {
        if (nameBle == null) {
            return null;
        }
        if (nameBle.equals("RGRDWL0401010001")) {
            return "RAPLWL0401010001";
        }
        // Names already in validModelId are product codes themselves; the set stays empty until
        // checkInitValidModelId fills it.
        if (validModelId.contains(nameBle)) {
            return nameBle;
        }
        try {
            // valueOf throws IllegalArgumentException when no IoTProductId constant has this name;
            // the exception is swallowed and the remaining fixed mappings are tried.
            return IoTProductId.valueOf(nameBle).name();
        } catch (Exception ignore) {
        }
        if (nameBle.equals("RGWLSW0302010001")) {
            return "RGWLSW0302010001";
        }

        if (nameBle.equals("DQ SCU01SM 35 V02")) {
            return "DQLTBMTL01040101";
        }
        // Several advertised names share one product code. Any name not listed falls to default
        // and is returned unchanged, so this method returns null only for a null name.
        switch (nameBle) {
            case "Apollo 020C0601":
            case "APOLLO 00070603":
            case "Apollo 00070602":
                return "DQLTBMBU01050101";
            case "DQ LRD04 05727 V02":
            case "APOLLO 03070603":
            case "Apollo 03070601":
            case "Apollo 03070602":
                return "DQLTBMDL01070101";
            case "RGWLAC60010001":
                return "RGWLAC60010001";
            case "RGWLIR63010001":
                return "RGWLIR63010001";
            case "RGRD SWBM040001WH-03042020":
            case "RGRDSWBM040001WH":
                return "RGRDSWBM040001WH";
            case "RGRDSWBM020001WH":
                return "RGRDSWBM020001WH";
            case "RGRDSWBM010001WH":
                return "RGRDSWBM010001WH";
            case "RGRDSWBM030001WH":
                return "RGRDSWBM030001WH";
            default:
                return nameBle;
        }
    }

    /**
     * Turns the bytes into upper-case hex and accepts the result only if RogoApp knows it as a
     * product id; for example, bytes {0xAB,0x01} become "AB01".
     */
    public static String getProductModelByAdvertisingData(byte[] advertisingData) {
        if (advertisingData == null || advertisingData.length == 0) {
            return null;
        }
        LogR.DDB(TAG, "getProductModelByAdvertisingData: ",advertisingData.length,ByteUtil.bytesToHex(advertisingData).toUpperCase());
        String productId = ByteUtil.bytesToHex(advertisingData).toUpperCase();

        if (RogoApp.hasProductId(productId)) {
            LogR.DDB(TAG, "getProductModelByAdvertisingData: contain ", productId);
            return productId;
        }
        return null;
    }

    /**
     * Walks the advertisement as length-prefixed AD structures ([length][type][data]), looking for
     * manufacturer-specific data whose first two data bytes are 0x11 0x02, and derives a product
     * code from the tail of that structure. It returns null if no structure yields a code or if
     * the manufacturer code is not allowed for the current partner.
     */
    public static String getProductModelByAdvertiseData(byte[] advertiseData) {
        int entry = 0;
        String dataCodeModel = null;
        // Stops before the last byte so that entry + 1, the type byte, stays in range; a zero
        // length byte just advances one position.
        while (entry < advertiseData.length - 1) {
            int bit1 = advertiseData[entry] & 0xFF;
            // The length must exceed 3 and entry + 3 must be in range before the two data bytes
            // are compared.
            if (advertiseData[entry + 1] == BleBeaconConfig.TYPE_MANUFACTURER_SPECIFIC_DATA
                    && bit1 > 3//mean have data
                    && entry + 3 < advertiseData.length
                    && advertiseData[entry + 2] == 0x11 && advertiseData[entry + 3] == 0x02) {
                // start is the index of the last byte of this structure, which spans entry to
                // entry + bit1. For example, entry 0 with length 12 gives start 12, indexModel 7,
                // a lookup slice of bytes 5 to 12, a manufacturer code from bytes 5 and 6, and the
                // model byte at 7.
                int start = (entry + bit1);
                try {
                    // bytes to hex
                    int indexModel = start - 5;
                    // First tries the last eight bytes of the structure (start - 7 to start) as a
                    // complete product id, and returns at once on a hit.
                    String productModelByAdvertisingData = getProductModelByAdvertisingData(Arrays.copyOfRange(advertiseData, indexModel - 2, start + 1));
                    if (productModelByAdvertisingData != null) {
                        return productModelByAdvertisingData;
                    }
                    // The bytes at start - 7 and start - 6 form the manufacturer code. A code
                    // outside the partner's allowed set ends the whole search with null instead of
                    // moving to the next structure.
                    byte codeByte1 = advertiseData[bit1 - 7 + entry];
                    byte codeByte2 = advertiseData[bit1 - 6 + entry];
                    int manuCode = ByteUtil.getUShort(codeByte1, codeByte2);
                    if (!RogoPartner.getCurrentPartner().getManuAllowed().contains(manuCode)) {
                        return null;
                    }
                    ILogR.DDB(TAG, "after "
                            , manuCode,
                            ByteUtil.byteToHex(codeByte1),
                            ByteUtil.byteToHex(codeByte2),
                            RogoPartner.getCurrentPartner().getManuAllowed());
                    StringBuilder stringBuilder = null;
                    // The byte at indexModel picks a six-letter prefix; an unlisted value leaves
                    // stringBuilder null, so this structure yields no code.
                    if (manuCode == RogoPartner.FPT_MANU_CODE || manuCode == RogoPartner.RD_MANU_CODE) {
                        int dataRangeDemo = advertiseData[indexModel];
                        if (dataRangeDemo == 0x02) {
                            stringBuilder = new StringBuilder("RDLTBM");
                        } else if (dataRangeDemo == 0x03) {
                            stringBuilder = new StringBuilder("RDSWBM");
                        } else if (dataRangeDemo == 0x04) {
                            stringBuilder = new StringBuilder("RDPLBM");
                        } else if (dataRangeDemo == 0x0C) {
                            stringBuilder = new StringBuilder("RDRPBM");
                        } else if (dataRangeDemo == 0x13) {
                            stringBuilder = new StringBuilder("RDMTBM");
                        } else if (dataRangeDemo == 0x15) {
                            stringBuilder = new StringBuilder("RDSSBM");
                        } else if (dataRangeDemo == 0x1E) {
                            stringBuilder = new StringBuilder("RGBMTH");
                        } else if (dataRangeDemo == 0x1F) {
                            stringBuilder = new StringBuilder("RDDSBM");
                        } else if (dataRangeDemo == 0x20) {
                            stringBuilder = new StringBuilder("RDSMBM");
                        } else if (dataRangeDemo == 0x21) {
                            stringBuilder = new StringBuilder("RDMLBM");
                        }
                    }
                    // For RG_MANU_CODE only two model byte values are recognised, and RGBMSD moves
                    // the copied window one byte earlier.
                    if (manuCode == RogoPartner.RG_MANU_CODE) {
                        int dataRangeDemo = advertiseData[indexModel];
                        if (dataRangeDemo == 0x1E) {
                            stringBuilder = new StringBuilder("RGBMTH");
                        } else if (dataRangeDemo == 0x25) {
                            stringBuilder = new StringBuilder("RGBMSD");
                            // this model carries one byte less in its code
                            bit1--;
                        }
                    }

                    //common code
                    if (stringBuilder != null) {
                        // Appends the five bytes from start - 5 to start - 1 as hex (start - 6 to
                        // start - 2 after the decrement), giving the prefix plus ten hex digits;
                        // the last byte of the structure is left out.
                        for (int i = bit1 - 5; i < bit1; i++) {
                            stringBuilder.append(String.format("%02X", (((byte) advertiseData[entry + i]))));
                        }
                        dataCodeModel = stringBuilder.toString();
                    }

                } catch (Exception e) {
                    // Short structures make the index arithmetic go out of range and throw; the
                    // error is logged and the walk continues with the next structure.
                    LogR.E(TAG, "model:", e);
                }
            }
            // Skips the length byte and its structure. After the RGBMSD decrement this moves one
            // byte less, but a code has been built by then, so the loop ends anyway.
            entry += (bit1 + 1);
            if (dataCodeModel != null) {
                break;
            }
        }
        return dataCodeModel;
    }

    /**
     * Classifies an advertisement by its first service-data structure: UUID bytes 0x27 0x18 mean
     * an unprovisioned node, 0x28 0x18 a provisioned node, and anything else, or no such
     * structure, means plain BLE.
     */
    public static BleType getNodeType(byte[] advertiseData) {
        if (advertiseData == null) {
            return BleType.Ble;
        }
        int entry = 0;
        byte flagElement;
        byte serviceUuuid;
        while (entry < advertiseData.length - 1) {
            int bit1 = advertiseData[entry] & 0xFF;
            // entry now points at the type byte, so adding the length below lands on the next
            // length byte. For example, {0x02,0x01,0x06,0x03,0x16,0x27,0x18} skips the flags
            // structure to reach entry 3, finds type 0x16 at index 4 and returns UnprovisionNode.
            entry++;
            flagElement = advertiseData[entry];
            if (flagElement == BleBeaconConfig.TYPE_SERVICE_DATA) {
                // Two bytes must follow the type byte; a truncated service-data structure is
                // treated as plain BLE.
                if (entry + 2 >= advertiseData.length) {
                    return BleType.Ble;
                }
                serviceUuuid = advertiseData[entry + 1];
                if (serviceUuuid == 0x27 && advertiseData[entry + 2] == 0x18) {
                    return BleType.UnprovisionNode;
                } else if (serviceUuuid == 0x28 && advertiseData[entry + 2] == 0x18) {
                    return BleType.ProvisionnedNode;
                }
                // Only the first service-data structure is examined; any other UUID ends the
                // search.
                return BleType.Ble;
            } else {
                entry += bit1;
            }
        }
        return BleType.Ble;
    }

    /**
     * Model ids that are accepted as device names verbatim; only checkInitValidModelId adds to the
     * set, and nothing here clears it.
     */
    private static final HashSet<String> validModelId = new HashSet<>();

    public static void checkInitValidModelId() {
        // Loads only while the set is empty, so once any model has been added later calls do
        // nothing; if no model qualified, every call queries the DAO again.
        if (validModelId.isEmpty()) {
            {
                Collection<IoTProductModel> all = RogoApp.dao().getAll(RogoProductModel.class, IoTProductModel.class);
                // A null result from getAll is skipped by the Optional.
                Optional.ofNullable(all)
                        .ifPresent(collection -> collection.forEach(iotProductModel -> {
                            // Logs this one model id for debugging; it does not change what is
                            // added.
                            if (iotProductModel.getModelId().equals("000128104C0C009B")) {
                                ILogR.D(TAG, "Found 000128104C0C009B", iotProductModel.getProtocol());
                            }
                            // Only models whose protocol is one of these five values are added.
                            switch (iotProductModel.getProtocol()) {
                                case 20:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                    validModelId.add(iotProductModel.getModelId());
                                    break;
                            }
                        }));
            }
        }
    }
}
