/*
 * A one-shot delay timer on the main thread: active posts one runnable after mInterval
 * milliseconds, replacing any pending post, and when it runs it clears isRunning and calls the
 * current callback with the current id. The id, interval and callback can change at any time; the
 * active* variants set them and restart the delay, and cancel removes the pending post. The
 * runnable reads mId and mTimerDelayCallback only when it fires, so changes made before firing
 * take effect for that firing.
 */
package rogo.iot.module.rogocore.impl.implschedule;

import android.os.Handler;
import android.os.Looper;

import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;

public class TimerDelayHandler extends ITimerDelay {
    private TimerDelayCallback mTimerDelayCallback;
    private long mInterval;
    private int mId;
    private boolean isRunning;

    private final Handler mHandler;
    private final Runnable mRunnableInterval;

    public TimerDelayHandler() {
        // With interval 0, active fires on the next pass of the main loop.
        this(0, 0, null);
    }

    public TimerDelayHandler(TimerDelayCallback listener) {
        this(0, 0, listener);
    }

    public TimerDelayHandler(int id, long interval, TimerDelayCallback listener) {
        this.mId = id;
        isRunning = false;
        mTimerDelayCallback = listener;
        mInterval = interval;
        // The runnable and callback always run on the main looper, whatever thread calls active.
        mHandler = new Handler(Looper.getMainLooper());
        mRunnableInterval = () -> {
            isRunning = false;
            // Copying the callback to a local keeps the null check and the call on the same
            // reference.
            TimerDelayCallback callback = mTimerDelayCallback;
            if (callback != null) {
                callback.onDelayFinish(mId);
            }
        };
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public void setId(int id) {
        mId = id;
    }

    @Override
    public void setInterval(long interval) {
        mInterval = interval;
    }

    /**
     * Like setId, it changes the id without restarting the delay.
     */
    @Override
    public void changeId(int id) {
        mId = id;
    }

    @Override
    public void activeNewId(int id) {
        mId = id;
        active();
    }

    @Override
    public void activeNewTime(long interval) {
        mInterval = interval;
        active();
    }

    @Override
    public void activeNewIdAndTime(int id, long interval) {
        mId = id;
        mInterval = interval;
        active();
    }

    @Override
    public void active() {
        try {
            // The pending post is removed first, so with interval 500 the callback fires 500 ms
            // after the latest active call, and only once.
            if (isRunning) {
                mHandler.removeCallbacks(mRunnableInterval);
            }
        } catch (Exception e){}
        isRunning = true;
        mHandler.postDelayed(mRunnableInterval, mInterval);
    }

    @Override
    public void cancel() {
        try {
            // After the runnable has fired, isRunning is false, so cancel does nothing.
            if (isRunning) {
                isRunning = false;
                mHandler.removeCallbacks(mRunnableInterval);
            }
        } catch (Exception e){}
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void setTimerDelayListener(TimerDelayCallback timerDelayCallback) {
        this.mTimerDelayCallback = timerDelayCallback;
    }
}
