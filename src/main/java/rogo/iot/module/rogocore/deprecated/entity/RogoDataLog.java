/*
 * A fixed-size block of logged attribute events, built on IoTAttrLog. Each event takes es int
 * slots in da and two bytes per slot in bytes, with room for MAX_EVENT_IN_BLOCK events. A caller
 * writes slots with writeData starting at iw, then calls increateIndexWritting, which walks iw
 * backwards until the block is full. cid is a counter that wraps at 65000, and previous links one
 * earlier block.
 */
package rogo.iot.module.rogocore.deprecated.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAttrLog;

public class RogoDataLog extends IoTAttrLog {
    public static final int MAX_EVENT_IN_BLOCK = 20;
    @SerializedName("da")
    private int[] da;
    @SerializedName("cid")
    private int cid;
    @SerializedName("iw")
    private int iw;
    @SerializedName("iv")
    private int iv;
    @SerializedName("bytes")
    private byte[] bytes;
    @SerializedName("isFull")
    private boolean isFull;

    /**
     * This field is transient, so Gson skips it. Because setPrevious cuts the earlier block's own
     * link, chains built through it hold at most two blocks.
     */
    private transient RogoDataLog previous;

    private transient boolean isHasData = false;

    public RogoDataLog (){

    }

    /**
     * This constructor uses the given array as is and leaves bytes null, iw at zero and iv
     * unwrapped, so writeData needs setBytes first.
     */
    public RogoDataLog(String id, int location, int elm, int ei, int fi, int es, int cid, int iv, int da[]){
        super(id, location, elm, ei, fi, es);
        this.cid = cid;
        this.iv = iv;
        this.da = da;
    }


    public RogoDataLog(String id, int location, int elm, int ei, int fi, int es, int cid, int iv){
        super(id, location, elm, ei, fi, es);
        this.cid = cid;
        this.isFull = false;
        // Example with es = 3: size is 60, iw starts at 57 and bytes gets 120 entries.
        int size = es*MAX_EVENT_IN_BLOCK;
        this.iw = size- es;// writing starts at the last event slot and moves backwards
        this.da = new int[size];
        this.bytes = new byte[es*2*MAX_EVENT_IN_BLOCK];

        // Keeps a non-negative iv below 65000, the same bound that increaseCid uses.
        this.iv = iv%65000;
    }

    public void setPrevious(RogoDataLog previous) {
        if(previous == null)
            return;
        previous.previous = null;
        this.previous = previous;
    }

    /**
     * A ua below 1 means no time has been recorded yet, so the current time is stored and 0 is
     * returned.
     */
    public int getSeconds(long current){
        if(getUa() < 1) {
            setUa(current);
            return 0;
        }
        return TimeUtil.getSecondsBetweenTime(getUa(), current);
    }



    /**
     * With es = 3, iw goes 57, 54 and on down to 0 over 19 calls. The 20th call would go negative,
     * so iw is clamped to 0 and isFull is set, and every later call also returns true.
     */
    public boolean increateIndexWritting(){
        this.iw = this.iw - getEs();
        if(this.iw < 0) {
            this.iw = 0;
            this.isFull = true;
        }

        return this.isFull;
    }

    /**
     * Wraps at 65000, so 64999 becomes 0.
     */
    public void increaseCid(){
        this.cid++;
        this.cid = this.cid%65000;
    }

    public int getData(int index){
        return this.da[index];
    }

    /**
     * Sets isHasData, which nothing in this class clears, then mirrors the value into two bytes at
     * 2 * index; for example, index 5 uses bytes 10 and 11.
     */
    public void writeData(int index, int data){
        isHasData = true;
        this.da[index] = data;
        writeBytes(index, data);
    }

    private void writeBytes(int index, int d){
        int pos = index*2;
        this.bytes[pos] = ByteUtil.getUShortB0(d);
        this.bytes[pos+1] = ByteUtil.getUShortB1(d);
    }

    /**
     * Unlike getSeconds, this never initializes ua; the raw gap goes through
     * TimeUtil.convertLogSecondToTime.
     */
    public int getSecondsFromNowToLastEvent(long current){
        return TimeUtil.convertLogSecondToTime(TimeUtil.getSecondsBetweenTime(getUa(), current));
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getCid() {
        return cid;
    }

    public int[] getDa() {
        return da;
    }

    public int getIv() {
        return iv;
    }

    public int getIw() {
        return iw;
    }

    public RogoDataLog getPrevious() {
        return previous;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isHasData() {
        return isHasData;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDa(int[] da) {
        this.da = da;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public void setIv(int iv) {
        this.iv = iv;
    }

    public void setIw(int iw) {
        this.iw = iw;
    }

}
