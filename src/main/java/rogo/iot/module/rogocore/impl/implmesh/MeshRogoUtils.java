/*
 * Static helpers that create and check key material tied to a broadcast code. generalSecureKey
 * draws four values in a chain, so that taking successive remainders of them gives back the code.
 * generateRogoSecureKey hides the broadcast bytes, masked with a mesh-key byte, in a shuffled
 * 8-byte layout, and isKeyValid recovers them using the same mesh key. All randomness comes from
 * one shared SecureRandom.
 */
package rogo.iot.module.rogocore.impl.implmesh;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class MeshRogoUtils {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    public static byte[] generalSecureKey(int boardcastCode) {
        // Each draw sets the next lower bound. For example, with code 100, keyFour 400 gives
        // diffFour 300; keyThree 1000 gives diffThree 700; keyTwo 2000 gives keyOne 1300.
        int keyFour = randomNumber(boardcastCode + 0xFF, 15000);
        int diffFour = keyFour - boardcastCode;
        int keyThree = randomNumber(diffFour * 2 + 0xFF, 32000);
        int diffThree = keyThree - diffFour;
        int keyTwo = randomNumber(diffThree * 2 + 0xFF, 65532);
        int keyOne = keyTwo - diffThree;
        int[] array = new int[]{keyOne, keyTwo, keyThree, keyFour};
        ILogR.D("generalSecureKey: ", Arrays.toString(array));
        if (isValidSecureCode(boardcastCode, array)) {
            return ByteUtil.shortToBytes(array);

        } else {
            // Draws again by recursion until the chain checks out.
            return generalSecureKey(boardcastCode);
        }
    }

    private static boolean isValidSecureCode(int boardcastCode, int[] arrayKey) {
        // For 1300 and 2000 this gives 700, then 1000 % 700 = 300, then 400 % 300 = 100, which
        // matches the code.
        int nearCode0 = (arrayKey[0] > arrayKey[1]) ? arrayKey[0] % arrayKey[1] : arrayKey[1] % arrayKey[0];
        int nearCode1 = (nearCode0 > arrayKey[2]) ? nearCode0 % arrayKey[2] : arrayKey[2] % nearCode0;
        int nearCode2 = (nearCode1 > arrayKey[3]) ? nearCode1 % arrayKey[3] : arrayKey[3] % nearCode1;
        ILogR.D("MeshRogoUtils:isValidSecureCode", nearCode2, boardcastCode);
        return nearCode2 == boardcastCode;
    }

    private static int randomNumber(int min, int max) {
        // Returns a value in [min, max), truncated toward zero.
        return (int) (SECURE_RANDOM.nextDouble() * (max - min) + min);
    }

    public static void arrayShuffle(byte[] arr, int n) {

        // Creating a secure Random instance for the shuffle
        Random r = new SecureRandom();
        // Fisher-Yates shuffle of the first n elements, done in place.
        for (int i = n - 1; i > 0; i--) {
            int j = r.nextInt(i + 1);
            byte temp = arr[i];
            arr[i] = arr[j];
            arr[j] = temp;
        }
    }

    /**
     * Builds an 8-byte secure key that hides the broadcast code, masked with a byte of the
     * network key, in shuffled slots of the key.
     */
    public static byte[] generateRogoSecureKey(byte[] meshkeyd, int broadcastCode) {
        byte[] broadcastArray = ByteUtil.shortToBytes(broadcastCode);
        byte[] result = new byte[8];
        byte[] secure = new byte[]{0, 1, 2, 3, 4, 5, 6, 7}; // sizeof(secure) = 8

        //shuffle
        arrayShuffle(secure, secure.length);
        System.out.println("generateRogoSecureKey " + secure);

        int magic = 0;
        for (byte b : meshkeyd) {
            magic += b;
        }

        // Masking with 7 keeps the index in 0..7 even when the signed byte sum is negative.
        int index = magic & 7;
        int id = meshkeyd[index];
        broadcastArray[0] ^= id;
        broadcastArray[1] ^= id;

        //get index 0,1,2,3 normal
        int index0 = 0;
        int index1 = 0;
        int index2 = 0;
        int index3 = 0;
        for (int i = 0; i < secure.length; i++) {
            // The slots holding the values 0, 1 and 2 become the layout positions. The slot
            // holding 3 is zeroed so it does not count in the XOR below. Every other slot gets a
            // random byte.
            switch (secure[i]) {
                case 0:
                    index0 = i;
                    break;
                case 1:
                    index1 = i;
                    break;
                case 2:
                    index2 = i;
                    break;
                case 3:
                    secure[i] = 0;
                    index3 = i;
                    break;
                default:
                    //generate byte random
                    int random = randomNumber(0, Integer.MAX_VALUE);
                    secure[i] = (byte) (random % (0xFF + 1));
                    break;
            }
        }

        // For example, with index2 7 and index1 2, this slot holds 0x72, which tells isKeyValid
        // where the two masked broadcast bytes sit.
        secure[index0] = (byte) ((index2 << 4) | index1);
        secure[index2] = (byte) ((secure[index0] ^ broadcastArray[0]));
        secure[index1] = (byte) (broadcastArray[1] ^ secure[index0]);


        int xor8 = 0;
        for (int i = 0; i < secure.length; i++) {
            xor8 ^= secure[i];
        }
        // This makes the XOR of all eight bytes equal index0, the value isKeyValid uses to find
        // the layout byte.
        secure[index3] = (byte) (xor8 ^ index0);

        for (int i = 0; i < result.length; i++) {
            result[i] = secure[i];
        }
        return result;
    }

    public static boolean isKeyValid(int boardcast, byte[] securekey, byte[] meshKey) {
        int magicBit = 0;
        for (int i = 0; i < 8; i++) {
            magicBit ^= securekey[i];
        }
        int magic = 0;
        // Sums 16 bytes, so it only matches generateRogoSecureKey's index when that method was
        // given a 16-byte mesh key.
        for (int i = 0; i < 16; i++) {
            magic += meshKey[i];
        }
        byte theMeshKeyByte = meshKey[(magic & 7)];
        byte theSecureByte = securekey[magicBit];
        byte theFirstTwoByte = (byte) (theMeshKeyByte ^ theSecureByte);
        // XORing out the layout byte and the mesh-key byte recovers the first broadcast byte as
        // the high byte and the second as the low byte.
        int result = (theFirstTwoByte ^ securekey[(theSecureByte & 0xF0) >> 4]) & 0xFF;
        result = (result << 8) | ((theFirstTwoByte ^ securekey[theSecureByte & 0x0F]) & 0xFF);
        return result == boardcast;
    }


}
