package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A named TypeToken subclass that holds ArrayList<RogoDevice> for Gson.
 */
class DeviceListTypeToken extends TypeToken<ArrayList<RogoDevice>> {
}
