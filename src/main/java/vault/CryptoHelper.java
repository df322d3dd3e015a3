/*
 * Encrypts and decrypts byte arrays as self-describing messages. Each message has a two-byte
 * header of version and options, two PBKDF2 salts when the keys come from a password, a random IV,
 * AES-CBC cipher text, and an HMAC-SHA256 over everything before it. Every encrypt path ends in
 * encryptAndSign, and the salted paths first build the longer header in encryptWithSalts. Every
 * decrypt path runs checkHeader, slices out the IV and hands off to verifyAndDecrypt. The
 * iteration count is instance state that keyForPassword reads and is never written into the
 * message, so decryption must use the count that encryption used.
 */
package vault;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * PasswordCipher with AES-256 in CBC mode and an HMAC-SHA256 over the whole message. Keys from a
 * password are made with PBKDF2 (HMAC-SHA1).
 * Password form: version, options 1, encryption salt (8), HMAC salt (8), IV (16), cipher text,
 * HMAC (32). Key form: version, options 0, IV (16), cipher text, HMAC (32).
 */
public class CryptoHelper implements PasswordCipher {
    /**
     * Shared instance; FssSDK creates it on first use.
     */
    public static CryptoHelper instance;

    /**
     * Written as the first two bytes of every message and checked by checkHeader; option 1 marks
     * the password form, whose header also carries both salts.
     */
    private static final int VERSION = 3;
    private static final int OPTIONS_KEY = 0;
    private static final int OPTIONS_PASSWORD = 1;
    private static final int SALT_LENGTH = 8;
    private static final int IV_LENGTH = 16;
    private static final int HMAC_LENGTH = 32;
    private static final int KEY_BITS = 256;
    private static final int DEFAULT_PBKDF_ITERATIONS = 10000;

    private final SecureRandom random = new SecureRandom();

    /**
     * Shared by every caller of this instance, including the static instance, so
     * setPBKDFIterations changes how all of them turn passwords into keys from then on.
     */
    private int iterations = DEFAULT_PBKDF_ITERATIONS;

    @Override
    public byte[] decryptData(byte[] data, SecretKey cipherKey, SecretKey macKey) throws EncryptionException {
        Preconditions.checkNotNull(data, "%s cannot be null.", "data");
        Preconditions.checkNotNull(cipherKey, "%s cannot be null.", "cipherKey");
        Preconditions.checkNotNull(macKey, "%s cannot be null.", "macKey");
        // Key form layout: the IV is at bytes 2 to 17, and the cipher text runs from byte 18 up to
        // the last 32 bytes; the 50-byte minimum only guarantees that header, IV and HMAC fit.
        int headerLength = 2;
        checkHeader(data, OPTIONS_KEY, headerLength + IV_LENGTH + HMAC_LENGTH);
        byte[] iv = Arrays.copyOfRange(data, headerLength, headerLength + IV_LENGTH);
        return verifyAndDecrypt(data, headerLength + IV_LENGTH, iv, cipherKey, macKey);
    }

    @Override
    public byte[] decryptData(byte[] data, char[] password) throws EncryptionException {
        Preconditions.checkNotNull(data, "%s cannot be null.", "data");
        Preconditions.checkNotNull(password, "%s cannot be null.", "password");
        // The password form header is 18 bytes: encryption salt at 2 to 9 and HMAC salt at 10 to
        // 17, so the IV is at 18 to 33, the cipher text starts at 34, and the minimum length is
        // 66.
        int headerLength = 2 + SALT_LENGTH + SALT_LENGTH;
        checkHeader(data, OPTIONS_PASSWORD, headerLength + IV_LENGTH + HMAC_LENGTH);
        byte[] encryptionSalt = Arrays.copyOfRange(data, 2, 2 + SALT_LENGTH);
        byte[] macSalt = Arrays.copyOfRange(data, 2 + SALT_LENGTH, headerLength);
        byte[] iv = Arrays.copyOfRange(data, headerLength, headerLength + IV_LENGTH);
        // Both keys are derived again from the stored salts with the current iteration count,
        // which costs two PBKDF2 runs per call.
        SecretKey cipherKey = keyForPassword(password, encryptionSalt);
        SecretKey macKey = keyForPassword(password, macSalt);
        return verifyAndDecrypt(data, headerLength + IV_LENGTH, iv, cipherKey, macKey);
    }

