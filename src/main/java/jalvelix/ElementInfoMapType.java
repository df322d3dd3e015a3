/*
 * Captures HashMap<Integer, IoTElementInfo> as a runtime Type so Gson can parse that map.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

class ElementInfoMapType extends TypeToken<HashMap<Integer, IoTElementInfo>> {
}
