/*
 * Rewrites, in place, the target map of an old-style command whose target mode is 1.
 */
package jalvelix;

import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;

public final class CmdTargetsNormalizer {

    // Splits grouped targets so that every target id maps to its own single-entry array
    public static void normalizeTargets(IoTCmdOld cmdOld) {
        // A command with another target mode, or with a null target map, is left untouched.
        if (cmdOld.getTargetTo() == 1 && cmdOld.getTargets() != null) {
            // The new map is keyed by target id, so an id that appears twice keeps whichever entry
            // is put last. For example, {g: [a, b]} becomes {a: [a], b: [b]}.
            HashMap targets = new HashMap();
            for (IoTTargetInfo[] ioTTargetInfoArr : cmdOld.getTargets().values()) {
                for (IoTTargetInfo ioTTargetInfo : ioTTargetInfoArr) {
                    targets.put(ioTTargetInfo.getId(), new IoTTargetInfo[]{ioTTargetInfo});
                }
            }
            cmdOld.setTargets(targets);
        }
    }
}
