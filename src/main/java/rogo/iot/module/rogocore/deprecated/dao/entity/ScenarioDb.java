package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

public interface ScenarioDb {

    void insert(RogoScenario rogoScenario);

    void insertAll(Collection<RogoScenario> rogoScenarios);

    void delete(RogoScenario rogoScenario);

    void deleteId(String id);

    void clear();

    RogoScenario get(String id);

    List<RogoScenario> getAll();

    /**
     * Methods ending in _S return IoTScenario; the others use RogoScenario. getAll_S lists the
     * scenarios of one location.
     */
    IoTScenario get_S(String id);

    List<IoTScenario> getAll_S(String locationId);
}
