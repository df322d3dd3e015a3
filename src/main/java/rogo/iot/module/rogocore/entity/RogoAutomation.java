/*
 * Extends IoTAutomation with a change id taken from its update time and a last-active value kept
 * only in memory.
 */
package rogo.iot.module.rogocore.entity;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;

public class RogoAutomation extends IoTAutomation {

    /**
     * Marked transient, so Gson and Java serialization skip it.
     */
    private transient long lastActive;

    public long getCid() {
        return TimeUtil.getUnixTime(getUpdatedAt());
    }

    public long getLastActive() {
        return lastActive;
    }

    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }
}
