/*
 * Reads legacy schedules from the local schedule store and deletes them through the cloud sync
 * API's smart schedule removal. Both read methods expand the single command target of each item
 * through IoTCmdUtilsRemove before returning it. Delete first confirms the schedule exists
 * locally, and the local row is removed only after the cloud accepts the removal.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.ArrayList;
import java.util.Collection;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.IoTCmdUtilsRemove;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.sdk.handler.ScheduleHandler;

public class ScheduleHandlerImpl implements ScheduleHandler {

    private final RogoServiceCore service;

    public ScheduleHandlerImpl(RogoServiceCore service) {
        this.service = service;
    }

    @Override
    public IoTScheduleOld get(String id) {
        IoTScheduleOld item = RogoApp.scheduleDb().get_S(id);
        // The command target is expanded in place on the stored item, so the caller sees the
        // expanded form.
        IoTCmdUtilsRemove.expandTargetIoTCmd(item.getCmd());
        return item;
    }

    @Override
    public Collection<IoTScheduleOld> getAll() {
        Collection<IoTScheduleOld> ool = RogoApp.scheduleDb().getAll_S();
        // A new list holding the same item objects the store returned, each one expanded before it
        // is added.
        Collection<IoTScheduleOld> dels = new ArrayList<>();
        for (IoTScheduleOld ool1 : ool) {
            IoTCmdUtilsRemove.expandTargetIoTCmd(ool1.getCmd());
            dels.add(ool1);
        }
        return dels;
    }

    @Override
    public void delete(final String id, final RequestCallback<Boolean> successCallback) {
        RogoScheduleOld delSchedule = RogoApp.scheduleDb().get(id);
        ILogR.D("ERROR_TAG", id);
        if (delSchedule != null) {
            // The request uses the uuid taken from the stored schedule, not the id argument
            // itself.
            service.getCloudSyncApi().removeSmartSchedule(delSchedule.getUuid(), new RequestHttpCallback<RogoSmartSchedule>() {
                @Override
                public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                    // Removal runs only inside the success callback, so the local store keeps the
                    // schedule whenever the cloud call fails.
                    RogoApp.scheduleDb().deleteId(id);
                    successCallback.onSuccess(true);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    successCallback.onFailure(errorCode, errorMsg);
                }
            });
        } else {
            // Sends no request and reports -1 when the schedule is not in the local store.
            successCallback.onFailure(-1, "schedule is not exist in database");
        }
    }
}
