package vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * §14.5: data sealed with a password (as the camera password is sealed with the session token)
 * opens with that password and with no other.
 */
public class CryptoHelperTest {
    @Test
    public void passwordRoundTrip() throws Exception {
        PasswordCipher cipher = new CryptoHelper();
        byte[] plain = "camera-password".getBytes(StandardCharsets.UTF_8);

        byte[] sealed = cipher.encryptData(plain, "session-token".toCharArray());

        assertEquals(cipher.getVersionNumber(), sealed[0]);
        assertArrayEquals(plain, cipher.decryptData(sealed, "session-token".toCharArray()));
        try {
            cipher.decryptData(sealed, "other-token".toCharArray());
            fail("a wrong password must not open the data");
        } catch (CipherException expected) {
        }
    }
}
