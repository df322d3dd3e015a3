/*
 * Guard helpers that throw NullPointerException or IllegalArgumentException with a message built
 * by String.format when a check fails.
 */
package vault;

public class Preconditions {
    public static void checkNotNull(Object value, String format, Object... args) {
        // The message is formatted only on failure, so a passing check does no formatting work.
        if (value == null)
            throw new NullPointerException(String.format(format, args));
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition)
            throw new IllegalArgumentException(String.format(format, args));
    }

    public static void checkByteLength(byte[] bytes, int expectedLength, String name) {
        // Null is checked first so bytes.length below cannot throw; a 12-byte array expected as 16
        // with name "iv" gives "iv should be 16 bytes, found 12 bytes."
        checkNotNull(bytes, "%s cannot be null.", name);
        checkArgument((bytes.length == expectedLength), "%s should be %d bytes, found %d bytes.", name, expectedLength, bytes.length);
    }
}
