/*
 * Handles a fired delay for one id held by an AutomationChecker, looking it up first among the
 * owner's automations and then among its pending revert commands. The owner's delayedUntil map
 * gives the target time. If more than 3000 ms remain, the id goes back to TimeDelayScheduler for
 * the remaining whole seconds. Otherwise the automation's commands run, or the revert is passed to
 * the listener. An id in neither map only loses its delayedUntil entry, and interval ticks are
 * ignored.
 */
package jalvelix;

import java.util.Date;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.schedule.ScheduleTaskCallback;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;

public final class AutomationCheckCallback

        implements

        ScheduleTaskCallback {
    /**
     * The automations, pendingExts and delayedUntil maps belong to the checker, and every read and
     * removal below acts on them directly.
     */
    public final AutomationChecker owner;
    public final AutomationChecker.AutomationListener listener;

    /**
     * Only callbackId is read. The early returns skip the final delayedUntil removal, so a
     * rescheduled id keeps its target time. For example, 7500 ms left reschedules in 7 s, while
     * 2500 ms left or a past target runs at once.
     */
    @Override
    public void onScheduleTaskId(int CallbackTimerId, String callbackId) {
        ILogR.D("AutomationCheckCore", "onSheduleTaskId", callbackId);
        long date = new Date().getTime();
        if (this.owner.automations.containsKey(callbackId)) {
            long l = this.owner.delayedUntil.get(callbackId);
            if (l >= date) {
                long timeDelay = l - date;
                if (timeDelay > 3000) {
                    TimeDelayScheduler.getInstance().scheduleDelay(callbackId, (int) (timeDelay / 1000));
                    return;
                } else {
                    AutomationEntity aut = this.owner.automations.get(callbackId);
                    // The entry is removed here under the entity's uuid and again under callbackId
                    // after the branches.
                    this.owner.delayedUntil.remove(aut.getUuid());
                    this.owner.runCommands(this.owner.automations.get(callbackId), (int[]) null);
                }
            } else {
                AutomationEntity aut = this.owner.automations.get(callbackId);
                this.owner.delayedUntil.remove(aut.getUuid());
                this.owner.runCommands(this.owner.automations.get(callbackId), (int[]) null);
            }
        } else if (this.owner.pendingExts.containsKey(callbackId)) {
            long l = this.owner.delayedUntil.get(callbackId);
            if (l >= date) {
                long timeDelay = l - date;
                if (timeDelay > 3000L) {
                    ILogR.D("AutomationCheckCore", "onSheduleTaskId:4", callbackId);
                    TimeDelayScheduler.getInstance().scheduleDelay(callbackId, (int) (timeDelay / 1000L));
                    return;
                } else {
                    ILogR.D("AutomationCheckCore", "onSheduleTaskId:5", callbackId);
                    IoTCmdOldExt ext = this.owner.pendingExts.get(callbackId);
                    // The revert is taken out of pendingExts before the listener runs, so a repeat
                    // fire for the same id finds nothing to revert.
                    this.owner.pendingExts.remove(callbackId);
                    listener.onControlRevertValue(ext);
                }
            } else {
                ILogR.D("AutomationCheckCore", "onSheduleTaskId:3", callbackId);
                IoTCmdOldExt oldExt = this.owner.pendingExts.get(callbackId);
                this.owner.pendingExts.remove(callbackId);
                listener.onControlRevertValue(oldExt);
            }
        }
        this.owner.delayedUntil.remove(callbackId);
    }

    @Override
    public void onIntervalSchedule(String time, long timeMillis, int dayOfWeek, int hour, int minute, int second, int minuteOfDay, int minuteOfWeek, int dayOfYear, int month, int year) {

    }

    /**
     * listener runs each pending revert command through onControlRevertValue.
     */
    public AutomationCheckCallback(AutomationChecker owner, AutomationChecker.AutomationListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
