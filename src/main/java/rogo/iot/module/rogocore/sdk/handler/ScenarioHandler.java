/*
 * Generic item handler for IoTScenario plus one call that activates a scenario by id and returns
 * nothing.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

public interface ScenarioHandler extends BaseItemHandler<IoTScenario> {
    void activeScenario(String scenarioId);
}
