/*
 * Gson-mapped record of a device id, its state and a map of per-key sync times. Equality and hash
 * use only the device id, so records with the same id but a different state count as one in sets
 * and as map keys.
 */
package jalvelix;

import android.util.ArrayMap;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;

public final class DeviceStateRecord {
    @SerializedName("id")
    private String deviceId;
    @SerializedName("state")
    private IoTState state;
    @SerializedName("syncAt")
    private ArrayMap<Integer, Long> syncAt;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceStateRecord)) {
            return false;
        }
        return this.deviceId.equals(((DeviceStateRecord) obj).deviceId);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final IoTState getState() {
        return this.state;
    }

    public final ArrayMap<Integer, Long> getSyncAt() {
        return this.syncAt;
    }

    @Override
    public final int hashCode() {
        return this.deviceId.hashCode() * 31;
    }
}
