/*
 * Keeps a device element's state as small int arrays ("blocks") held in numbered slots of an
 * IoTElmStateBlock, and turns attribute update arrays into writes on those blocks. updateBlock
 * reads an attribute type from the first entry of its array and calls the matching setter. Each
 * setter fetches its block through a getter that creates a default block when the slot is empty or
 * holds another type, changes the block in place and returns it; the power, mode and IR key
 * setters instead return null when the value is unchanged. getBlock is the read side, mapping an
 * attribute type to those same getters. Several attribute types share one slot, so writing or
 * reading one type replaces whatever block another type left there, while getIrAcState separately
 * unpacks a packed 16-bit AC state into four ints.
 */
package rogo.iot.module.rogocore.app.utils;

import java.util.Arrays;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * Every block built here is laid out as [header, attribute type, values...]. A getter treats a
 * slot whose index-1 entry differs from its own type as foreign and replaces it with a fresh
 * default. B1, for example, is shared by dim/kelvin (30), set temperature (20), motion (53), smoke
 * (55) and button press (60), and only the most recently written of these survives.
 */
public class ElmStateUtil extends ElmSettingUtil{
    /**
     * The header tracks block length: in every block built here the low byte of the header equals
     * twice the count of entries after it. For example SIZE6 (low byte 6) heads {SIZE6,50,0,0},
     * which has three entries after the header, and SIZE26 heads the 14-entry equalizer block.
     */
    private static final int SIZE4 = 0x8004;
    private static final int SIZE6 = 0x8006;
    private static final int SIZE8 = 0x8008;
    private static final int SIZE14 = 0x800e;
    private static final int SIZE26 = 0x801a;


    /**
     * Splits the 16-character binary form of currentHvacState by character position. Character 0
     * decides power, and characters 1-3, 4-7 and 8-10 are each converted with ByteUtil.getUShort
     * into result slots 1, 2 and 3; characters 11-15 are ignored. The result is always a new
     * four-element array, and no state block is touched.
     */
    public static int[] getIrAcState(int currentHvacState){
        int[]acState = new int[4];
        String hvacStateStr = ByteUtil.getBinary(currentHvacState, 16);
        String pwr = hvacStateStr.charAt(0)+"";
        String t = ""+hvacStateStr.charAt(1)+hvacStateStr.charAt(2)+hvacStateStr.charAt(3);
        String w = ""+hvacStateStr.charAt(4)+hvacStateStr.charAt(5)+hvacStateStr.charAt(6)+hvacStateStr.charAt(7);
        String m = ""+hvacStateStr.charAt(8)+hvacStateStr.charAt(9)+hvacStateStr.charAt(10);
        // Only the character '1' gives power 1; any other character gives 0.
        if(pwr.equals("1"))
            acState[0] = 1;
        else
            acState[0] = 0;
        acState[1] = ByteUtil.getUShort(t);
        acState[2] = ByteUtil.getUShort(w);
        acState[3] = ByteUtil.getUShort(m);
        return acState;
    }

