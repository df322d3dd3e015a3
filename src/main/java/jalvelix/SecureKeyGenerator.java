/*
 * Builds four values whose chained remainders reproduce a given code, retrying with fresh random
 * draws until they do, and returns them packed as shorts.
 */
package jalvelix;

import java.security.SecureRandom;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class SecureKeyGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] generateSecureKey(int min){
        int[] nums = {0,0,0,0};
        int[] diff = {0,0};

        int lower1 = min + 0xFF;
        // Each value is drawn from its lower bound, the previous difference plus 0xFF, up to
        // 15000, 32000 and 65532 in turn.
        nums[3] = (int) (RANDOM.nextDouble() * (15000 - lower1) + lower1);
        diff[0] = nums[3] - min;
        int lower2 = diff[0] * 2 + 0xFF;
        nums[2] = (int) (RANDOM.nextDouble() * (32000 - lower2) + lower2);
        diff[1] = nums[2] - diff[0];
        int lower3 = diff[1] * 2 + 0xFF;
        nums[1] = (int) (RANDOM.nextDouble() * (65532 - lower3) + lower3);
        // By construction, nums[1] minus nums[0] equals diff[1].
        nums[0] = nums[1] - diff[1];

        // The larger of each pair is taken modulo the smaller: first nums[0] with nums[1], then
        // that result with nums[2], then with nums[3].
        int ab =  nums[0] > nums[1] ?  (nums[0] % nums[1]) : (nums[1] % nums[0]);
        int ba = ab > nums[2] ?  ab % nums[2] :  nums[2]%ab ;
        int ab_c = ba > nums[3] ? ba % nums[3] : nums[3]%ba ;

        ILogR.D("MeshRogoUtils:isValidSecureCode", ab_c, min);
        boolean valid = ab_c == min;

        // retry until the chained remainders give back the requested code
        if(valid){
            return ByteUtil.shortToBytes(nums);
        }else {
            return generateSecureKey(min);
        }
    }
}
