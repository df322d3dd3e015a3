/*
 * Declares a scheduler: keyed delays carrying a string parameter, timer callbacks registered and
 * removed per key, and minute-of-day time checks.
 */
package rogo.iot.module.rogocore.basesdk.schedule;

public interface IScheduleTaskMgmt {
    void start();

    boolean delayIn(String key, String param, int time);

    boolean delayIn(String key, String param, long time);

    void registerTimerCallback(String key, ScheduleTaskCallback timerCallback);

    void unregisterTimerCallback(String key);

    int getCurrentMinuteOfDay();

    boolean isValidTime(int time, int currentTime);

    boolean isValidTime(int[] rangeTime);
}
