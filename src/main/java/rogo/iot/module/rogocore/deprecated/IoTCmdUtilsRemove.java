/*
 * Helpers for old-style command entities: removing one target by id from a target array, and
 * reshaping a command's target map so each target sits under its own id. The map-wide methods walk
 * the values of the given HashMap and apply the single-command method to each entry in place.
 */
package rogo.iot.module.rogocore.deprecated;

import java.util.HashMap;
import java.util.Iterator;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;

public class IoTCmdUtilsRemove {

  /**
   * Returns the input unchanged when targetId is null or no entry's id equals it; otherwise
   * returns a new array without the first match, built from two copies around index i. Entries
   * with a null id never match.
   */
  public static IoTTargetInfo[] removeItem(IoTTargetInfo[] targetInfos, String targetId) {
    if (targetId == null) {
      return targetInfos;
    } else {
      for (int i = 0; i < targetInfos.length; i++) {
        if (targetInfos[i].getId() != null && targetInfos[i].getId().equals(targetId)) {
          IoTTargetInfo[] newArrays = new IoTTargetInfo[targetInfos.length - 1];
          System.arraycopy(targetInfos, 0, newArrays, 0, i);
          // Example: with length 4 and a match at i=1, the first copy moves index 0, and this one
          // moves indices 2..3 into slots 1..2 (4-1-1 = 2 elements).
          System.arraycopy(targetInfos, i + 1, newArrays, i, targetInfos.length - i - 1);
          return newArrays;
        }
      }
      return targetInfos;
    }
  }

  public static void expandTargetIoTCmds(HashMap<String, IoTCmdOldExt> iotCmdExts) {
    Iterator cmdIterator = iotCmdExts.values().iterator();
    while (cmdIterator.hasNext()) {
      IoTCmdOldExt iotCmdExt = (IoTCmdOldExt) cmdIterator.next();
      expandTargetIoTCmd(iotCmdExt);
    }
  }

  public static void mergeTargetIoTCmds(HashMap<String, IoTCmdOldExt> iotCmdExts) {
    Iterator cmdIterator = iotCmdExts.values().iterator();
    while (cmdIterator.hasNext()) {
      IoTCmdOldExt iotCmdExt = (IoTCmdOldExt) cmdIterator.next();
      mergeTargetIoTCmd(iotCmdExt);
    }
  }

  /**
   * Splits every target group into single-target entries keyed by target id.
   */
  public static void expandTargetIoTCmd(IoTCmdOld iotCmdOld) {
    // Only commands whose targetTo is 1 are reshaped; other commands, and commands with no target
    // map, keep their targets as they are.
    if (iotCmdOld.getTargetTo() == 1) {
      if (iotCmdOld.getTargets() == null) {
        return;
      }

      // Every array in the old map is flattened into this new map, keyed by each target's own id
      // with a one-element array as the value. The old grouping keys are dropped, and when two
      // targets share an id, the one iterated later replaces the earlier.
      HashMap iotTargetInfos = new HashMap();
      Iterator iterator = iotCmdOld.getTargets().values().iterator();
      while (iterator.hasNext()) {
        IoTTargetInfo[] iotTargetInfoArr = (IoTTargetInfo[]) iterator.next();
        int count = iotTargetInfoArr.length;
        for (int index = 0; index < count; ++index) {
          IoTTargetInfo iTargetInfo = iotTargetInfoArr[index];
          IoTTargetInfo[] subArrays = new IoTTargetInfo[]{iTargetInfo};
          iotTargetInfos.put(iTargetInfo.getId(), subArrays);
        }
      }
      iotCmdOld.setTargets(iotTargetInfos);
    }
  }

  public static void mergeTargetIoTCmd(IoTCmdOld ioTCmdOld) {
  }
}
