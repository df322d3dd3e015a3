/*
 * Captures the type HashMap<Integer, IrDataEntity> so Gson can read its generic arguments at
 * runtime.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IrRemoteLibTypeToken extends TypeToken<HashMap<Integer, IrDataEntity>> {
    public IrRemoteLibTypeToken() {}
}
