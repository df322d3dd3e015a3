/*
 * Reacts to the acknowledgement of a smart command sent to a group. A success reply makes the
 * service update group members using the stored device, group and ids. A failure reply or a
 * timeout reports false to the status callback.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class SmartCmdAckCallback extends AckStatusCallback {
    public final SmartServiceBase service;
    public final SuccessStatus status;
    public final GroupEntity target;
    public final int[] ids;
    public final RogoDevice smart;

    public SmartCmdAckCallback(RogoSmartService service, SuccessStatus status, GroupEntity target, RogoDevice smart, int[] ids) {
        super(5000L, 0, true);
        this.service = service;
        this.status = status;
        this.target = target;
        this.smart = smart;
        this.ids = ids;
    }

    @Override
    public final void onStatus(int msgId, IoTAckStatus ackStatus, int timeoutSecond) {
        switch (ackStatus) {
            case RepliedStatusFailure:
            case Timeout:
                this.status.onStatus(false);
                return;
            case RepliedStatusSuccess:
                this.service.updateGroupMember(this.status, this.smart, this.target, this.ids);
                return;
            // Any other ack status is ignored, so the status callback is not called for it.
            default:
                return;
        }
    }
}
