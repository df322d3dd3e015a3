/*
 * Gson TypeToken subclass capturing the generic type ArrayList<IoTLog> for deserialization.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTLog;

class IoTLogListTypeToken extends TypeToken<ArrayList<IoTLog>> {
}
