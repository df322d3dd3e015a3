/*
 * Fetches the product model list with a GET request. buildUrl fills userId into the cloud base URL
 * plus the product-models path, and onResponse parses the JSON body into ProductModelEntity items
 * for handleResult.
 */
package jalvelix

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rogo.iot.module.rogocore.api.CloudUrl

abstract class ProductModelListRequest() : HttpGenericResponseGet<List<ProductModelEntity>>() {
    final override fun onResponse(
        response: String?
    ) {
        if (response == null) {
            onErrorResult(-1, "empty response")
            return
        }
        val type = ProductModelListTypeToken().type
        val list = Gson().fromJson<List<ProductModelEntity>>(response, type)
        handleResult(list)
    }

    final override fun buildUrl(
        userId: String?,
        zoneId: String?,
        extraKey: String?,
        extraValue: String?
    ): String {

        return String.format(
            CloudUrl.baseUrl +
                    CloudUrl.PRODUCT_MODELS_PATH, userId
        )
    }

    /**
     * Subclassing TypeToken keeps the list's element type, which erasure would drop, so Gson can
     * build ProductModelEntity objects.
     */
    private class ProductModelListTypeToken : TypeToken<List<ProductModelEntity>>()
}
