/*
 * Stored state of one device element, mapped by DaoField names with elm as primary key: a sid, a
 * type and the int-array slots b0 to b9, br and st. Each accessor reads a fixed index of one slot,
 * and several slots serve more than one accessor. When its slot is null, an accessor returns its
 * own fallback, so a block with no data still yields values.
 */
package rogo.iot.module.rogocore.basesdk.entity;

import java.util.Arrays;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * This object is the rearranged element state block
 */
public class IoTElmStateBlock {
    @DaoField("sid"  )  private String   sid;
    @DaoPrimary
    @DaoField("elm"  )  private int      elm;
    @DaoField("type" )  private int      type;
    /**
     * Every accessor reads index 2 or later of its slot; getKelvin and getHumid use index 3, and
     * getHsv reads up to index 4. Accessors that test only for null expect a set slot to hold at
     * least three entries, and four for getKelvin.
     */
    @DaoField("b0"   )  private int[]    b0;
    @DaoField("b1"   )  private int[]    b1;
    @DaoField("b2"   )  private int[]    b2;
    @DaoField("b3"   )  private int[]    b3;
    @DaoField("b4"   )  private int[]    b4;
    @DaoField("b5"   )  private int[]    b5;
    @DaoField("b6"   )  private int[]    b6;
    @DaoField("b7"   )  private int[]    b7;
    @DaoField("b8"   )  private int[]    b8;
    @DaoField("b9"   )  private int[]    b9;
    @DaoField("br"   )  private int[]    br;
    @DaoField("st"   )  private int[]    st;

    public IoTElmStateBlock() {
    }

    /**
     * Leaves all slots null, so every accessor returns its fallback until the slots are set.
     */
    public IoTElmStateBlock(String sid, int elm, int type) {
        this.sid = sid;
        this.elm = elm;
        this.type = type;
    }

    public boolean isOn(){
        if (b0!=null){
            return b0[2]==1;
        }
        return false;
    }

    /**
     * Reads the same b1 entry as getTempSet, so both return the same number for one block. Only
     * their fallbacks differ: 50 here and 30 there.
     */
    public int getDim(){
        if (b1!=null){
            return b1[2];
        }
        return 50;
    }

    public int getKelvin(){
        if (b1!=null){
            return b1[3];
        }
        return 4500;
    }

    /**
     * Scales the stored integers: the first value is divided by 10 and the next two by 1000. So b2
     * = {x, x, 1800, 500, 750} gives {180.0, 0.5, 0.75}. With fewer than five entries it returns
     * three zeros.
     */
    public float[] getHsv(){
        if (b2!=null && b2.length>=5){
            return new float[]{
                    b2[2]/10f
                    , b2[3]/1000f
                    , b2[4]/1000f
            };
        }
        return new float[]{0f,0f,0f};
    }

    public int getLux(){
        if (b2!=null){
            return b2[2];
        }
        return 0;
    }

    public float  getTemp(){
        ILogR.D("IoTElmStateBlock ",Arrays.toString(b2));
        if (b2!=null && b2.length>2){
            // The hex text from ByteUtil.getIntHex is parsed in base 16 and narrowed to a short,
            // so a parsed 0xFF38 (65336) becomes -200. Values up to 0x7FFF stay positive, and no
            // scaling is applied.
            return Integer.valueOf(ByteUtil.getIntHex(b2[2]),16).shortValue();
        }
        return -1;
    }

    public int getHumid(){
        ILogR.D("IoTElmStateBlock ",Arrays.toString(b2));
        if (b2!=null && b2.length>3){
            // Same base-16 parse and short narrowing as getTemp, but on index 3.
            return Integer.valueOf(ByteUtil.getIntHex(b2[3]),16).shortValue();
        }
        return -1;
    }


    public int getOpenCloseMode(){
        if (b2!=null){
            return b2[2];
        }
        return 0x02;
    }

    public int getOpenClosePercent(){
        if (b2!=null){
            return 0x64;
        }
        return 0x02;
    }

    /**
     * Locked means b6[2] is exactly 0. getLock returns that raw value, or -1 when b6 is null.
     */
    public boolean isLocked(){
        if (b6!=null && b6[2]==0){
            return true;
        }
        return false;
    }

    /**
     * b3 index 2 is also what getPresenceSingleZoneMode and getFanSpeed return, so one block's b3
     * answers all three.
     */
    public boolean isDoorOpent(){
        if (b3!=null){
            return b3[2]==1;
        }
        return false;
    }

    /**
     * Single-zone presence keeps its mode in b3 (attribute 70); 0 when none is stored.
     */
    public int getPresenceSingleZoneMode(){
        if (b3!=null && b3.length>2){
            return b3[2];
        }
        return 0;
    }

    /**
     * getIrKey reads the same b9 entry, so both return the same number when b9 is set. Only the
     * null fallback differs: -1 here and 0 there.
     */
    public int getBaterry(){
        if (b9!=null){
            return b9[2];
        }
        return -1;
    }

    public int getTempSet(){
        if (b1!=null){
            return b1[2];
        }
        return 30;
    }

    public int getLock(){
        if (b6!=null){
            return b6[2];
        }
        return -1;
    }

    public int getFanSpeed(){
        if (b3!=null){
            return b3[2];
        }
        return 0;
    }

    public int getFanSwing(){
        if (b4!=null){
            return b4[2];
        }
        return 0;
    }

    public int getMode(){
        if (b5!=null){
            return b5[2];
        }
        return 0;
    }

    public int getIrKey(){
        if (b9!=null){
            return b9[2];
        }
        return 0;
    }

    public int getKnobEvt(){
        if (b8!=null){
            return b8[2];
        }
        return 0;
    }

    /**
     * Shares b4 index 2 with getFanSwing, and is true only for the value 1.
     */
    public boolean isWallMounted(){
        if (b4!=null){
            return b4[2]==1;
        }
        return false;
    }


    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getElm() {
        return elm;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int[] getB0() {
        return b0;
    }

    /**
     * Setters keep the caller's array itself, not a copy, so later writes to that array change
     * what the accessors return.
     */
    public void setB0(int[] b0) {
        this.b0 = b0;
    }

    public int[] getB1() {
        return b1;
    }

    public void setB1(int[] b1) {
        this.b1 = b1;
    }

    public int[] getB2() {
        return b2;
    }

    public void setB2(int[] b2) {
        this.b2 = b2;
    }

    public int[] getB3() {
        return b3;
    }

    public void setB3(int[] b3) {
        this.b3 = b3;
    }

    public int[] getB4() {
        return b4;
    }

    public void setB4(int[] b4) {

        this.b4 = b4;
    }

    public int[] getB5() {
        return b5;
    }

    public void setB5(int[] b5) {
        this.b5 = b5;
    }

    public int[] getB6() {
        return b6;
    }

    public void setB6(int[] b6) {
        this.b6 = b6;
    }

    public int[] getB7() {
        return b7;
    }

    public void setB7(int[] b7) {
        this.b7 = b7;
    }

    public int[] getB8() {
        return b8;
    }

    public void setB8(int[] b8) {
        this.b8 = b8;
    }

    public int[] getB9() {
        return b9;
    }

    public void setB9(int[] b9) {
        this.b9 = b9;
    }

    public int[] getBr() {
        return br;
    }

    public void setBr(int[] br) {
        this.br = br;
    }

    public int[] getSt() {
        return st;
    }

    public void setSt(int[] st) {
        this.st = st;
    }
}
