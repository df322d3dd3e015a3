package vault;

/**
 * Thrown by PasswordCipher when data can't be encrypted or decrypted. It is a CryptoException, so
 * handlers for that type also catch this one.
 */
public class EncryptionException extends CryptoException {
    public EncryptionException(String message) {
        super(message);
    }
}
