/*
 * A one-shot timer that posts one Runnable to the main looper's Handler. active() drops any
 * pending post and schedules a fresh one after interval. When it fires, running is cleared and the
 * listener gets the current id. The activeNew* methods update id, interval or both before calling
 * active(), and cancel() removes a pending post without notifying the listener.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;

import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;

public final class HandlerTimerDelay extends ITimerDelay {
    public int id = 0;
    public long interval;
    public ITimerDelay.TimerDelayCallback listener;
    public final Handler handler;
    public final Runnable timeoutTask;
    public boolean running = false;

    public HandlerTimerDelay () {
        this (null, 0);
    }

    public HandlerTimerDelay (ITimerDelay.TimerDelayCallback listener) {
        this (listener, 0);
    }

    public HandlerTimerDelay (ITimerDelay.TimerDelayCallback l, int i) {
        listener = l;
        // The int argument is not stored; interval starts at 0, so active() before setInterval
        // runs the task on the next main-loop pass.
        interval = 0L;
        handler = new Handler (Looper.getMainLooper ());
        timeoutTask = () -> {
            // Cleared before the listener runs, so isRunning() is false inside onDelayFinish and
            // the listener may call active() again.
            running = false;
            if (listener != null) {
                // The id is read when the timer fires, so changeId after active() changes the id
                // the listener receives.
                listener.onDelayFinish (id);
            }
        };
    }

    @Override
    public final int getId () {
        return id;
    }

    @Override
    public final boolean isRunning () {
        return running;
    }

    @Override
    public final void setId (int i) {
        id = i;
    }

    @Override
    public final void setTimerDelayListener (ITimerDelay.TimerDelayCallback l) {
        listener = l;
    }

    @Override
    public final void setInterval (long i) {
        interval = i;
    }

    @Override
    public final void active () {
        try {
            // Removing the earlier post keeps at most one pending fire; calling active() twice
            // restarts the countdown rather than firing twice.
            if (running)
                handler.removeCallbacks (timeoutTask);
        } catch (Exception ignored) {
        }
        running = true;
        handler.postDelayed (timeoutTask, interval);
    }

    @Override
    public final void changeId (int i) {
        this.id = i;
    }

    @Override
    public final void cancel () {
        try {
            if (running) {
                // The listener is not called on cancel, and cancelling an idle timer does nothing.
                running = false;
                handler.removeCallbacks (timeoutTask);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void activeNewId (int i) {
        this.id = i;
        active ();
    }

    @Override
    public final void activeNewTime (long i) {
        // activeNewTime(3000) replaces the interval and reschedules, so the listener fires 3000 ms
        // after this call.
        interval = i;
        active ();
    }

    @Override
    public final void activeNewIdAndTime (int i, long i1) {
        this.id = i;
        interval = i1;
        active ();
    }

}
