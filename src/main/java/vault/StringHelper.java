/*
 * Creates a StringBuilder preloaded with a value; a null value appends the text "null".
 */
package vault;

public final class StringHelper {
    public static StringBuilder builderWith(String value) {
        return new StringBuilder().append(value);
    }
}
