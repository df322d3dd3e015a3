/*
 * Membership tests over String, int, float, long and byte arrays, each scanning in order and
 * returning true at the first match. Strings match by equals with null elements skipped; the
 * numeric overloads compare with ==.
 */
package rogo.iot.module.rogocore.deprecated;

public class RogoArrayUtilsRemove {

  public static boolean isContain(String[] items, String item) {

    for (String item1 : items) {
      if (item1 != null && item1.equals(item)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isContain(int[] items, int item) {
    for (int item1 : items) {
      if (item1 == item) {
        return true;
      }
    }
    return false;
  }

  /**
   * Because == is used, a NaN item is never found and 0.0f matches -0.0f.
   */
  public static boolean isContain(float[] items, float item) {
    for (float item1 : items) {
      if (item1 == item) {
        return true;
      }
    }
    return false;
  }

  public static boolean isContain(long[] items, long item) {
    for (long item1 : items) {
      if (item1 == item) {
        return true;
      }
    }
    return false;
  }

  public static boolean isContain(byte[] items, byte item) {
    for (byte item1 : items) {
      if (item1 == item) {
        return true;
      }
    }
    return false;
  }
}
