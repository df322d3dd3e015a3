/*
 * Thin layer over the SDK scenario handler: delete starts a request whose outcome comes back
 * through the returned wrapper, while getAll copies the handler's scenarios into a list and get
 * looks one up by id.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.handler.ScenarioHandler

class ScenarioHelper {
    private val handler: ScenarioHandler = SmartSdk.scenarioHandler()

    fun delete(scenarioId: String): RequestCallbackWrapper<Boolean> {
        val wrapper = RequestCallbackWrapper<Boolean>()
        handler.delete(scenarioId, wrapper.requestCallback)
        return wrapper
    }

    fun getAll(): List<IoTScenario> {
        return handler.getAll().toList()
    }

    fun get(devId: String): IoTScenario? {
        return handler.get(devId)
    }
}
