/*
 * Record with three int fields, a string and a timestamp, each written by Gson under a one-letter
 * key equal to its field name.
 */
package rogo.iot.module.rogocore.deprecated.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ExceptionData {
    @SerializedName("e")
    private int e;

    @SerializedName("i")
    private int i;

    @SerializedName("v")
    private int v;

    @SerializedName("d")
    private String d;

    @SerializedName("t")
    private long t;
    /**
     * Leaves every field at zero or null so that Gson can fill it in when reading.
     */
    public ExceptionData() {

    }

    /**
     * Arguments come in the order i, v, e, d rather than the field order, and t is stamped with
     * the current epoch milliseconds.
     */
    public ExceptionData(int i, int v, int e, String d){
        this.i = i;
        this.v = v;
        this.e = e;
        this.d = d;
        this.t = new Date().getTime();
    }

    public String getD() {
        return d;
    }

    public int getE() {
        return e;
    }

    public int getI() {
        return i;
    }

    public long getT() {
        return t;
    }

    public int getV() {
        return v;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setE(int e) {
        this.e = e;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setT(long t) {
        this.t = t;
    }

    public void setV(int v) {
        this.v = v;
    }
}
