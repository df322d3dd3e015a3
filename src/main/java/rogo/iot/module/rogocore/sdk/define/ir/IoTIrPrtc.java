/*
 * Maps infrared protocol ids to manufacturer ids and back. Protocols are grouped by brand only in
 * their names, while their numbers are scattered, so getManufacturerByPtc folds each brand's cases
 * together in a switch and getPrtcAcByManufacturer lists a brand's protocols for a manufacturer
 * id. A new protocol needs a case in the first switch to resolve to a manufacturer and an entry in
 * the second to be listed under it.
 */
package rogo.iot.module.rogocore.sdk.define.ir;

public class IoTIrPrtc {
    /**
     * UNKNOWN is 1 rather than 0 and has no manufacturer case, so getManufacturerByPtc returns 255
     * for it.
     */
    public static final int UNKNOWN = 1;
    
    public static final int SONY_1 = 4;
    
    public static final int PANASONIC_1 = 5;
    
    /**
     * NEC (3) appears in neither switch, so it resolves to 255 and no manufacturer list contains
     * it.
     */
    public static final int NEC = 3;
    
    public static final int LG_1 = 10;
    
    
    /**
     * LG_2 (51) is not adjacent to LG_1 (10), yet both resolve to 1002.
     */
    public static final int LG_2 = 51;
    
    public static final int SANYO_4 = 11;
    
    public static final int MITSUBISHI_1 = 12;
    /**
     * 格力GREE
     */
    public static final int GREE_1 = 24;

    /**
     * 东芝 
     */
    public static final int TOSHIBA_1 = 32;
    
    public static final int FUJITSU_1 = 33;
    
    /**
     * 美的
     */
    public static final int MIDEA_1 = 34;
    
    public static final int MITSUBISHI_2 = 20;
    
    public static final int MITSUBISHI_3 = 39;
    
    public static final int MITSUBISHI_4 = 59;
    public static final int MITSUBISHI_5 = 60;
    
    public static final int HAIER_1 = 38;
    
    public static final int SAMSUNG_1 = 46;

    public static final int PANASONIC_2 = 49;
    
    public static final int CASPER_1 = 15;
    
    public static final int DAIKIN_1 = 16;
    
    public static final int DAIKIN_2 = 53;
    
    public static final int CASPER_2 = 110;
    
    public static final int SAMSUNG_2 = 56;
    
    /**
     * SYMPHONY (76) has no case in either switch and so resolves to 255.
     */
    public static final int SYMPHONY = 76;
    
    public static final int CASPER_3 = 48;
    
    public static final int CARRIER_1 = 37;
    
    public static final int CARRIER_2 = 83;
    
    public static final int VESTEL_1 = 54;
    
    public static final int DAIKIN_3 = 61;
    
    public static final int HITACHI_1 = 40;
    
    public static final int HITACHI_2 = 41;
    
    public static final int DAIKIN_4 = 65;
    
    public static final int DAIKIN_5 = 67;
    
    public static final int DAIKIN_6 = 68;
    
    public static final int SHARP_1 = 62;
    
    public static final int MITSUBISHI_6 = 71;
    
    public static final int MITSUBISHI_7 = 72;
    
    public static final int DAIKIN_7 = 70;

    public static final int DAIKIN_8 = 78;
    
    public static final int HITACHI_4 = 73;
    
    public static final int HITACHI_3 = 42;
    
    public static final int SONY_2 = 74;
    
    public static final int HITACHI_5 = 77;
    
    public static final int CORONA_1 = 86;
    /**
     * 美的
     */
    public static final int MIDEA_2 = 87;
    public static final int SANYO_1 = 89;
    
    public static final int SANYO_2 = 105;
    public static final int SANYO_3 = 121;
    
    public static final int SANYO_5 = 22;
    
    public static final int HITACHI_6 = 85;
    
    public static final int HITACHI_7 = 111;
    
    public static final int HAIER_2 = 44;
    
    public static final int HAIER_3 = 101;
    
    public static final int HITACHI_8 = 113;
    
    public static final int DAIKIN_9 = 114;
    
    public static final int HAIER_4 = 115;
    
    public static final int CARRIER_3 = 84;
    
    public static final int CARRIER_4 = 116;
    
    public static final int DAIKIN_10 = 122;
    
    public static final int PANASONIC_3 = 96;
    

