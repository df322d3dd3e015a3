/*
 * Captures the generic type ArrayMap<Integer, Long> for Gson through a TypeToken subclass.
 */
package jalvelix;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;

class IntLongMapTypeToken extends TypeToken<ArrayMap<Integer, Long>> {
    public IntLongMapTypeToken() {}
}
