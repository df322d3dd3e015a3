package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The subclass records ArrayList<DeviceRequest> so Gson keeps the element type.
 */
class DeviceListTypeToken extends TypeToken<ArrayList<DeviceRequest>> {
   public DeviceListTypeToken() {
   }
}
