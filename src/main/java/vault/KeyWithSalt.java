/*
 * Pairs a secret key with its salt; the salt array is stored by reference, not copied.
 */
package vault;

import javax.crypto.SecretKey;

public class KeyWithSalt {
    public final SecretKey key;

    public final byte[] salt;

    public KeyWithSalt(SecretKey key, byte[] salt) {
        this.key = key;
        this.salt = salt;
    }
}
