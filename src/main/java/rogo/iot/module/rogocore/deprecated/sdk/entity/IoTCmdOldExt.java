/*
 * A command extended with a daily time window (mTime, fTime, tTime), a delay and an rTime value.
 * checkValidTime decides whether a given time falls inside the window.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

public class IoTCmdOldExt extends IoTCmdOld {
    // 1: only valid between start time and end time
    private int mTime;
    // start time
    private int fTime = -1;
    // end time
    private int tTime = -1;
    /**
     * rTime is stored and returned, but checkValidTime does not use it.
     */
    private long rTime;
    private long delay;

    public long getDelay() {
        // Negative delays read back as 0, so setDelay(-500) gives getDelay() of 0.
        return delay < 0 ? 0 : delay;
    }

    public int getfTime() {
        return fTime;
    }

    public int getmTime() {
        return mTime;
    }

    public long getrTime() {
        return rTime;
    }

    public int gettTime() {
        return tTime;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setfTime(int fTime) {
        this.fTime = fTime;
    }

    public void setmTime(int mTime) {
        this.mTime = mTime;
    }

    public void setrTime(long rTime) {
        this.rTime = rTime;
    }

    public void settTime(int tTime) {
        this.tTime = tTime;
    }

    /**
     * The window applies only when mTime is 1 and both bounds are non-negative; otherwise every
     * time passes. With fTime 8 and tTime 17, now 18 is rejected, and because the bounds are
     * inclusive, 17 passes.
     */
    public boolean checkValidTime(int now) {
        boolean result = true;

        if (fTime >= 0 && tTime >= 0 && mTime == 1) {
            if (fTime < tTime) {
                if (now < fTime || now > tTime) {
                    result = false;
                }
            } else {
                // window wraps past the end of the day
                if (now < fTime && now > tTime) {
                    // With fTime 22 and tTime 6, now 12 is rejected while 23 and 3 pass. Equal
                    // bounds also land here, and since no value is both below and above one bound,
                    // every time passes.
                    result = false;
                }
            }
        }

        return result;
    }
}
