/*
 * Subclassing captures the full generic map type, which DefaultIrRemoteRequest passes to Gson.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Type-safe token for HashMap<Integer, IrRemoteEntity>.
 */
class IrRemoteMapTypeToken extends TypeToken<HashMap<Integer, IrRemoteEntity>> {
    public IrRemoteMapTypeToken() {
    }
}
