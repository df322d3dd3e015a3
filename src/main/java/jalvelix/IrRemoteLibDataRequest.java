/*
 * Fetches the infrared code data for one brand, category and remote, and passes it to handleResult
 * as a map from Integer key to IrDataEntity. The three ids are fixed at construction; the token is
 * supplied when the URL is built.
 */
package jalvelix;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class IrRemoteLibDataRequest extends HttpGenericResponseGet<HashMap<Integer, IrDataEntity>> {
    public final int brandId;
    public final int categoryId;
    public final int remoteId;

    public IrRemoteLibDataRequest(int brandId, int categoryId, int remoteId) {
        this.brandId = brandId;
        this.categoryId = categoryId;
        this.remoteId = remoteId;
    }

    @Override
    public final String buildUrl(String token, String cloudUuid, String page, String size) {
        // The format arguments are consumed in the order brand, category, remote, token, so the
        // path template must list its placeholders in that order.
        String fullUrl = String.format(
                CloudUrl.baseUrl + CloudUrl.irRemoteLibDataPath, brandId, categoryId, remoteId, token
        );
        // The debug log repeats the three ids but prints the key as asterisks, so the token does
        // not appear in logs.
        ILogR.D("ApiGetIrRemoteLibData; ", String.format("https://partner.example/3rd/tuya/data/%d/%d/%d?key=%s", brandId, categoryId, remoteId, "***"));
        return fullUrl;
    }

    @Override
    public final void onResponse(String resultJson) {
        // The TypeToken subclass keeps the full map type, so Gson builds HashMap<Integer,
        // IrDataEntity> and converts the JSON object keys to Integer.
        Type type = new IrRemoteLibTypeToken().getType();
        // A new Gson is created for each response; a malformed body makes fromJson throw
        // JsonSyntaxException, and handleResult is then not called.
        Gson gson = new Gson();
        HashMap<Integer, IrDataEntity> responseData = gson.fromJson(resultJson, type);
        handleResult(responseData);
    }
}
