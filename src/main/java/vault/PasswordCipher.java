/*
 * Declares password-based encryption and decryption in two forms. One works with explicit cipher
 * and MAC keys. The other works with a password, turning it into keys through keyForPassword or
 * getPasswordKey. The PBKDF iteration count is read and changed through a getter and setter pair,
 * and a version number is exposed.
 */
package vault;

import javax.crypto.SecretKey;

public interface PasswordCipher {
    byte[] decryptData(byte[] data, SecretKey cipherKey, SecretKey macKey) throws EncryptionException;

    byte[] decryptData(byte[] data, char[] password) throws EncryptionException;

    byte[] encryptData(byte[] data, SecretKey cipherKey, SecretKey macKey) throws EncryptionException;

    /**
     * In this overload each key travels together with its own salt in a KeyWithSalt.
     */
    byte[] encryptData(byte[] data, KeyWithSalt cipherKey, KeyWithSalt macKey) throws EncryptionException;

    byte[] encryptData(byte[] data, char[] password) throws EncryptionException;

    /**
     * This overload takes both salts and the IV from the caller instead of the implementation
     * choosing them.
     */
    byte[] encryptData(byte[] data, char[] password, byte[] encryptionSalt, byte[] macSalt, byte[] iv) throws EncryptionException;

    int getPBKDFIterations();

    KeyWithSalt getPasswordKey(char[] password) throws EncryptionException;

    int getVersionNumber();

    SecretKey keyForPassword(char[] password, byte[] salt) throws EncryptionException;

    void setPBKDFIterations(int iterations);
}
