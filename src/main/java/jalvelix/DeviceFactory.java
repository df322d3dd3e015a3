/*
 * Builds a RogoDevice for a product, choosing element ids and per-element info from the product's
 * element info map and the optional ids passed in.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.HashMap;

import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public final class DeviceFactory {

    public static RogoDevice createDevice(int[] eids, ProductModelEntity product) {
        RogoDevice rogoDevice = new RogoDevice();
        Gson gs = new Gson();
        HashMap<Integer, IoTElementInfo> productInfos = product.getExtraInfo().getElmInfos();

        // The given ids are used only when the product has info for element 0; each id then maps
        // to that same info object.
        if(eids != null && productInfos.containsKey(0)) {
            rogoDevice.setElementIds(eids);
            IoTElementInfo defaultInfo = productInfos.get(0);
            HashMap<Integer, IoTElementInfo> deviceInfos = new HashMap<>();
            for (int index : eids) {
                deviceInfos.put(index, defaultInfo);
            }
            rogoDevice.setElementInfos(deviceInfos);
        } else {
            // No ids but info at 0 present: ids run from 0 to n-1, so keys {0,1,2} give [0,1,2].
            if(eids == null && productInfos.containsKey(0)) {
                int productCount = productInfos.size();
                int[] eidsRe = new int[productCount];
                for (int i = 0; i < eidsRe.length; i++) {
                    eidsRe[i] = i;
                }
                rogoDevice.setElementIds(eidsRe);
            } else {
                // Info at 0 is missing, and any passed ids are ignored: ids run from 1 to n, so
                // keys {1,2} give [1,2].
                int productCount = productInfos.size();
                int[] eidsRe = new int[productCount];
                for (int i = 0; i < eidsRe.length; i++) {
                    eidsRe[i] = i+1;
                }
                rogoDevice.setElementIds(eidsRe);
            }
            rogoDevice.setElementInfos(productInfos);
        }

        rogoDevice.setProductId(product.getModelId());
        return rogoDevice;
    }
}
