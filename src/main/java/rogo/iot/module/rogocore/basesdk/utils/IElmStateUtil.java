/*
 * Declares how int-array state blocks are read and updated by IoTElmStateBlock, with an optional
 * storage flag, and how IR AC state is read by learn id.
 */
package rogo.iot.module.rogocore.basesdk.utils;

import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;

public interface IElmStateUtil {
    int[] updateBlock(IoTElmStateBlock blockType, int[] state);

    int[] updateBlock(IoTElmStateBlock blockType, int[] state, boolean storage);

    int[] getBlock(IoTElmStateBlock blockType, int elmId);

    int[] getIrAcState(int irLearnId);
}
