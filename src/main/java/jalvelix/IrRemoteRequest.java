/*
 * Builds a fixed address with the default key, ignoring all four arguments, and passes the parsed
 * reply to handleResponse.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Handles IR Remote-related HTTP requests.
 */
public abstract class IrRemoteRequest extends GenericHttpPoster<Object> {

    public IrRemoteRequest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public final String buildRequestBody(String str, String str2, String str3, String str4) {
        return CloudUrl.baseUrl + "/api/v1/irremote?key=default";
    }

    @Override
    public final void onSuccessResult(String str) {
        // Parsing into Object yields Gson's generic maps, lists, strings, doubles or booleans, not
        // typed entities.
        Object t = new Gson().fromJson(str, Object.class);
        handleResponse(t);
    }
}
