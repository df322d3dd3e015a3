package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<SyncInfo> so Gson builds SyncInfo elements rather than maps.
 */
class DeviceListTypeToken extends TypeToken<ArrayList<SyncInfo>> {
    public DeviceListTypeToken() {}
}
