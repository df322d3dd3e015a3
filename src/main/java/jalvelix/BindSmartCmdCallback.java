/*
 * Handles the acknowledgement status of a smart-command bind and reports the outcome through the
 * owning SmartServiceCallback. A timeout, or a success reply, ends in onSuccess. When the reply
 * carries a new cfm value, that value is first written to the request and saved through a
 * cloud-sync job. A failure reply queues deletion of the request by its uuid before reporting the
 * failure. A retry status resends the stored command's payload through the command sender.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class BindSmartCmdCallback extends AckStatusCallback {
    public final int[] command;
    public final SmartCmdEntity request;
    public final SmartServiceCallback service;

    public BindSmartCmdCallback(
            SmartServiceCallback service,
            int[] command,
            SmartCmdEntity request
    ) {
        // Every bind callback gets the same base settings: 4000L, 1 and true.
        super(4000L, 1, true);
        this.service = service;
        this.command = command;
        this.request = request;
    }

    @Override
    public void onStatus(
            int code,
            IoTAckStatus status,
            int cfm
    ) {
        ILogR.D("RogoSmartManagerDeviceNewService", "bindSmartCmd", status, cfm);
        switch (status) {
            // A timeout is still treated as success, and the caller receives the request
            // unchanged.
            case Timeout:
                service.callback.onSuccess(request);
                break;
            case RepliedStatusSuccess:
                // Persist the new confirmation value before reporting success
                if (request.getCfm() != cfm) {
                    // The request is changed in place before it is serialized, so the JSON handed
                    // to the save job already carries the new cfm.
                    request.setCfm(cfm);
                    service.commandSender.cloudSyncManager.enqueue(
                            new SmartCmdSaveCallback(
                                    service.commandSender.cloudSyncManager.jsonParser.gson.toJson(request),
                                    new SuccessCallback() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            SmartCmdEntity dr = (SmartCmdEntity) result;
                                            // The caller receives the entity returned by the save
                                            // job rather than the local request.
                                            service.callback.onSuccess(dr);
                                        }

                                        @Override
                                        public void onFailure(
                                                int code,
                                                String msg
                                        ) {
                                            // A failed save is not reported as a failure; the
                                            // caller gets the local request, which already holds
                                            // the new cfm.
                                            service.callback.onSuccess(request);
                                        }
                                    })
                    );
                } else {
                    // The cfm is unchanged, so nothing needs saving and success is reported at
                    // once.
                    service.callback.onSuccess(request);
                }
                break;
            case RepliedStatusFailure:
                // On a failure reply the request is removed through the sync queue, and the caller
                // is only told after that job finishes.
                service.commandSender.cloudSyncManager.enqueue(
                        new DeleteSmartCmdTask(
                                request.getUuid(),
                                request,
                                new SuccessCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        SmartCmdEntity deviceRequest = (SmartCmdEntity) result;
                                        // After a successful delete, the device's cfm value is
                                        // reported as the error code.
                                        service.callback.onFailure(cfm, "Reply failure");
                                    }

                                    @Override
                                    public void onFailure(
                                            int code,
                                            String msg
                                    ) {
                                        // If the delete itself fails, its own code and message are
                                        // passed on instead.
                                        service.callback.onFailure(code, msg);
                                    }
                                })
                );
                break;
            case Retry:
                // Resends the current payload to the target held in command[1], passing false as
                // the last argument.
                service.commandSender.executeDeviceEidCmd(command[1], getPayload(), false);
                break;
            default:
                break;
        }

    }
}
