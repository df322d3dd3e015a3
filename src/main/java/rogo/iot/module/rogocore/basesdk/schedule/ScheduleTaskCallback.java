package rogo.iot.module.rogocore.basesdk.schedule;

/**
 * Timer events of IScheduleTaskMgmt: a delayed task that fired, and the periodic time tick with
 * the current date and time values.
 */
public interface ScheduleTaskCallback {
    void onScheduleTaskId(int taskId, String param);

    void onIntervalSchedule(String time, long timeMillis, int dayOfWeek, int hour, int minute, int second,
                            int minuteOfDay, int minuteOfWeek, int dayOfYear, int month, int year);
}
