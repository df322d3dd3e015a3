/*
 * Builds a signed device request and turns the JSON reply into devices. The request text is the
 * device path formatted with the command, then extended with signature, key and token. The reply
 * array is parsed into an ArrayList<RogoDevice> and passed to handleResponse.
 */
package jalvelix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ApiGetDevices extends GenericHttpPoster<ArrayList<RogoDevice>> {
    public ApiGetDevices(String url) {
        super(url);
    }

    @Override
    public final String buildRequestBody(String urlCommand, String key, String token, String signature) {
        // UrlHelper adds signature, key and token to the formatted device-add URL.
        return UrlBuilder.buildUrl(signature, key, token,
                new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_ADD_DEVICE, urlCommand)));
    }

    @Override
    public final void onSuccessResult(String data) {
        ArrayList<RogoDevice> devices = new Gson().fromJson(data, new DeviceListTypeToken().getType());
        handleResponse(devices);
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<RogoDevice> type at runtime, so Gson
     * builds RogoDevice elements instead of generic maps.
     */
    private static class DeviceListTypeToken extends TypeToken<ArrayList<RogoDevice>> {
    }
}
