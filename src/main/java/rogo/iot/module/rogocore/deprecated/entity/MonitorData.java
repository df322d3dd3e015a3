/*
 * Holds one monitoring record: an int i, a string payload d and a millisecond timestamp t,
 * serialized by Gson under one-letter keys. Byte payloads are stored as hex text through
 * ByteUtil.bytesToHex. Each update overload overwrites its fields and returns the same instance,
 * so one object can be refilled and passed on. The byte constants name channel and sync kinds for
 * callers.
 */
package rogo.iot.module.rogocore.deprecated.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class MonitorData {

    public static final byte MQTT = 1;
    public static final byte MESH = 2;
    public static final byte AUTOMATION = 3;

    public static final byte SYNC_TYPE_NEW = 1;
    public static final byte SYNC_TYPE_UPDATE = 2;
    public static final byte SYNC_TYPE_REMOVE = 3;

    @SerializedName("i")
    private int i;

    @SerializedName("d")
    private String d;

    @SerializedName("t")
    private long t;

    public MonitorData(){

    }

    /**
     * The byte payload is hex-encoded here, and t is the current epoch milliseconds.
     */
    public MonitorData(int i, byte[] d){
        this.i = i;
        this.d = ByteUtil.bytesToHex(d);
        this.t = new Date().getTime();
    }


    public MonitorData update(int i, byte[] d){
        this.i = i;
        this.d = ByteUtil.bytesToHex(d);
        this.t = new Date().getTime();
        return this;
    }

    public MonitorData update(int i, String d){
        this.i = i;
        this.d = d;
        this.t = new Date().getTime();
        return this;
    }

    public String getD() {
        return d;
    }

    public int getI() {
        return i;
    }

    public long getT() {
        return t;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setT(long t) {
        this.t = t;
    }

    /**
     * Unlike the other update overloads, this one keeps the caller's timestamp instead of stamping
     * the current time.
     */
    public MonitorData update(int i, String d, long t){
        this.i = i;
        this.d = d;
        this.t = t;
        return this;
    }
}
