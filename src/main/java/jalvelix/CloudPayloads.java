package jalvelix;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * Request bodies sent to the cloud as JSON; the SerializedName values are the field names the API
 * reads.
 */
public final class CloudPayloads {

    private CloudPayloads() {
    }

    /**
     * Body for adding an IR-learned device: {"device": ..., "irdatas": [...]}.
     */
    public static final class IrDeviceBody {
        @SerializedName("device")
        private final RogoDevice device;

        @SerializedName("irdatas")
        private final Collection<IrDataEntity> irDatas;

        public IrDeviceBody(RogoDevice device, Collection<IrDataEntity> irDatas) {
            this.device = device;
            this.irDatas = irDatas;
        }
    }
}
