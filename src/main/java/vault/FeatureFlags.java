/*
 * Holds one mutable global flag that starts enabled and is shared process-wide.
 */
package vault;

public final class FeatureFlags {
    public static boolean enabled = true;
}
