/*
 * Holds one Gson instance, and fromJson always parses its text as CloudAccountInfo.
 */
package jalvelix;

import com.google.gson.Gson;

public final class JsonParser {

    public final Gson gson;

    public JsonParser() {
        gson = new Gson();
    }

    public final Object fromJson(String json) {
        return gson.fromJson(json, CloudAccountInfo.class);
    }
}
