/*
 * Global boolean flags; enabledFlag starts true, the other two false.
 */
package jalvelix;

public final class AppFlags {
   public static boolean enabledFlag = true;
   public static boolean debugFlag;
   public static boolean testFlag;
}
