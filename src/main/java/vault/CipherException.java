/*
 * Cipher-specific subtype of EncryptionException that carries only a message string.
 */
package vault;

public class CipherException extends EncryptionException {
    public CipherException(String message) {
        super(message);
    }
}
