/*
 * Fetches the user's device list. The URL is the device-list path formatted with the token, and
 * the JSON reply is parsed into RogoDevice objects for handleResult.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class UserDevicesGetRequest extends HttpGenericResponseGet<ArrayList<RogoDevice>> {

    @Override
    public final String buildUrl(String token, String query, String format, String param) {
        // Only token is used; query, format and param are ignored.
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_ALL_USER_DEVICES, token);
    }

    @Override
    public final void onResponse(String json) {
        handleResult((ArrayList) new Gson().fromJson(json, new ListTypeToken().getType()));
    }

}
