/*
 * Base log record holding a string pk and six numeric fields, ed, ta, cp, pp, es and ua. They are
 * set through the full constructor or the setters. Both constructors pass 261 to the IAttr
 * superclass, so every instance, including subclasses such as IoTAttrLog, starts with that value.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import rogo.iot.module.rogocore.deprecated.attribute.IAttr;

public class IoTBaseLog extends IAttr {
    private String pk;
    private int ed;
    private int ta;
    private int cp;
    private int pp;
    private int es;
    /**
     * ua is the only long field, and IoTAttrLog's constructor always passes 0 for it.
     */
    private long ua;

    public IoTBaseLog() {
        super(261);
    }

    public IoTBaseLog(String pk, int ed, int ta, int cp, int pp, int es, long ua) {
        super(261);
        this.pk = pk;
        this.ed = ed;
        this.ta = ta;
        this.cp = cp;
        this.pp = pp;
        this.es = es;
        this.ua = ua;
    }

    public int getCp() {
        return cp;
    }

    public int getEd() {
        return ed;
    }

    public int getEs() {
        return es;
    }

    public String getPk() {
        return pk;
    }

    public int getPp() {
        return pp;
    }

    public int getTa() {
        return ta;
    }

    public long getUa() {
        return ua;
    }

    public void setCp(int cp) {
        this.cp = cp;
    }

    public void setEd(int ed) {
        this.ed = ed;
    }

    public void setEs(int es) {
        this.es = es;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setPp(int pp) {
        this.pp = pp;
    }

    public void setTa(int ta) {
        this.ta = ta;
    }

    public void setUa(long ua) {
        this.ua = ua;
    }
}