    /**
     * update block value and create new block.
     * @param elementStateBlock state block
     * @param attrValue attr value
     */
    public static int[] updateBlock(IoTElmStateBlock elementStateBlock, int[] attrValue){
        // The two-argument form passes true, so lighting updates force the power block on before
        // writing.
        return  updateBlock(elementStateBlock, attrValue, true);
    }
    /**
     * Dispatches on attrValue[0] and reads the following entries as that type's arguments. Only
     * types 512 and 310-323 check the length, so a short array for any other type throws
     * ArrayIndexOutOfBoundsException. The result is the live block now stored in the state, or
     * null when the state is null, the type is unknown, or the setter reported no change.
     * isOnOffChangeStateBlock is only consulted for the dim, kelvin, hsv and temperature step
     * types.
     */
    public static int[] updateBlock(IoTElmStateBlock elementStateBlock, int[] attrValue,boolean isOnOffChangeStateBlock ){

        ILogR.D("updateBlock ",Arrays.toString(attrValue));
        // A null state yields null after logging, before attrValue[0] is read.
        if(elementStateBlock == null){
            ILogR.D("updateBlock by attr not support", Arrays.toString(attrValue));
            return null;
        }
        if(attrValue[0] == 1){
            return ElmStateUtil.setOnBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 2){
            return ElmStateUtil.setOpenCloseCtlBlock(elementStateBlock, attrValue[1],attrValue[2]);
        }
        else if(attrValue[0] == 3){
            return ElmStateUtil.setLockBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 9){
            return ElmStateUtil.setBatteryBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 58){
            return ElmStateUtil.setPresenceBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 70){
            return ElmStateUtil.setPresenceSingleZoneBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 257){
            // Mode, set temperature and fan speed live in slots B5, B1 and B3 and are written in
            // place, but their return values are dropped. The result comes only from setOnBlock,
            // so it is null whenever power is unchanged. Example: {257,1,2,24,3} with power
            // already 1 writes mode 2, temp 24 and speed 3, yet returns null.
            ElmStateUtil.setModeBlock(elementStateBlock, attrValue[2]);   //WorkMode
            ElmStateUtil.setTempSetBlock(elementStateBlock, attrValue[3]); //SetTemp
            ElmStateUtil.setSpeedBlock(elementStateBlock, attrValue[4]); //FanSpeed
            return ElmStateUtil.setOnBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 259){
            ElmStateUtil.setAcExtra(elementStateBlock, attrValue);
        }
        else if(attrValue[0] == 61952){
            // Writes lock mode and value into slot B6, replacing a door-lock block of type 3 if
            // one is there.
            return setSettingLockButtonBlock(elementStateBlock, attrValue[1],attrValue[2]);
        }
        else if(attrValue[0] == 512){
            // Only a 13-entry array, the type plus twelve values, writes the equalizer; either way
            // this branch ends in the final null return.
            if(attrValue.length==13)
                setEqualizerSettingBlock(elementStateBlock, attrValue);
        }
        else if(attrValue[0] == 82){
            return ElmStateUtil.setIrKey(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 83){
            // The whole array, including its leading 83, is handed over as the raw IR block.
            return setIrRawlock(elementStateBlock, attrValue);
        }
        else if(attrValue[0] == 17){
            return ElmStateUtil.setModeBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 18){
            return ElmStateUtil.setSwingBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 19){
            return ElmStateUtil.setSpeedBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 20){
            return ElmStateUtil.setTempSetBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 28){
            // Types 28, 29 and 30 all write the shared dim/kelvin block; 28 and 29 each change
            // only one of its two values.
            return ElmStateUtil.setDimBlock(elementStateBlock, attrValue[1], isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 29){
            return ElmStateUtil.setKelvinBlock(elementStateBlock, attrValue[1], isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 30){
            return ElmStateUtil.setDimKelvinBlock(elementStateBlock, attrValue[1],attrValue[2], isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 31){
            return ElmStateUtil.setHsvBlock(elementStateBlock, attrValue[1],attrValue[2], attrValue[3], isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 50){
            // 50 writes temperature and humidity together, while 49 and 48 each write only one
            // half of the same block.
            return ElmStateUtil.setTempHumidBlock(elementStateBlock, attrValue[1],attrValue[2]);
        }
        else if(attrValue[0] == 49){
            return ElmStateUtil.setTempBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 48){
            return ElmStateUtil.setHumidBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 53){
            return ElmStateUtil.setMotionBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 54){
            return ElmStateUtil.setLuxBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 51){
            return ElmStateUtil.setDoorEvtBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 55){
            return ElmStateUtil.setSmokeEvtBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 56){
            return ElmStateUtil.setWallmountEvtBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 61){
            return ElmStateUtil.setKnobEvtBlock(elementStateBlock, attrValue[1],attrValue[2],attrValue[3]);
        }
        else if(attrValue[0] == 62){
            return ElmStateUtil.setLevelEvtBlock(elementStateBlock, attrValue[1],attrValue[2],attrValue[3]);
        }
        else if(attrValue[0] == 60){
            return ElmStateUtil.setBtnPressBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 311){
            // Types 311 to 314 all reduce to a plain power write of attrValue[1].
            return setOnBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 312){
            return setOnBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 313){
            return setOnBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 314){
            return setOnBlock(elementStateBlock, attrValue[1]);
        }
        else if(attrValue[0] == 310){
            // Only type 310 tolerates a missing value, returning null instead of throwing.
            if(attrValue.length>1)
                return setOnBlock(elementStateBlock, attrValue[1]);
            return null;
        }
        else if(attrValue[0] == 320){
            // With no step given, dim moves by 100 here and kelvin by 500 in the 322/323 branches.
            if(attrValue.length>1)
                return setUpDownDimBlock(elementStateBlock, true,attrValue[1], isOnOffChangeStateBlock);
            else
                return setUpDownDimBlock(elementStateBlock, true,100, isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 321){
            if(attrValue.length>1)
                return setUpDownDimBlock(elementStateBlock, false,attrValue[1], isOnOffChangeStateBlock);
            else
                return setUpDownDimBlock(elementStateBlock, false,100, isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 322){
            if(attrValue.length>1)
                return setUpDownKelvinBlock(elementStateBlock, true,attrValue[1], isOnOffChangeStateBlock);
            else
                return setUpDownKelvinBlock(elementStateBlock, true,500, isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 323){
            if(attrValue.length>1)
                return setUpDownKelvinBlock(elementStateBlock, false,attrValue[1], isOnOffChangeStateBlock);
            else
                return setUpDownKelvinBlock(elementStateBlock, false, 500, isOnOffChangeStateBlock);
        }else if(attrValue[0] == 324){
                // Types 324 and 325 pass a literal true, so power is forced on whatever
                // isOnOffChangeStateBlock is; attrValue[1] selects the hsv channel.
                return setUpDownHsvChannel(elementStateBlock, true, attrValue[1], attrValue[2], true);
        }else if(attrValue[0] == 325){
                return setUpDownHsvChannel(elementStateBlock, false, attrValue[1], attrValue[2], true);

        }else if(attrValue[0] == 326){
            // Types 326 and 327 move the set temperature by one, kept within 16 to 30.
            return setUpDownTempBlock(elementStateBlock, true,isOnOffChangeStateBlock);
        }
        else if(attrValue[0] == 327){
            return setUpDownTempBlock(elementStateBlock, false,isOnOffChangeStateBlock);
        }
        // unknown types, as well as AC extra and equalizer updates, report no changed block
        ILogR.D("updateBlock by attr not support", Arrays.toString(attrValue));
        return null;
    }
    /**
     * Read-side counterpart of updateBlock, mapping a type to the getter of the block that type
     * writes. Because getters replace a slot holding another type, a read can discard stored
     * state. Calling it with 20 while B1 holds the dim/kelvin block resets B1 to {SIZE4,20,0}.
     * Types that have setters but no case here, such as 48, 49, 58, 62 and 259, return null.
     */
    public static int[] getBlock(IoTElmStateBlock elementStateBlock, int attrType){
        if(elementStateBlock == null)
            return null;
        if(attrType == 1){
            return getOnBlock(elementStateBlock);
        }
        else if(attrType == 2){
            return getOpenCloseCtlBlock(elementStateBlock);
        }
        else if(attrType == 3){
            return getLock(elementStateBlock);
        }
        else if(attrType == 9){
            return getBatteryBlock(elementStateBlock);
        }
        else if(attrType == 70){
            return getPresenceSingleZoneBlock(elementStateBlock);
        }
        else if(attrType == 512){
            return getEqualizerSettingBlock(elementStateBlock);
        }
        else if(attrType == 50){
            return getTempHumidBlock(elementStateBlock);
        }
        else if(attrType == 51){
            return getOpenCloseEvtBlock(elementStateBlock);
        }
        else if(attrType == 60){
            return getBtnPressBlock(elementStateBlock);
        }
        else if(attrType == 61){
            return getKnobEvtBlock(elementStateBlock);
        }
        else if(attrType == 82){
            return getIrKeyBlock(elementStateBlock);
        }
        else if(attrType == 83){
            return getIrRawBlock(elementStateBlock);
        }
        else if(attrType == 17){
            return getModeBlock(elementStateBlock);
        }
        else if(attrType == 18){
            return getSwingBlock(elementStateBlock);
        }
        else if(attrType == 19){
            return getSpeedBlock(elementStateBlock);
        }
        else if(attrType == 20){
            return getTempSetBlock(elementStateBlock);
        }
        else if(attrType == 28 || attrType == 29 || attrType == 30){
            return getDimKelvinBlock(elementStateBlock);
        }
        else if(attrType == 31){
            return getHsvBlock(elementStateBlock);
        }
        else if(attrType == 53){
            return getMotionBlock(elementStateBlock);
        }
        else if(attrType == 54){
            return getLuxBlock(elementStateBlock);
        }
        else if(attrType == 55){
            return getSmokeEvtBlock(elementStateBlock);
        }
        else if(attrType == 56){
            return getWallmountEvtBlock(elementStateBlock);
        }
        else if(attrType == 310 || attrType == 311 || attrType == 312 || attrType == 313 || attrType == 314){
            return getOnBlock(elementStateBlock);
        }
        else if(attrType == 320 || attrType == 321 || attrType == 322 || attrType == 323){
            return getDimKelvinBlock(elementStateBlock);
        }
        else{
            return null;
        }

    }


    /**
     * Unlike the other getters it never checks the type entry, so whatever B0 holds is returned. A
     * new block starts with power value 2, which matches neither 0 nor 1, so the first setOnBlock
     * with either value counts as a change.
     */
    public static int[] getOnBlock(IoTElmStateBlock elmState){
        int[] block0 = elmState.getB0();
        if(block0 == null){
            block0 = new int[]{SIZE4,1,2};
            elmState.setB0(block0);
        }
        return block0;
    }
    /**
     * Returns null when the power value already matches, so a null result marks a write that
     * changed nothing.
     */
    public static int[] setOnBlock(IoTElmStateBlock elmState, int power){
        int[] block0 = getOnBlock(elmState);
        ILogR.D("setOnBlock ",Arrays.toString(block0));
        if(block0[2] != power){
            // Sets the type entry back to 1 when B0 held something else, since getOnBlock does not
            // check it.
            if(block0[1] != 1){
                block0[1] = 1;
            }
            block0[2] = power;
            return block0;
        }
        return null;
    }
    public static int[] getDimKelvinBlock(IoTElmStateBlock elmState){
        int[] block1 = elmState.getB1();
        // A new light block starts at dim 1000 and kelvin 4500.
        if(block1 == null || block1[1]!= 30 ){
            block1 = new int[]{SIZE6,30,1000,4500};
            elmState.setB1(block1);
        }
        return block1;
    }
    public static int[] setDimKelvinBlock(IoTElmStateBlock elmState, int dim,int kelvin, boolean isOnOffChangeStateBlock){
        // Power is written through setOnBlock before the light block is fetched, and its
        // changed-or-null result is dropped.
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        int[] block1 = getDimKelvinBlock(elmState);
        block1[2] = dim;
        block1[3] = kelvin;
        return block1;
    }

    public static int[] setDimBlock(IoTElmStateBlock elmState, int dim, boolean isOnOffChangeStateBlock){
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        int[] block1 = getDimKelvinBlock(elmState);
        block1[2] = dim;
        return block1;
    }

    public static int[] setUpDownDimBlock(IoTElmStateBlock elmState, boolean upOrDownType, int changeStep, boolean isOnOffChangeStateBlock){
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        // Step changes apply to index 2 of the shared light block.
        int[] block1 = getDimKelvinBlock(elmState);
        if(upOrDownType)
            block1[2]+=changeStep;
        else
            block1[2]-=changeStep;
        // Clamps to 200..1000. For example, 250 stepped down by 100 gives 150 and is raised to
        // 200, and 950 stepped up by 100 gives 1050 and is cut to 1000.
        if(block1[2] > 1000)
            block1[2] = 1000;
        else if(block1[2] <= 200)
            block1[2] = 200;
        return block1;
    }

    public static int[] setUpDownTempBlock(IoTElmStateBlock elmState, boolean upOrDownType, boolean isOnOffChangeStateBlock){
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        // A new set-temperature block starts at 0, so the first step from it lands on the lower
        // bound 16 in either direction.
        int[] block2 = getTempSetBlock(elmState);
        if(upOrDownType)
            block2[2]+=1;
        else
            block2[2]+=-1;
        if(block2[2] > 30)
            block2[2] = 30;
        else if(block2[2] <= 16)
            block2[2] = 16;
        return block2;
    }

    public static int[] setUpDownHsvChannel(IoTElmStateBlock elmState, boolean upOrDownType, int channelType, int step, boolean isOnOffChangeStateBlock){
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        int[] block2 = getHsvBlock(elmState);
        // Channel 0 moves index 2 (the h value of setHsvBlock) by 200 within 0..3600. Channels 1
        // and 2 move indices 3 and 4 by 100 within 0..1000, and any other channel returns the
        // block unchanged.
        if(channelType == 0){
            if(upOrDownType)
                block2[2]+=200;
            else
                block2[2]+=-200;
            if(block2[2] > 3600)
                block2[2] = 3600;
            else if(block2[2] <= 0)
                block2[2] = 0;
        }
        else if(channelType == 1){
            if(upOrDownType)
                block2[3]+=100;
            else
                block2[3]+=-100;
            if(block2[3] > 1000)
                block2[3] = 1000;
            else if(block2[3] <= 0)
                block2[3] = 0;
        }
        else if(channelType == 2){
            if(upOrDownType)
                block2[4]+=100;
            else
                block2[4]+=-100;
            if(block2[4] > 1000)
                block2[4] = 1000;
            else if(block2[4] <= 0)
                block2[4] = 0;
        }
        return block2;
    }

    public static int[] setKelvinBlock(IoTElmStateBlock elmState, int kelvin, boolean isOnOffChangeStateBlock){
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        int[] block1 = getDimKelvinBlock(elmState);
        block1[3] = kelvin;
        return block1;
    }



    public static int[] setUpDownKelvinBlock(IoTElmStateBlock elmState, boolean upOrDownType, int changeStep, boolean isOnOffChangeStateBlock){
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        int[] block1 = getDimKelvinBlock(elmState);
        // "up" lowers the kelvin value
        if(upOrDownType)
            block1[3]-=changeStep;
        else
            block1[3]+=changeStep;
        // Clamps to 2700..6500. From the default 4500, a step of 500 with upOrDownType true gives
        // 4000; from 2900 it gives 2400, which is raised to 2700.
        if(block1[3] > 6500)
            block1[3] = 6500;
        else if(block1[3] < 2700)
            block1[3] = 2700;
        return block1;
    }


    public static int[] getHsvBlock(IoTElmStateBlock elmState){
        int[] block2 = elmState.getB2();
        // B2 is shared by hsv (31), temperature/humidity (50), level events (62), open/close
        // control (2) and lux (54).
        if(block2 == null || block2[1]!= 31 ){
            block2 = new int[]{SIZE8,31,0,0,0};
            elmState.setB2(block2);
        }
        return elmState.getB2();
    }

    public static int[] setHsvBlock(IoTElmStateBlock elmState, int h,int s, int v, boolean isOnOffChangeStateBlock){
        if(isOnOffChangeStateBlock)
            setOnBlock(elmState, 1);
        int[] block2 = getHsvBlock(elmState);
        block2[2] = h;
        block2[3] = s;
        block2[4] = v;
        return block2;
    }

    public static int[] getTempHumidBlock(IoTElmStateBlock elmState){
        int[] block2 = elmState.getB2();
        if(block2 == null || block2[1]!= 50){
            block2 = new int[]{SIZE6,50,0,0};
            elmState.setB2(block2);
        }
        return block2;
    }

    public static int[] getLevelEvtBlock(IoTElmStateBlock elmState){
        int[] block2 = elmState.getB2();
        if(block2 == null || block2[1]!= 62 ){
            block2 = new int[]{SIZE8,62,0,0,0};
            elmState.setB2(block2);
        }
        return block2;
    }

    /**
     * The level event block also lives in B2, so it displaces an hsv or sensor block stored there.
     */
    public static int[] setLevelEvtBlock(IoTElmStateBlock elmState, int level, int isEvt, int value){
        ILogR.D("setLevelEvtBlock ",level,isEvt,value);
        int[] block2 = getLevelEvtBlock(elmState);
        block2[2] = level;
        block2[3] = isEvt;
        block2[4] = value;
        return block2;
    }

    public static int[] setTempHumidBlock(IoTElmStateBlock elmState, int temp, int humid){
        int[] block2 = getTempHumidBlock(elmState);
        block2[2] = temp;
        block2[3] = humid;
        return block2;
    }

    /**
     * Writes only the temperature half; humidity keeps its last value only while the slot still
     * holds type 50, otherwise it restarts at 0.
     */
    public static int[] setTempBlock(IoTElmStateBlock elmState, int temp){
        int[] block2 = getTempHumidBlock(elmState);
        block2[2] = temp;
        return block2;
    }

    public static int[] setHumidBlock(IoTElmStateBlock elmState, int humid){
        int[] block2 = getTempHumidBlock(elmState);
        block2[3] = humid;
        return block2;
    }

    public static int[] getTempSetBlock(IoTElmStateBlock elmState){
        int[] block1 = elmState.getB1();
        if(block1 == null || block1[1] != 20){
            block1 = new int[]{SIZE4,20,0};
            elmState.setB1(block1);
        }
        return block1;
    }

    /**
     * Overwrites unconditionally and always returns the block, unlike the on, mode and IR key
     * setters, which return null for an unchanged value.
     */
    public static int[] setTempSetBlock(IoTElmStateBlock elmState, int tempSet){
        int[] block1 = getTempSetBlock(elmState);
            block1[2] = tempSet;
            return block1;
    }




    public static int[] getOpenCloseCtlBlock(IoTElmStateBlock elmState){
        int[] block2 = elmState.getB2();
        if(block2 == null || block2[1] != 2){
            block2 = new int[]{SIZE6,2,0,0};
            elmState.setB2(block2);
        }
        ILogR.D("syncNotifyStateDeviceEid:getOpenCloseCtlBlock ", Arrays.toString(block2), elmState.getOpenCloseMode());
        return block2;
    }

    public static int[] setOpenCloseCtlBlock(IoTElmStateBlock elmState, int mode, int timeout){
        int[] block2 = getOpenCloseCtlBlock(elmState);
        ILogR.D("syncNotifyStateDeviceEid:setOpenCloseCtlBlock: get ", Arrays.toString(block2));
        block2[2] = mode;
        // The timeout is stored only for mode 3; other modes leave index 3 holding the previous
        // timeout.
        if(mode == 3){
            block2[3] = timeout;
        }
        ILogR.D("syncNotifyStateDeviceEid:setOpenCloseCtlBlock: after get ", Arrays.toString(block2), elmState.getOpenCloseMode());
        return block2;
    }


    public static int[] getPresenceSingleZoneBlock(IoTElmStateBlock elmState){
        int[] block3 = elmState.getB3();
        // B3 is shared by single-zone presence (70), door events (51), fan speed (19) and presence
        // count (58), so an AC speed update discards a presence reading and vice versa.
        if(block3 == null || block3[1] != 70){
            block3 = new int[]{SIZE4,70,0};
            elmState.setB3(block3);
        }
        ILogR.D("syncNotifyStateDeviceEid:getPresenceSingleZoneBlock ", Arrays.toString(block3), elmState.getPresenceSingleZoneMode());
        return block3;
    }

    public static int[] setPresenceSingleZoneBlock(IoTElmStateBlock elmState, int presenceMode){
        int[] block3 = getPresenceSingleZoneBlock(elmState);
        block3[2] = presenceMode;
        return block3;
    }

    public static int[] getModeBlock(IoTElmStateBlock elmState){
        int[] block5 = elmState.getB5();
        if(block5 == null || block5[1] != 17){
            block5 = new int[]{SIZE4,17,0};
            elmState.setB5(block5);
        }
        return block5;
    }

    /**
     * Returns null when the mode already matches; that null passes straight out of the type-17
     * branch of updateBlock.
     */
    public static int[] setModeBlock(IoTElmStateBlock elmState, int type){
        int[] block5 = getModeBlock(elmState);
        if(block5[2] != type){
            block5[2] = type;
            return block5;
        }
        return null;
    }

    public static int[] getBatteryBlock(IoTElmStateBlock elmState){
        int[] block9 = elmState.getB9();
        // B9 holds either battery (9) or IR key (82).
        if(block9 == null || block9[1] != 9){
            block9 = new int[]{SIZE4,9,0};
            elmState.setB9(block9);
        }
        return block9;
    }

    public static int[] setBatteryBlock(IoTElmStateBlock elmState, int bat){
        int[] block9 = getBatteryBlock(elmState);
        ILogR.D("setBatteryBlock:  update block success",bat);
            block9[2] = bat;
            return block9;
    }

    public static int[] getIrKeyBlock(IoTElmStateBlock elmState){
        int[] block9 = elmState.getB9();
        if(block9 == null || block9[1] != 82){
            block9 = new int[]{SIZE4,82,0};
            elmState.setB9(block9);
        }
        return block9;
    }

    public static int[] setIrKey(IoTElmStateBlock elmState, int idx){
        int[] block9 = getIrKeyBlock(elmState);
        // Returns null when the same key index is set again.
        if(block9[2] != idx){
            block9[2] = idx;
            return block9;
        }
        return null;
    }


    /**
     * Unlike the others, no default block is created, so this yields whatever getBr returns.
     */
    public static int[] getIrRawBlock(IoTElmStateBlock elmState){
        return elmState.getBr();
    }

    public static int[] setIrRawlock(IoTElmStateBlock elmState, int[] rawIr){
        elmState.setBr(rawIr);
        return elmState.getBr();
    }


    public static int[] getMotionBlock(IoTElmStateBlock elmState){
        int[] block1 = elmState.getB1();
        if(block1 == null || block1[1] != 53){
            block1 = new int[]{SIZE4,53,0};
            elmState.setB1(block1);
        }
        return block1;
    }

    public static int[] setMotionBlock(IoTElmStateBlock elmState, int motion){
        int[] block1 = getMotionBlock(elmState);
            block1[2] = motion;
            return block1;
    }

    public static int[] getLuxBlock(IoTElmStateBlock elmState){
        int[] block2 = elmState.getB2();
        if(block2 == null || block2[1] != 54){
            block2 = new int[]{SIZE4,54,0};
            elmState.setB2(block2);
        }
        return block2;
    }

    public static int[] setLuxBlock(IoTElmStateBlock elmState, int lux){
        int[] block2 = getLuxBlock(elmState);
            block2[2] = lux;
            return block2;
    }

    public static int[] getOpenCloseEvtBlock(IoTElmStateBlock elmState){
        int[] block3 = elmState.getB3();
        if(block3 == null || block3[1] != 51){
            block3 = new int[]{SIZE4,51,0};
            elmState.setB3(block3);
        }
        return block3;
    }

    /**
     * Door events use the type-51 block in slot B3.
     */
    public static int[] setDoorEvtBlock(IoTElmStateBlock elmState, int doorEvt){
        int[] block5 = getOpenCloseEvtBlock(elmState);
            block5[2] = doorEvt;
            return block5;
    }

    /**
     * B6 holds either a lock state (3) or the setting lock button block (61952).
     */
    public static int[] getLock(IoTElmStateBlock elmState){
        int[] block6 = elmState.getB6();
        if(block6 == null || block6[1] != 3){
            block6 = new int[]{SIZE4,3,0};
            elmState.setB6(block6);
        }
        return block6;
    }

    public static int[] setLockBlock(IoTElmStateBlock elmState, int lock){
        int[] block6 = getLock(elmState);
            block6[2] = lock;
            return block6;
    }

    public static int[] getSmokeEvtBlock(IoTElmStateBlock elmState){
        int[] block1 = elmState.getB1();
        if(block1 == null || block1[1] != 55){
            block1 = new int[]{SIZE4,55,0};
            elmState.setB1(block1);
        }
        return block1;
    }

    public static int[] setSmokeEvtBlock(IoTElmStateBlock elmState, int smoke){
        int[] block1 = getSmokeEvtBlock(elmState);
            block1[2] = smoke;
            return block1;
    }

    public static int[] getBtnPressBlock(IoTElmStateBlock elmState){
        int[] block1 = elmState.getB1();
        if(block1 == null || block1[1] != 60){
            block1 = new int[]{SIZE4,60,0};
            elmState.setB1(block1);
        }
        return block1;
    }

    public static int[] setBtnPressBlock(IoTElmStateBlock elmState, int btn){
        int[] block1 = getBtnPressBlock(elmState);
            block1[2] = btn;
            return block1;
    }

    public static int[] getKnobEvtBlock(IoTElmStateBlock elmState){
        int[] block7 = elmState.getB7();
        if(block7 == null || block7[1] != 61 ){
            // B7 holds either knob events (61) or equalizer settings (512).
            block7 = new int[]{SIZE8,61,0,0,0};
            elmState.setB7(block7);
        }
        return block7;
    }

    public static int[] setKnobEvtBlock(IoTElmStateBlock elmState, int knob, int isEvt, int value){
        int[] block7 = getKnobEvtBlock(elmState);
            block7[2] = knob;
            block7[3] = isEvt;
            block7[4] = value;
            return block7;
    }
    public static int[] getWallmountEvtBlock(IoTElmStateBlock elmState){
        int[] block4 = elmState.getB4();
        if(block4 == null || block4[1] != 56){
            block4 = new int[]{SIZE4,56,0};
            elmState.setB4(block4);
        }
        return block4;
    }

    public static int[] setWallmountEvtBlock(IoTElmStateBlock elmState, int evt){
        int[] block4 = getWallmountEvtBlock(elmState);
            block4[2] = evt;
            return block4;
    }

    public static int[] getSpeedBlock(IoTElmStateBlock elmState){
        int[] block3 = elmState.getB3();
        if(block3 == null || block3[1] != 19){
            block3 = new int[]{SIZE4,19,0};
            elmState.setB3(block3);
        }
        return block3;
    }

    public static int[] setSpeedBlock(IoTElmStateBlock elmState, int speed){
        int[] block3 = getSpeedBlock(elmState);
            block3[2] = speed;
            return block3;
    }

    public static int[] getSwingBlock(IoTElmStateBlock elmState){
        // B4 holds either wall-mount events (56) or swing (18).
        int[] block4 = elmState.getB4();
        if(block4 == null || block4[1] != 18){
            block4 = new int[]{SIZE4,18,0};
            elmState.setB4(block4);
        }
        return block4;
    }

    public static int[] setSwingBlock(IoTElmStateBlock elmState, int swing){
        int[] block4 = getSwingBlock(elmState);
            block4[2] = swing;
            return block4;
    }

    public static int[] setMotionSensitiveBlock(IoTElmStateBlock elmState, int swing){
        int[] block4 = getMotionSensitiveBlock(elmState);
            block4[2] = swing;
            return block4;
    }

    public static int[] getMotionSensitiveBlock(IoTElmStateBlock elmState){
        return new int[]{0,0,0};
    }

    /**
     * The presence block has five entries, but setPresenceBlock only writes index 2, so indices 3
     * and 4 stay as created.
     */
    public static int[] getPresenceBlock(IoTElmStateBlock elmState){
        int[] block3 = elmState.getB3();
        if(block3 == null || block3[1] != 58 ){
            block3 = new int[]{SIZE8,58,0,0,0};
            elmState.setB3(block3);
        }
        return block3;
    }

    public static int[] setPresenceBlock(IoTElmStateBlock elmState, int peopleCount){
        int[] block3 = getPresenceBlock(elmState);
            block3[2] = peopleCount;
            return block3;
    }

    public static int[] getEqualizerSettingBlock(IoTElmStateBlock elmState){
        int[] block7 = elmState.getB7();
        if(block7 == null || block7[1] != 512 ){
            // A new equalizer block holds seven zeros at indices 2-8 and 1500 at indices 9-13.
            block7 = new int[]{SIZE26,512,0,0,0,0,0,0,0,1500,1500,1500,1500,1500};
            elmState.setB7(block7);
        }
        return block7;
    }

    public static int[] setEqualizerSettingBlock(IoTElmStateBlock elmState, int[] eqList){
        ILogR.D("setEqualizerSettingBlock ",Arrays.toString(eqList));
        int[] block7 = getEqualizerSettingBlock(elmState);
        // attrValue[i] is stored at block index i + 1, after the size and type header
        for(int i =1;i<eqList.length && i+1<block7.length;i++){
            block7[i+1] = eqList[i];
        }
        return block7;
    }

    private static int[] extendData(int[] data, int size){
        int[] newData = new int[data.length+size];
        System.arraycopy(data, 0, newData, 0, data.length);
        return newData;
    }

    public static int[] setSettingLockButtonBlock(IoTElmStateBlock elmState, int lockMode, int value){
        int[] block6 = getSettingLockButtonBlock(elmState);
        ILogR.D("syncNotifyStateDeviceEid:setSettingLockButtonBlock: get ",Arrays.toString(block6));
        block6[2] = lockMode;
        block6[3] = value;
        ILogR.D("syncNotifyStateDeviceEid:setSettingLockButtonBlock: after get ",Arrays.toString(block6),elmState.getOpenCloseMode());
        return block6;
    }

    public static int[] getSettingLockButtonBlock(IoTElmStateBlock elmState){
        int[] block6 = elmState.getB6();
        if(block6 == null || block6[1] != 61952 ){
            block6 = new int[]{SIZE6,61952,0,0};
            elmState.setB6(block6);
        }
        return block6;
    }

    public static int[] getAcExtra(IoTElmStateBlock elmState){
        int[] block8 = elmState.getB8();
        if(block8 == null || block8[1] != 259 ){
            // The AC extra block has slot B8 to itself; index 2 starts at -1 and indices 3-7 at 0.
            block8 = new int[]{SIZE14,259,-1,0,0,0,0,0};
            elmState.setB8(block8);
        }
        return block8;
    }

    public static int[] setAcExtra(IoTElmStateBlock elmState, int[] acExtra){
        // Copies acExtra[1..6] into indices 2..7, so the array must have at least seven entries.
        // The block is always returned, though updateBlock drops it.
        int[] block7 = getAcExtra(elmState);
        block7[2] = acExtra[1];
        block7[3] = acExtra[2];
        block7[4] = acExtra[3];
        block7[5] = acExtra[4];
        block7[6] = acExtra[5];
        block7[7] = acExtra[6];
        return block7;
    }
}
