/*
 * Builds a RogoDevice from a product model by choosing the element ids the device will carry and
 * the element info for each, then setting the model id as the product id. The branch depends on
 * the model's address type, whether elements were given, whether the model's element-info map has
 * key 0, and three listed model ids.
 */
package rogo.iot.module.rogocore.app.utils;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public class RogoDeviceUtils {
    public static int DEFAULT_ELEMENT_ID = 1;

    public static RogoDevice getBaseRogoDevice(int[] elements, RogoProductModel productModel) {
        RogoDevice rogoDevice = new RogoDevice();
        ILogR.D("DONE_CONFIG_WILE getBaseRogoDevice 0",Arrays.toString(elements), new Gson().toJson(productModel.getExtraInfo().getElmInfos()));

        // Address type 1: the given ids are kept and matched to infos by position, so elements
        // must be non-null here.
        if (productModel.getAddressType() == 1) {
            rogoDevice.setElementIds(elements);

            HashMap<Integer, IoTElementInfo> elementMap = new HashMap<>();
            for (int i = 0; i < elements.length; i++) {
                // Looks up by loop index i, not by elements[i]: elements [5,6] with infos keyed
                // {0,1} give 5 to info 0 and 6 to info 1.
                IoTElementInfo element = productModel.getExtraInfo().getElmInfos().get(i);

                // When position i has no info, the info under the first key
                // CollectionUtils.toIntArray returns stands in; with an empty map element stays
                // null and null is stored.
                if (element == null) {
                    int[] keys = CollectionUtils.toIntArray(productModel.getExtraInfo().getElmInfos().keySet(), productModel.getExtraInfo().getElmInfos().keySet().size());
                    if (keys.length > 0) {
                        element = productModel.getExtraInfo().getElmInfos().get(keys[0]);
                    }
                }

                elementMap.put(elements[i], element);
            }

            rogoDevice.setElementInfos(elementMap);
            ILogR.D("DONE_CONFIG_WILE getBaseRogoDevice 4",Arrays.toString(elements), new Gson().toJson(elementMap));
        } else {
            // Given ids are kept only when the info map has key 0 or the model id is one of these
            // three; requireNonNull throws NullPointerException when the map is null.
            if (elements != null && (Objects.requireNonNull(productModel.getExtraInfo().getElmInfos()).containsKey(0) || productModel.getModelId().equals("00012810080400A2")
                    || productModel.getModelId().equals("00012810080400A3")
                    || productModel.getModelId().equals("00012810080400A4"))
            ) {
                rogoDevice.setElementIds(elements);

                HashMap<Integer, IoTElementInfo> elementMap = new HashMap<>();
                for (int i = 0; i < elements.length; i++) {
                    // Same positional lookup and first-key fallback as the address type 1 branch.
                    IoTElementInfo element = productModel.getExtraInfo().getElmInfos().get(i);

                    if (element == null) {
                        int[] keys = CollectionUtils.toIntArray(productModel.getExtraInfo().getElmInfos().keySet(), productModel.getExtraInfo().getElmInfos().keySet().size());
                        if (keys.length > 0) {
                            element = productModel.getExtraInfo().getElmInfos().get(keys[0]);
                        }
                    }

                    elementMap.put(elements[i], element);
                }

                rogoDevice.setElementInfos(elementMap);
                ILogR.D("DONE_CONFIG_WILE getBaseRogoDevice 1",Arrays.toString(elements), new Gson().toJson(elementMap), elementMap);
            } else if (elements == null && Objects.requireNonNull(productModel.getExtraInfo().getElmInfos()).containsKey(0)) {
                int[] elementIds = new int[productModel.getExtraInfo().getElmInfos().size()];
                for (int i = 0; i < elementIds.length; i++) {
                    elementIds[i] = i;
                }

                rogoDevice.setElementIds(elementIds);
                rogoDevice.setElementInfos(productModel.getExtraInfo().getElmInfos());
                ILogR.D("DONE_CONFIG_WILE getBaseRogoDevice 2",Arrays.toString(elementIds), productModel.getExtraInfo().getElmInfos());
            } else {
                int[] elementIds = new int[productModel.getExtraInfo().getElmInfos().size()];
                for (int i = 0; i < elementIds.length; i++) {
                    elementIds[i] = i + 1;
                }

                rogoDevice.setElementIds(elementIds);
                rogoDevice.setElementInfos(productModel.getExtraInfo().getElmInfos());
                ILogR.D("DONE_CONFIG_WILE getBaseRogoDevice 3",Arrays.toString(elementIds), productModel.getExtraInfo().getElmInfos());
            }
        }

        // Set in every branch.
        rogoDevice.setProductId(productModel.getModelId());
        return rogoDevice;
    }
}
