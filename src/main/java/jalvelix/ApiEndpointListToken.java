/*
 * Gson type token for ArrayList<Object>, letting AppInfoApi parse the apiEndpoints JSON array into
 * a list.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ApiEndpointListToken extends TypeToken<ArrayList<Object>> {
    public ApiEndpointListToken() {
    }
}
