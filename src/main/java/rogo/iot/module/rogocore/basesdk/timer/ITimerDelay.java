/*
 * Abstract timer holding an integer id and an interval, with a TimerDelayCallback whose
 * onDelayFinish takes an id. It can be started, restarted with a new id or time or both,
 * cancelled, and queried for whether it is running.
 */
package rogo.iot.module.rogocore.basesdk.timer;

public abstract class ITimerDelay {
    public interface TimerDelayCallback {
        void onDelayFinish(int id);
    }

    public abstract void setTimerDelayListener(TimerDelayCallback timerDelayListener);

    public abstract void active();

    public abstract void activeNewTime(long timeCustom);

    public abstract void changeId(int id);

    public abstract int getId();

    public abstract void activeNewIdAndTime(int id, long timeCustom);

    public abstract void setId(int id);

    public abstract void activeNewId(int id);

    public abstract void setInterval(long timeInterval);

    public abstract void cancel();

    public abstract boolean isRunning();

}
