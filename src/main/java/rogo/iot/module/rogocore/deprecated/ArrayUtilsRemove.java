/*
 * Linear-scan helpers for int and String arrays: membership tests, removal of the first match, and
 * a toggle that removes the first match or else appends the item. Removal builds a new array one
 * shorter by copying the elements before the match, then those after it. When nothing matches,
 * remove returns the same array instance, while removeOrAppend returns a copy one slot longer.
 */
package rogo.iot.module.rogocore.deprecated;

import java.util.Arrays;

public class ArrayUtilsRemove {

  public static boolean containt(int[] datas, int data) {
    for (int i : datas) {
      if (i == data) {
        return true;
      }
    }
    return false;
  }

  public static boolean containt(String[] datas, String data) {
    for (String str : datas) {
      if (str.equals(data)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns a copy of the array without the first occurrence of the item,
   * or the same array if the item is not present.
   */
  public static int[] remove(int[] datas, int item) {
    int len = datas.length;
    int start;
    for (int i = 0; i < len; i++) {
      if (datas[i] == item) {
        // Example: removing 7 from {3,7,5,7} copies 3 into slot 0, then 5 and 7 from indices 2 and
        // 3, giving {3,5,7}; only the first 7 goes.
        int[] newDatas = new int[len - 1];
        for (start = 0; start < i; start++) {
          newDatas[start] = datas[start];
        }
        // The pre-increment skips the matched index, and start carries on from i, so each later
        // element moves down one slot.
        while (++i < len) {
          newDatas[start] = datas[i];
          start++;
        }
        return newDatas;
      }
    }
    return datas;
  }

  public static String[] remove(String[] datas, String item) {
    int len = datas.length;
    int start;
    for (int i = 0; i < len; i++) {
      if (datas[i].equals(item)) {
        String[] newDatas = new String[len - 1];
        for (start = 0; start < i; start++) {
          newDatas[start] = datas[start];
        }
        while (++i < len) {
          newDatas[start] = datas[i];
          start++;
        }
        return newDatas;
      }
    }
    return datas;
  }

  public static int[] removeOrAppend(int[] datas, int item) {
    int len = datas.length;
    int start;
    for (int i = 0; i < len; i++) {
      if (datas[i] == item) {
        int[] newDatas = new int[len - 1];
        for (start = 0; start < i; start++) {
          newDatas[start] = datas[start];
        }
        while (++i < len) {
          newDatas[start] = datas[i];
          start++;
        }
        return newDatas;
      }
    }
    // With no match, the copy gets one extra slot at index len for the item: {1,2} with 3 gives
    // {1,2,3}, and an empty array gives {3}.
    int[] dest = Arrays.copyOf(datas, datas.length + 1);
    dest[len] = item;
    return dest;
  }

  public static String[] removeOrAppend(String[] datas, String item) {
    int len = datas.length;
    int start;
    for (int i = 0; i < len; i++) {
      if (datas[i].equals(item)) {
        String[] newDatas = new String[len - 1];
        for (start = 0; start < i; start++) {
          newDatas[start] = datas[start];
        }
        while (++i < len) {
          newDatas[start] = datas[i];
          start++;
        }
        return newDatas;
      }
    }
    String[] dest = Arrays.copyOf(datas, datas.length + 1);
    dest[len] = item;
    return dest;
  }
}