    @Override
    public byte[] encryptData(byte[] data, SecretKey cipherKey, SecretKey macKey) throws EncryptionException {
        Preconditions.checkNotNull(data, "%s cannot be null.", "data");
        Preconditions.checkNotNull(cipherKey, "%s cannot be null.", "cipherKey");
        Preconditions.checkNotNull(macKey, "%s cannot be null.", "macKey");
        byte[] header = new byte[] { (byte) VERSION, (byte) OPTIONS_KEY };
        return encryptAndSign(data, header, randomBytes(IV_LENGTH), cipherKey, macKey);
    }

    @Override
    public byte[] encryptData(byte[] data, KeyWithSalt cipherKey, KeyWithSalt macKey) throws EncryptionException {
        Preconditions.checkNotNull(data, "%s cannot be null.", "data");
        Preconditions.checkNotNull(cipherKey, "%s cannot be null.", "cipherKey");
        Preconditions.checkNotNull(macKey, "%s cannot be null.", "macKey");
        // The keys carry their salts, so the output is the password form. decryptData with the
        // password can read it when both keys came from getPasswordKey for that password under the
        // same iteration count, and PBKDF2 is not rerun on each encryption.
        return encryptWithSalts(data, cipherKey.key, cipherKey.salt, macKey.key, macKey.salt, randomBytes(IV_LENGTH));
    }

    @Override
    public byte[] encryptData(byte[] data, char[] password) throws EncryptionException {
        return encryptData(data, password, randomBytes(SALT_LENGTH), randomBytes(SALT_LENGTH), randomBytes(IV_LENGTH));
    }

    @Override
    public byte[] encryptData(byte[] data, char[] password, byte[] encryptionSalt, byte[] macSalt, byte[] iv) throws EncryptionException {
        Preconditions.checkNotNull(data, "%s cannot be null.", "data");
        Preconditions.checkNotNull(password, "%s cannot be null.", "password");
        // Caller-chosen salts and IV make the output repeatable for equal inputs; a null salt or
        // one of the wrong length is rejected inside keyForPassword before anything is encrypted.
        SecretKey cipherKey = keyForPassword(password, encryptionSalt);
        SecretKey macKey = keyForPassword(password, macSalt);
        return encryptWithSalts(data, cipherKey, encryptionSalt, macKey, macSalt, iv);
    }

    @Override
    public int getPBKDFIterations() {
        return iterations;
    }

    @Override
    public KeyWithSalt getPasswordKey(char[] password) throws EncryptionException {
        byte[] salt = randomBytes(SALT_LENGTH);
        return new KeyWithSalt(keyForPassword(password, salt), salt);
    }

    @Override
    public int getVersionNumber() {
        return VERSION;
    }

