/*
 * Builds Nordic mesh messages, both configuration messages (binding a model to an app key, adding
 * a group subscription) and generic and light control messages. Percentages are converted to the
 * 16-bit ranges these messages carry. Each method keeps no state and returns a new message object.
 * The caller supplies the app key and transaction ID and does the sending.
 */
package rogo.iot.module.rogocore.impl.implmesh.utils;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.transport.ConfigModelAppBind;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionAdd;
import no.nordicsemi.android.mesh.transport.GenericLevelSet;
import no.nordicsemi.android.mesh.transport.GenericOnOffSet;
import no.nordicsemi.android.mesh.transport.LightCtlSet;
import no.nordicsemi.android.mesh.transport.LightLightnessSet;

/**
 * 生成特定mesh消息的工具类
 */
public class MeshMessageGenerator {

    /**
     * 生成 ModelBindApp 消息, 消息会使用附带appKey的mesh消息,将相关联的model和appkey进行绑定
     *
     * @param eleAddr  设备的绑定元素的地址
     * @param mMeshInt mesh模型的ID 如onOff model的 id = 0x1000
     * @param index    appKey的index,绑定配置在这个appKeyIndex上有效
     * @return 模型绑定消息 包含model和appKeyIndex
     */
    public static ConfigModelAppBind genModelAppBind(int eleAddr, int mMeshInt, int index) {

        return new ConfigModelAppBind(eleAddr
                , mMeshInt
                , index);
    }


    public static ConfigModelSubscriptionAdd genSubscriptionAdd(
            int eleAddr,
            int modelId,
            int groupAddress) {
        // The constructor takes the group address before the model ID, the reverse of this
        // method's parameters.
        return new ConfigModelSubscriptionAdd(eleAddr, groupAddress, modelId);
    }

    public static GenericOnOffSet genGenericOnOffSet(ApplicationKey appKey, boolean on, int tranId) {
        // The three zeros leave transition steps, resolution and delay at zero, so the change is
        // immediate.
        return new GenericOnOffSet(appKey, on, tranId, 0, 0, 0);
    }

    public static GenericLevelSet genGenericLevelSet(ApplicationKey appKey, int level, int tranId) {
        // Maps a percentage onto the signed level range: 0 gives -32768, 50 gives 32767 - 32768 =
        // -1, and 100 gives 32767.
        return new GenericLevelSet(appKey, ((level * 65535) / 100) - 32768, tranId);
    }

    public static LightLightnessSet genLightnessSet(ApplicationKey appKey, int level, int tranId) {
        // Maps a percentage onto 0 to 65535, e.g. 50 gives 32767.
        return new LightLightnessSet(appKey, ((level * 65535) / 100), tranId);
    }

    public static LightCtlSet genLightCtlSet(ApplicationKey appKey, int Lightness, int Temperature, int transactionId) {
        // Only lightness is scaled from a percentage; the temperature is passed through as given,
        // and delta UV is zero.
        return new LightCtlSet(appKey, (int) ((Lightness * 65535) / 100), Temperature, 0, transactionId);
    }

    // Not implemented; always returns null.
    public static LightCtlSet genLightHsl() {
        return null;
    }
}
