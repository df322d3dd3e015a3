/*
 * Turns a JSON object into a map from string keys to IoTCmdOldExt, returning null for null input
 * or for any parse error.
 */
package jalvelix;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;

public final class CmdMapParser{
    public final Type mapType = new CmdMapTypeToken().getType();

    public CmdMapParser() {

    }

    public final HashMap<String, IoTCmdOldExt> parseCmdMap(String json){
        HashMap<String, IoTCmdOldExt> cmdMap = null;
        if(json != null){
            try{
                // Calls on the shared jsonUtils are serialized on JsonConverter.lock.
                synchronized (JsonConverter.lock) {
                    cmdMap = JsonConverter.jsonUtils.fromJson(json, mapType);
                }
            } catch(Exception e){
            }
        }
        return cmdMap;
    }
}
