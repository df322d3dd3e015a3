/*
 * Gson type token for ArrayList<SmartEntity>, used by SmartListApi to parse the list.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SmartListToken extends TypeToken<ArrayList<SmartEntity>> {
    public SmartListToken() {
    }
}