    @Override
    public SecretKey keyForPassword(char[] password, byte[] salt) throws EncryptionException {
        Preconditions.checkNotNull(password, "%s cannot be null.", "password");
        Preconditions.checkByteLength(salt, SALT_LENGTH, "salt");
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, KEY_BITS);
            byte[] encoded = factory.generateSecret(spec).getEncoded();
            // Wipes the copy of the password held by the spec; the caller's char array is left as
            // it was.
            spec.clearPassword();
            return new SecretKeySpec(encoded, "AES");
        } catch (GeneralSecurityException e) {
            throw new EncryptionException("Failed to make a key from the password: " + e.getMessage());
        }
    }

    @Override
    public void setPBKDFIterations(int iterations) {
        Preconditions.checkArgument(iterations > 0, "Iteration count must be positive, found %d.", iterations);
        this.iterations = iterations;
    }

    private byte[] encryptWithSalts(byte[] data, SecretKey cipherKey, byte[] encryptionSalt, SecretKey macKey, byte[] macSalt, byte[] iv) throws EncryptionException {
        Preconditions.checkByteLength(encryptionSalt, SALT_LENGTH, "encryptionSalt");
        Preconditions.checkByteLength(macSalt, SALT_LENGTH, "macSalt");
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write(VERSION);
        header.write(OPTIONS_PASSWORD);
        header.write(encryptionSalt, 0, SALT_LENGTH);
        header.write(macSalt, 0, SALT_LENGTH);
        return encryptAndSign(data, header.toByteArray(), iv, cipherKey, macKey);
    }

    /**
     * Writes header, IV and cipher text, then the HMAC of all of them.
     */
    private byte[] encryptAndSign(byte[] data, byte[] header, byte[] iv, SecretKey cipherKey, SecretKey macKey) throws EncryptionException {
        Preconditions.checkByteLength(iv, IV_LENGTH, "iv");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, cipherKey, new IvParameterSpec(iv));
            // PKCS5 padding always adds 1 to 16 bytes, so 20 bytes of data become 32 bytes of
            // cipher text, and 32 bytes become 48.
            byte[] cipherText = cipher.doFinal(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(header, 0, header.length);
            out.write(iv, 0, iv.length);
            out.write(cipherText, 0, cipherText.length);
            // Snapshot of header, IV and cipher text taken before the HMAC is appended, so the
            // HMAC also covers version, options and salts; a 20-byte plain text in key form gives
            // 2 + 16 + 32 = 50 signed bytes and an 82-byte message.
            byte[] signed = out.toByteArray();
            byte[] hmac = hmac(macKey, signed, signed.length);
            out.write(hmac, 0, hmac.length);
            return out.toByteArray();
        } catch (GeneralSecurityException e) {
            throw new EncryptionException("Failed to encrypt the data: " + e.getMessage());
        }
    }

    /**
     * Checks the HMAC at the end of the message first; a mismatch throws CipherException.
     */
    private byte[] verifyAndDecrypt(byte[] data, int cipherTextStart, byte[] iv, SecretKey cipherKey, SecretKey macKey) throws EncryptionException {
        // Everything but the trailing 32 bytes is signed; checkHeader's minimum length keeps this
        // at or past the end of the IV.
        int signedLength = data.length - HMAC_LENGTH;
        try {
            byte[] expected = hmac(macKey, data, signedLength);
            byte[] found = Arrays.copyOfRange(data, signedLength, data.length);
            // MessageDigest.isEqual compares the whole arrays rather than stopping at the first
            // differing byte, and the check runs before decryption, so altered data never reaches
            // the cipher.
            if (!MessageDigest.isEqual(expected, found))
                throw new CipherException("HMAC does not match the data.");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, cipherKey, new IvParameterSpec(iv));
            // Decrypts only the span between the IV and the HMAC: in the 82-byte example that is
            // bytes 18 to 49, a length of 32. A wrong cipher key or broken padding raises a
            // GeneralSecurityException, which is rethrown as EncryptionException.
            return cipher.doFinal(data, cipherTextStart, signedLength - cipherTextStart);
        } catch (GeneralSecurityException e) {
            throw new EncryptionException("Failed to decrypt the data: " + e.getMessage());
        }
    }

    /**
     * Hashing only the first length bytes lets a whole message be passed in while its own trailing
     * HMAC is left out.
     */
    private static byte[] hmac(SecretKey macKey, byte[] data, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(macKey);
        mac.update(data, 0, length);
        return mac.doFinal();
    }

    private static void checkHeader(byte[] data, int options, int minimumLength) throws EncryptionException {
        // The length is checked first, so reading the version and options bytes cannot run past
        // the end of a short array.
        if (data.length < minimumLength)
            throw new EncryptionException("Data is too short: " + data.length + " bytes.");
        if (data[0] != VERSION)
            throw new EncryptionException("Unsupported version: " + data[0]);
        if (data[1] != options)
            throw new EncryptionException("Unexpected options: " + data[1]);
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
