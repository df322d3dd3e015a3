/*
 * Checked exception for cryptographic failures, built only from a message string.
 */
package vault;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
