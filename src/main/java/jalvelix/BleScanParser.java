/*
 * Reads raw BLE advertising payloads and maps what they advertise onto model and product id
 * strings. A payload is a run of length-prefixed structures: one length byte, then a type byte and
 * data. parseBrandModel and getBleType walk these structures the same way, stepping by each length
 * byte plus one, and stop at the first structure that decides the answer. toProductId is a
 * separate lookup that turns a model string into a product id name, with fixed exceptions around
 * an IoTProductId lookup. parseBrandModel reads its product id allow-list from PartnerConfig.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class BleScanParser {
    /**
     * Builds a model string from the first manufacturer-specific structure (type 0xff) whose
     * product id is allowed and whose brand byte is known. Structures that fail these checks are
     * skipped, and null is returned once the bytes run out. The loop condition keeps i + 1 inside
     * the array, so the type byte can always be read.
     */
    public static String parseBrandModel(byte[] bytes) {
        int i = 0;
        while (true) {
            if (i >= bytes.length - 1) {
                break;
            }
            int len = Byte.valueOf(bytes[i]).intValue();

            if (bytes[i + 1] == (byte) 0xff) {
                if (len > 3) {
                    if (bytes[i + 2] == (byte) 0x11) {
                        if (bytes[i + 3] == (byte) 0x02) {
                            // Offsets here are relative to i: the product id sits in the two bytes
                            // just before offset length, and the brand byte is at length. For
                            // example, len = 12 gives length = 7, so the id comes from offsets 5
                            // and 6 and the brand from 7. Offsets 7 to 11 are then appended after
                            // the prefix as ten hex digits.
                            int length = len - 5;

                            try {
                                byte productIdHigh = bytes[i + length - 2];
                                byte productIdLow = bytes[i + length - 1];
                                ILogR.D("BrandProductBleFilter","before ",ByteUtil.byteToHex(productIdHigh),ByteUtil.byteToHex(productIdLow));
                                int productId = ByteUtil.getUShort(productIdHigh, productIdLow);
                                // An id outside the allow-list ends the whole scan with null
                                // rather than moving on to the next structure.
                                if (!PartnerConfig.getInstance().productIds.contains(productId)) return null;
                                ILogR.D("BrandProductBleFilter","after ",ByteUtil.byteToHex(productIdHigh),ByteUtil.byteToHex(productIdLow), PartnerConfig.getInstance().productIds);
                                StringBuilder builder = null;
                                // For these product ids the brand byte picks a fixed six-character
                                // prefix. An unlisted brand leaves builder null, so nothing is
                                // returned and the scan continues.
                                if (productId == PartnerConfig.FIRST_PRODUCT_ID || productId == PartnerConfig.THIRD_PRODUCT_ID) {

                                    byte brand = bytes[i + length];
                                    if (brand == ((byte) 0x02)) {
                                        builder = new StringBuilder("RDLTBM");
                                    } else if (brand == ((byte) 0x03)) {
                                        builder = new StringBuilder("RDSWBM");
                                    } else if (brand == ((byte) 0x04)) {
                                        builder = new StringBuilder("RDPLBM");
                                    } else if (brand == ((byte) 0x0c)) {
                                        builder = new StringBuilder("RDRPBM");
                                    } else if (brand == ((byte) 0x13)) {
                                        builder = new StringBuilder("RDMTBM");
                                    }else if (brand == ((byte) 0x15)) {
                                        builder = new StringBuilder("RDSSBM");
                                    } else if (brand == ((byte) 0x1e)) {
                                        builder = new StringBuilder("RGBMTH");
                                    } else if (brand == ((byte) 0x1f)) {
                                        builder = new StringBuilder("RDDSBM");
                                    } else if (brand == ((byte) 0x20)) {
                                        builder = new StringBuilder("RDSMBM");
                                    } else if (brand == ((byte) 0x21)) {
                                        builder = new StringBuilder("RDMLBM");
                                    }
                                }
                                if (productId == PartnerConfig.SECOND_PRODUCT_ID) {
                                    byte brand = bytes[i + length];
                                    if (brand == ((byte) 0x1e)) {
                                        builder = new StringBuilder("RGBMTH");
                                    } else if (brand == ((byte) 0x25)) {
                                        builder = new StringBuilder("RGBMSD");
                                        // Shrinking len drops the last data byte, so for this
                                        // brand one byte fewer is appended to the prefix.
                                        len -= 1;
                                    }
                                }

                                if (builder != null) {
                                    for (int j = length; j < len; j++) {
                                        builder.append(String.format("%02X", bytes[i + j]));
                                    }

                                    return builder.toString();
                                }
                            } catch (Exception e) {
                                ILogR.E("BrandProductBleFilter", "model:", e);
                            }
                        }
                    }
                }
            }

            // The length byte counts the type byte and data but not itself, so the next structure
            // starts len + 1 bytes on. A zero length advances by one byte.
            i += len + 1;
        }
        return null;
    }
    /**
     * Two models are answered before the enum lookup. A name that matches an IoTProductId constant
     * is returned as that constant's name; otherwise the fixed table below is consulted. Null
     * input, or a model found in none of these, gives null.
     */
    public static String toProductId(String modelId){
        if(modelId!=null) {
            if (modelId.equals("RGRDWL0401010001")) {
                return "RAPLWL0401010001";
            } else if (modelId.equals("726738018C040002")) {
                return "726738018C040002";
            } else {
                try {
                    // Enum valueOf throws when no constant has this name, which sends the model to
                    // the fallback table in the catch block.
                    return IoTProductId.valueOf(modelId).name();
                } catch (Exception ex) {
                    if (modelId.equals("RGWLSW0302010001")) return "RGWLSW0302010001";
                    else if (modelId.equals("DQ SCU01SM 35 V02")) return "DQLTBMTL01040101";
                    else
                        switch (modelId) {
                            case "DQ LRD04 05727 V02":
                                return "DQLTBMDL01070101";
                            case "APOLLO 03070603":
                                return "DQLTBMDL01070101";
                            case "Apollo 03070601":
                                return "DQLTBMDL01070101";
                            case "Apollo 03070602":
                                return "DQLTBMDL01070101";
                            case "Apollo 020C0601":
                                return "DQLTBMBU01050101";
                            case "APOLLO 00070603":
                                return "DQLTBMBU01050101";
                            case "Apollo 00070602":
                                return "DQLTBMBU01050101";
                            case "RGRDSWBM040001WH":
                                return "RGRDSWBM040001WH";
                            case "RGRD SWBM040001WH-03042020":
                                return "RGRDSWBM040001WH";
                            case "RGWLIR63010001":
                                return "RGWLIR63010001";
                            case "RGWLAC60010001":
                                return "RGWLAC60010001";
                            case "RGRDSWBM020001WH":
                                return "RGRDSWBM020001WH";
                            case "RGRDSWBM010001WH":
                                return "RGRDSWBM010001WH";
                            case "RGRDSWBM030001WH":
                                return "RGRDSWBM030001WH";
                        }
                }
            }
        }
        return null;
    }
    /**
     * Classifies an advertisement by its first service data structure (type 0x16). The 16-bit
     * service UUID follows in little-endian order, so 0x27 0x18 is UUID 0x1827, the mesh
     * provisioning service, and 0x28 0x18 is 0x1828, the mesh proxy service. Null input, no
     * service data, another UUID, or a structure too short for a UUID all give BleType.Ble.
     */
    public static BleType getBleType(byte[] bytes){
        if(bytes==null) return BleType.Ble;
        //extract advertisement data
        for (int i = 0; i < bytes.length - 1; ) {
            int len = Byte.valueOf(bytes[i]).intValue();
            if(bytes[i+1]==0x16){
                // Guards the two UUID reads: if fewer than two bytes follow the type byte, the
                // packet is treated as plain BLE.
                if(i + 3 >= bytes.length) return BleType.Ble;
                if(bytes[i+2]==0x27 && bytes[i+3]==0x18) return BleType.UnprovisionNode;
                else if(bytes[i+2]==0x28 && bytes[i+3]==0x18) return BleType.ProvisionnedNode;
                else return BleType.Ble;
            }
            i += len + 1;
        }
        return BleType.Ble;
    }
}
