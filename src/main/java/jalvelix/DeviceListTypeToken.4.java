package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Type-safe token for HashMap<Integer, IrDataEntity>.
 */
class DeviceListTypeToken extends TypeToken<HashMap<Integer, IrDataEntity>> {
    /**
     * Constructor for DeviceListTypeToken.
     */
    public DeviceListTypeToken() {
    }

}
