/*
 * Lazily builds one shared partner configuration that holds the set of product ids for the partner
 * id stored in app preferences.
 */
package jalvelix;

import java.util.Arrays;
import java.util.HashSet;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class PartnerConfig {
    /**
     * Each product id is a 16-bit value that ByteUtil.getUShort builds from a byte pair.
     */
    public static final int FIRST_PRODUCT_ID = ByteUtil.getUShort((byte) 0x00,(byte)0x01);
    public static final int SECOND_PRODUCT_ID = ByteUtil.getUShort((byte) 0x72,(byte)0x67);//rg
    public static final int THIRD_PRODUCT_ID = ByteUtil.getUShort((byte) 0x72,(byte)0x68);//rh

    public static PartnerConfig instance;

    public static PartnerConfig getInstance(){
        // The instance is built on the first call that finds a known partner id. RG, also the
        // default when the preference is unset, gets all three ids, and FPT gets the first two.
        // Any other partner id leaves instance null, so the call returns null and the lookup runs
        // again next time.
        if(instance == null){
        	AppPreferences appPreferences = AppPreferences.instance;
        	String prefKeyB = appPreferences.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG");
            ILogR.D("RogoPartner ", prefKeyB);
            if(prefKeyB.equals("RG")) {
                HashSet<Integer> productIds = new HashSet<Integer>(Arrays.asList(FIRST_PRODUCT_ID, SECOND_PRODUCT_ID, THIRD_PRODUCT_ID));
                instance = new PartnerConfig(productIds);
            }
            if(prefKeyB.equals("FPT")) {
                HashSet<Integer> productIds = new HashSet<Integer>(Arrays.asList(FIRST_PRODUCT_ID, SECOND_PRODUCT_ID));
                instance = new PartnerConfig(productIds);
            }
        }

        return instance;

    }
    public final HashSet<Integer> productIds;

    public PartnerConfig(HashSet<Integer> productIds){
        this.productIds = productIds;
    }
}
