/*
 * Exposes stored automations and cloud-backed deletion through the AutomationHandler interface.
 * Reads come from the local automation database, and each result has its command list expanded in
 * place by IoTCmdUtilsRemove before it is returned. getAll is limited to the service's internal
 * app location id. delete first looks the record up locally, then asks the cloud sync API to
 * remove it, and passes the outcome to the caller's callback.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.Collection;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.IoTCmdUtilsRemove;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.sdk.handler.AutomationHandler;

public class AutomationHandlerImpl implements AutomationHandler {

    private final RogoSmartService service;

    public AutomationHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public IoTAutomation get(String ativId) {
        // A missing id returns null, and nothing is expanded in that case.
        IoTAutomation ioTAutomation = RogoApp.automationDb().get_S(ativId);
        if (ioTAutomation != null) {
            // The expansion mutates the returned object's command list, so callers always receive
            // the expanded form.
            IoTCmdUtilsRemove.expandTargetIoTCmds(ioTAutomation.getCmds());
            return ioTAutomation;
        } else {
            return null;
        }
    }

    @Override
    public Collection<IoTAutomation> getAll() {
        // Only automations belonging to the service's current app location are returned.
        Collection<IoTAutomation> result = RogoApp.automationDb().getAll_S(service.getAppLocationIdInternal());
        for (IoTAutomation ioTAutomation : result) {
            IoTCmdUtilsRemove.expandTargetIoTCmds(ioTAutomation.getCmds());
        }
        return result;
    }

    @Override
    public void delete(String ativId, RequestCallback<Boolean> callback) {
        // The local record is needed to build the cloud request, so an id unknown to the local
        // database never reaches the cloud.
        RogoAutomation automation = RogoApp.automationDb().get(ativId);
        if (automation != null) {
            service.getCloudSyncApi().deleteAutomation(automation, new RequestHttpCallback<RogoAutomation>() {
                @Override
                public void onSuccess(RogoAutomation rogoAutomation) {
                    RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoAutomation.getDeviceId());
                    // Cloud success is reported as true.
                    callback.onSuccess(true);
                }

                @Override
                public void onFailure(int code, String errorMessage) {
                    // Cloud error codes and messages are passed through unchanged.
                    callback.onFailure(code, errorMessage);
                }
            });
        } else {
            // -1 marks the local-lookup failure, as distinct from the codes the cloud returns.
            callback.onFailure(-1, "automation is not exist in database");
        }
    }
}
