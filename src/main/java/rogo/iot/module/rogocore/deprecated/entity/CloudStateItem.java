/*
 * Bean for one device state record, holding a mac string, a source string, a location string and
 * an IoTState on top of the IoTBaseEntity fields. Every getter and setter reads or writes its
 * field directly, with no copying or null checks.
 */
package rogo.iot.module.rogocore.deprecated.entity;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class CloudStateItem extends IoTBaseEntity {
    private String mac;
    private String from;
    private IoTState states;
    private String loc;

    public String getFrom() {
        return from;
    }

    public String getLoc() {
        return loc;
    }

    public String getMac() {
        return mac;
    }

    public IoTState getStates() {
        return states;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStates(IoTState states) {
        this.states = states;
    }
}
