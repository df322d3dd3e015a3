/*
 * Serves automations from the local store. Reads return stored automations with each command's
 * targets normalized in place, and the full list is limited to the app's current location.
 * Deletion is queued as a cloud sync task that reports back through the caller's callback. Each
 * method takes the DAO reference under the DatabaseHolder lock but runs its query outside it.
 */
package jalvelix;

import java.util.Collection;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.sdk.handler.AutomationHandler;

public final class AutomationHandlerImpl implements AutomationHandler {
    public final RogoSmartService service;

    @Override
    public final void delete(String str, RequestCallback<Boolean> requestCallback) {
        AutomationStore rogoAutomationDao;
        synchronized (DatabaseHolder.class) {
            rogoAutomationDao = AutomationDao.instance.getRogoAutomationDao();
        }
        AutomationEntity dbAutomation = rogoAutomationDao.get(str);
        // Only known automations are queued; an unknown id fails at once with code -1 and no task
        // is enqueued.
        if (dbAutomation != null) {
            // Returns immediately; the result reaches requestCallback later, through
            // DeleteAutomationCallback, when the queued task finishes.
            this.service.cloudSyncManager.enqueue(new DeleteAutomationTask(dbAutomation.getUuid(), dbAutomation, new DeleteAutomationCallback(requestCallback)));
            return;
        }
        requestCallback.onFailure(-1, "automation is not exist in database");
    }

    public AutomationHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public final IoTAutomation get(String uuid) {
        AutomationStore rogoAutomationDao;
        synchronized (DatabaseHolder.class) {
            rogoAutomationDao = AutomationDao.instance.getRogoAutomationDao();
        }
        IoTAutomation automation = rogoAutomationDao.getAutomation(uuid);
        // A uuid with no stored automation returns null, and nothing is normalized.
        if (automation != null) {
            for (IoTCmdOldExt cmd : automation.getCmds().values()) {
                CmdTargetsNormalizer.normalizeTargets(cmd);
            }
        }
        return automation;
    }

    @Override
    public final Collection<IoTAutomation> getAll() {
        AutomationStore rogoAutomationDao;
        synchronized (DatabaseHolder.class) {
            rogoAutomationDao = AutomationDao.instance.getRogoAutomationDao();
        }
        // The location id from the sync manager is the lookup key, so automations stored for other
        // locations are left out; an empty result skips the loop.
        Collection<IoTAutomation> automations = rogoAutomationDao.findAllByKey(this.service.cloudSyncManager.getAppLocationId());
        for (IoTAutomation automation : automations) {
            for (IoTCmdOldExt cmd : automation.getCmds().values()) {
                CmdTargetsNormalizer.normalizeTargets(cmd);
            }
        }
        return automations;
    }
}
