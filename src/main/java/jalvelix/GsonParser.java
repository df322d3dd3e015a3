/*
 * Deserializes a JSON string into the given class with a new Gson instance on each call.
 */
package jalvelix;

import com.google.gson.Gson;

public final class GsonParser {

    public static Object fromJson(String s, Class<?> type) {
        final Gson gs = new Gson();
        return gs.fromJson(s, type);
    }
}
