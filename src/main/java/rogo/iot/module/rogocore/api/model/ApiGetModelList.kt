/*
 * Fetches the product model list from the cloud. urlBuilder picks the endpoint according to
 * whether production is forced. onResult parses the response text into a list of RogoProductModel
 * and passes it to onItemResponse, while a null response is reported through onError with code -1.
 */
package rogo.iot.module.rogocore.api.model

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ExecutorService
import rogo.iot.module.rogocore.api.CloudUrl
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet
import rogo.iot.module.rogocore.app.utils.JsonUtils
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.entity.RogoProductModel
import rogo.iot.module.rogocore.sdk.SmartSdk

abstract class ApiGetModelList : RogoHttpGenericResponseGet<List<RogoProductModel>> {
    constructor(): super()
    constructor(executorService: ExecutorService) : super(executorService){
    }

    override fun urlBuilder(
        rogoApiKey: String?,
        mqttEndpoint: String?,
        partnerId: String?,
        appId: String?
    ): String {
        // Unless production is forced, the API key is formatted into the models path.
        return if (!SmartSdk.isForceProduction) {
            java.lang.String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_MODELS, rogoApiKey)
        } else {
            // The per-project path is formatted with an empty argument array, so rogoApiKey is not
            // used on this branch.
            java.lang.String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_MODELS_BY_PROJECTS, *arrayOfNulls<Any>(0))
        }
    }

    override fun onResult(result: String?) {
        if(result == null){
            this.onError(-1, "empty response")
            return
        }
        ILogR.D("ApiGetModelList ", "onResult ", result)
        // The anonymous TypeToken subclass keeps the full generic list type, which type erasure
        // would otherwise drop.
        onItemResponse(JsonUtils().fromJson<List<RogoProductModel>>(
            result,
            object : TypeToken<List<RogoProductModel?>?>() {}.type
        ))
    }
}
