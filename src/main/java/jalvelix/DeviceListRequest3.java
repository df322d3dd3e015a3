package jalvelix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Handles HTTP requests to fetch device lists by a specific IR remote endpoint.
 */
public abstract class DeviceListRequest3 extends HttpGenericResponseGet<HashMap<Integer, IrDataEntity>> {

    public DeviceListRequest3(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public final String buildUrl(String str, String str2, String str3, String str4) {
        // Fills irDataPath with this request's baseUrl, then the first argument. The other three
        // arguments are ignored.
        return String.format(CloudUrl.baseUrl + CloudUrl.irDataPath, this.baseUrl, str);
    }

    @Override
    public final void onResponse(String str) {
        // The type token lets Gson build Integer keys and IrDataEntity values.
        HashMap<Integer, IrDataEntity> irDataEntityHashMap = new Gson().fromJson(str, new DeviceListTypeToken().getType());
        handleResult(irDataEntityHashMap);
    }

    /**
     * Type-safe token for HashMap<Integer, IrDataEntity>.
     */
    private static class DeviceListTypeToken extends TypeToken<HashMap<Integer, IrDataEntity>> {
        /**
         * Constructor for DeviceListTypeToken.
         */
        public DeviceListTypeToken() {
        }

    }
}
