/*
 * Declares scenario storage: lookups by scenario id, saving and deleting single entries, saving
 * many, listing all and clearing.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

public interface ScenarioStore {
 IoTScenario findScenario(String sid);
 ArrayList findList(String sid);
 void delete(ScenarioEntity dbScenario);
 void save(ScenarioEntity dbScenario);
 void deleteById(String sceneId);
 ScenarioEntity get(String sceneId);
 void clear();
 void saveAll(ArrayList<ScenarioEntity> scenarios);
 ArrayList getAll();
}
