/*
 * Serves scenario requests from the local scenario store and the cloud sync queue. Reads fetch the
 * store under the DatabaseHolder lock, and activation runs each stored command through the
 * service's device callback. Deletion is queued as a cloud task whose result is adapted back to
 * the caller.
 */
package jalvelix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;
import rogo.iot.module.rogocore.sdk.handler.ScenarioHandler;

public final class ScenarioHandlerImpl implements ScenarioHandler {
    public final RogoServiceCore service;

    public ScenarioHandlerImpl(RogoServiceCore service) {
        this.service = service;
    }

    @Override
    public final void activeScenario(String id) {
        ScenarioStore store;
        synchronized (DatabaseHolder.class) {
            store = ScenarioDao.instance.getScenarioDao();
        }
        IoTScenario e = store.get(id);
        // A missing scenario, or one with no command map, does nothing.
        if (e != null && e.getCmds() != null) {
            for (Map.Entry<String, IoTCmdOldExt> entry : e.getCmds().entrySet()) {
                IoTCmdOldExt cmd = entry.getValue();
                // Each command runs with its value converted to ints and with its own delay, in
                // the map's iteration order.
                service.devIoTCallback.executeIoTCmd(cmd, cmd.getValue().convertToIntValues(), cmd.getDelay());
            }
        }
    }

    @Override
    public final void delete(String scenarioId, RequestCallback<Boolean> callback) {
        // The scenario id is passed as both the first and second task argument.
        service.cloudSyncManager.enqueue(new ScenarioDeleteTask(scenarioId, scenarioId, new ScenarioDeleteCallback(callback)));
    }

    @Override
    public final Collection<IoTScenario> getAll() {
        ArrayList<IoTScenario> list = new ArrayList<>();
        ScenarioStore store;
        synchronized (DatabaseHolder.class) {
            store = ScenarioDao.instance.getScenarioDao();
        }
        // Only scenarios of the app's current location are listed.
        for (IoTScenario e : (ArrayList<IoTScenario>) store.findList(service.cloudSyncManager.getAppLocationId())) {
            if(e.getCmds() != null) {
                for (IoTCmdOldExt cmd : e.getCmds().values()) {
                    CmdTargetsNormalizer.normalizeTargets(cmd);
                }
                list.add(e);
            }else {
                // A scenario with no command map is left out of the result and queued for deletion
                // with no callback.
                service.cloudSyncManager.enqueue(new ScenarioDeleteTask(e.getUuid(), e.getUuid(), null));
            }
        }
        return list;
    }

    @Override
    public final IoTScenario get(String id) {
        ScenarioStore store;
        synchronized (DatabaseHolder.class) {
            store = ScenarioDao.instance.getScenarioDao();
        }
        // An unknown id gives null.
        IoTScenario e = store.findScenario(id);
        // Targets are normalized before the scenario is returned, the same way getAll does.
        if (e != null && e.getCmds() != null) {
            for (IoTCmdOldExt cmd : e.getCmds().values()) {
                CmdTargetsNormalizer.normalizeTargets(cmd);
            }
        }
        return e;
    }
}
