package jalvelix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Fetches the IR data of one IR remote from the irremote/user route, as a map of integer keys to
 * IrDataEntity.
 */
public abstract class IrRemoteDataRequest extends HttpGenericResponseGet<HashMap<Integer, IrDataEntity>> {

    public IrRemoteDataRequest(String baseUrl) {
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
        HashMap<Integer, IrDataEntity> irDataEntityHashMap = new Gson().fromJson(str, new IrDataMapTypeToken().getType());
        handleResult(irDataEntityHashMap);
    }

    /**
     * Type-safe token for HashMap<Integer, IrDataEntity>.
     */
    private static class IrDataMapTypeToken extends TypeToken<HashMap<Integer, IrDataEntity>> {
        /**
         * Constructor for IrDataMapTypeToken.
         */
        public IrDataMapTypeToken() {
        }

    }
}
