/*
 * Captures the generic type ArrayList<RogoDevice> so that Gson builds RogoDevice elements when it
 * parses a device list.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ListTypeToken extends TypeToken<ArrayList<RogoDevice>> {
    public ListTypeToken() {
    }
}
