/*
 * Runs after a schedule is saved. If the smart that owns the schedule exists locally, it sends a
 * frame to the default location listing the schedule's action times, and then it passes the
 * schedule on to the wrapped callback. Failures are forwarded unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;

public final class ScheduleUpdateCallback implements SuccessCallback {
    public final SmartServiceBase manager;
    public final SuccessCallback callback;

    /**
     * The manager is kept as its SmartServiceBase type and the wrapped callback as a
     * SuccessCallback.
     */
    public ScheduleUpdateCallback(RogoSmartService manager, ScheduleUnbindCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        IoTSmartSchedule schedule = (SmartScheduleEntity) o;
        // The owner is looked up by uuid; without it no frame is sent, but callback still receives
        // the schedule.
        SmartEntity smart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", schedule.getOwnerId());
        if (smart != null) {
            // Encoding, addressing and sending all use the shared commandBuilder, so they stay
            // inside lock3.
            synchronized (manager.lock3) {
                manager.commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 13, manager.nextSeq());
                manager.commandBuilder.setAddress(smart.getSmartId());
                manager.commandBuilder.writeMac(schedule.getUuid());
                PacketBuilder builder = manager.commandBuilder;
                int appTime = schedule.getAppTime();
                int[] appWeekdays = schedule.getAppWeekdays();
                // one action time per weekday, in minutes from the start of the week
                int[] actionTimes = new int[appWeekdays.length];
                for (int i = 0; i < appWeekdays.length; i++) {
                    // For example, weekday 2 with appTime 480 gives 2 * 1440 + 480 = 3360.
                    actionTimes[i] = appWeekdays[i] * 1440 + appTime;
                }
                builder.writeShorts((byte) 125, actionTimes);
                manager.sendDefaultLocationCmd(manager.commandBuilder.toBytes());
            }
        }
        callback.onSuccess(schedule);
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }
}