    /**
     * Grouped cases fall through to one assignment, so every protocol of a brand gets the same id;
     * for example, DAIKIN_4 (65) sets 1010 and breaks. A protocol with no case, such as NEC (3),
     * skips the switch body and keeps 255.
     */
    public static int getManufacturerByPtc(int ptc){
        // 255 is the fallback for any protocol the switch does not list.
        int id = 255;
        // Matching by case rather than by range is needed because a brand's ids are spread out:
        // the Daikin protocols run from 16 to 122 and interleave with Hitachi's 40 to 113.
        switch(ptc){
        case HITACHI_1:
        case HITACHI_2:
        case HITACHI_3:
        case HITACHI_4:
        case HITACHI_5:
        case HITACHI_6:
        case HITACHI_7:
        case HITACHI_8:
            // 1009 is the manufacturer id that getPrtcAcByManufacturer maps back to all eight
            // HITACHI protocols.
            id = 1009;
            break;
        case LG_1:
        case LG_2:
            id = 1002;
            break;
        case HAIER_1:
        case HAIER_2:
        case HAIER_3:
        case HAIER_4:
            id = 1021;
            break;
        case TOSHIBA_1:
            id = 1006;
            break;
        case SAMSUNG_1:
        case SAMSUNG_2:
         id = 1000;
            break;
        case VESTEL_1:
            id = 1031;
            break;
        case CASPER_1:
        case CASPER_2:
        case CASPER_3:
            id = 1005;
            break;
        case DAIKIN_1:
        case DAIKIN_2:
        case DAIKIN_3:
        case DAIKIN_4:
        case DAIKIN_5:
        case DAIKIN_6:
        case DAIKIN_7:
        case DAIKIN_8:
        case DAIKIN_9:
        case DAIKIN_10:
            id = 1010;
            break;
        case PANASONIC_1:
        case PANASONIC_2:
        case PANASONIC_3:
            id = 1007;
            break;
        case CARRIER_1:
        case CARRIER_2:
        case CARRIER_3:
        case CARRIER_4:
            id = 1030;
            break;
        case SHARP_1:
            id = 1003;
            break;
        case MITSUBISHI_1:
        case MITSUBISHI_2:
        case MITSUBISHI_3:
        case MITSUBISHI_4:
        case MITSUBISHI_5:
        case MITSUBISHI_6:
        case MITSUBISHI_7:
            id = 1016;
            break;
        case SONY_1:
        case SONY_2:
            id = 1001;
            break;
        case CORONA_1:
            id = 1022;
            break;
        case MIDEA_1:
        case MIDEA_2:
        	id = 1011;
            break;
        case SANYO_1:
        case SANYO_2:
        case SANYO_3:
        case SANYO_4:
        case SANYO_5:
        	id = 1017;
            break;
        case FUJITSU_1:
            id = 1014;
            break;
        // GREE_1 is the only protocol for 1012, so that manufacturer's list has a single entry.
        case GREE_1:
            id = 1012;
            break;
        }
        return id;
    }

    /**
     * Looks up the protocols of a manufacturer id. Each call builds a fresh array from the
     * constants, so callers may change it freely; for example, 1001 returns {4, 74}, which are
     * SONY_1 and SONY_2.
     */
    public static int[] getPrtcAcByManufacturer(int manufacturer){
        int[] ids;
        // Keys are the ids that getManufacturerByPtc returns; 1016, for instance, yields all seven
        // MITSUBISHI protocols, {12, 20, 39, 59, 60, 71, 72}.
        switch(manufacturer){
        case 1030:
            ids = new int[]{CARRIER_1,CARRIER_2,CARRIER_3, CARRIER_4 };
            break;
        case 1016:
            ids = new int[]{MITSUBISHI_1,MITSUBISHI_2,MITSUBISHI_3,MITSUBISHI_4, MITSUBISHI_5, MITSUBISHI_6, MITSUBISHI_7 };
            break;
        case 1010:
            ids = new int[]{DAIKIN_1, DAIKIN_2, DAIKIN_3, DAIKIN_4, DAIKIN_5, DAIKIN_6, DAIKIN_7, DAIKIN_8, DAIKIN_9, DAIKIN_10};
            break;
        case 1007:
            ids = new int[]{PANASONIC_1, PANASONIC_2, PANASONIC_3};
            break;
        case 1009:
            ids = new int[]{HITACHI_1, HITACHI_2, HITACHI_3, HITACHI_4, HITACHI_5, HITACHI_6, HITACHI_7, HITACHI_8};
            break;
        case 1011:
            ids = new int[]{MIDEA_1,MIDEA_2};
            break;
        case 1017:
            ids = new int[]{SANYO_1,SANYO_2,SANYO_3, SANYO_4,SANYO_5};
            break;
        case 1012:
            ids = new int[]{GREE_1};
            break;
        case 1014:
            ids = new int[]{FUJITSU_1};
            break;
        case 1005:
            ids = new int[]{CASPER_1, CASPER_3};
            break;
        case 1003:
            ids = new int[]{SHARP_1};
            break;
        case 1001:
            ids = new int[]{SONY_1, SONY_2};
            break;
        case 1022:
            ids = new int[]{CORONA_1};
            break;
        case 1006:
            ids = new int[]{TOSHIBA_1};
            break;
        case 1031:
            ids = new int[]{VESTEL_1};
            break;
        case 1021:
            ids = new int[]{HAIER_1, HAIER_2, HAIER_3, HAIER_4};
            break;
        case 1000:
            ids = new int[]{SAMSUNG_1, SAMSUNG_2};
            break;
        case 1002:
            ids = new int[]{LG_1, LG_2};
            break;
        default:
            // Any other id, including the 255 fallback, gets an empty array rather than null, so a
            // caller can loop over the result without a null check.
            ids = new int[]{};
        }
        return ids;
    }
}
