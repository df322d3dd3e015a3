/*
 * Captures the full generic map type so Gson can rebuild the typed values.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;

class CmdMapTypeToken extends TypeToken<HashMap<String, IoTCmdOldExt>>{

}
