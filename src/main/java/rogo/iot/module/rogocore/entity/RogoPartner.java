/*
 * Holds the partner identity used by the module and the manufacturer codes it accepts, kept as one
 * lazily built shared instance. getCurrentPartner reads the stored partner id from AppPref,
 * defaulting to "RG", and passes it to initPartner, which builds the instance only for ids it
 * recognises.
 */
package rogo.iot.module.rogocore.entity;

import java.util.Arrays;
import java.util.HashSet;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class RogoPartner {
    /**
     * Each manufacturer code is two bytes joined into one int by ByteUtil.getUShort.
     */
    public static final int FPT_MANU_CODE = ByteUtil.getUShort((byte) 0, (byte) 1);
    public static final int RG_MANU_CODE = ByteUtil.getUShort((byte) 114, (byte) 103);
    public static final int RD_MANU_CODE = ByteUtil.getUShort((byte) 114, (byte) 104);


    private final HashSet<Integer> manuAllowed;
    private String partnerId;

    private static RogoPartner currentPartner;

    public static RogoPartner getCurrentPartner(){
        if(currentPartner == null){
            // If the stored id is not RG, ROGO or FPT, initPartner assigns nothing, so this
            // returns null and the same lookup runs again on the next call.
            initPartner(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        }
        return currentPartner;
    }

    private static void initPartner(String partnerId){
        ILogR.D("RogoPartner ", partnerId);
        if(partnerId.equals("RG") || partnerId.equals("ROGO")){
            currentPartner = new RogoPartner(partnerId, new HashSet<>(Arrays.asList(FPT_MANU_CODE, RG_MANU_CODE, RD_MANU_CODE)));
        }
        if(partnerId.equals("FPT")){
            // Both recognised branches allow the same three codes; only the stored id differs.
            currentPartner = new RogoPartner("FPT", new HashSet<>(Arrays.asList(FPT_MANU_CODE, RG_MANU_CODE, RD_MANU_CODE)));
        }
    }

    public RogoPartner(String partnerId, HashSet<Integer> manuAllowed) {
        this.partnerId = partnerId;
        this.manuAllowed = manuAllowed;
    }

    public HashSet<Integer> getManuAllowed() {
        return manuAllowed;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}
