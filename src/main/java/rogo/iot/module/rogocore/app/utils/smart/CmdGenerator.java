/*
 * Converts smart command value objects to and from a flat int array. The first slot of the array
 * is a type code, and the remaining slots carry that type's fields. toValues picks the layout from
 * the runtime class of the value, and fromValues switches on the first slot to rebuild the
 * matching object. The two methods must stay in step whenever a code or a slot order changes.
 */
package rogo.iot.module.rogocore.app.utils.smart;

import rogo.iot.module.rogocore.sdk.entity.smart.cmd.AcCmdValue;
import rogo.iot.module.rogocore.sdk.entity.smart.cmd.CmdValue;
import rogo.iot.module.rogocore.sdk.entity.smart.cmd.DimCmdValue;
import rogo.iot.module.rogocore.sdk.entity.smart.cmd.HsvColorCmdValue;
import rogo.iot.module.rogocore.sdk.entity.smart.cmd.OpenCloseCmdValue;
import rogo.iot.module.rogocore.sdk.entity.smart.cmd.PowerCmdValue;
import rogo.iot.module.rogocore.sdk.entity.smart.cmd.SyncPowerCmdValue;
import rogo.iot.module.rogocore.sdk.entity.smart.cmd.UndefinedCmdValue;

public class CmdGenerator {

    /**
     * Throws IllegalArgumentException for any CmdValue subtype not listed here. A null argument
     * matches no instanceof test and also ends there. Example: an on PowerCmdValue yields [1, 1]
     * and an off one yields [1, 0].
     */
    public static int[] toValues(CmdValue cmdValue) {
        if (cmdValue instanceof PowerCmdValue) {
            int[] cmds = new int[2];
            cmds[0] = 1;
            cmds[1] = ((PowerCmdValue) cmdValue).isOn() ? 1 : 0;
            return cmds;
        }
        if (cmdValue instanceof SyncPowerCmdValue) {
            int[] cmds = new int[2];
            // The on/off state is carried by the code itself, 311 or 312, and the second slot is
            // always 0. fromValues reads the state back from the code alone.
            cmds[0] = ((SyncPowerCmdValue) cmdValue).isOn() ? 311 : 312;
            cmds[1] = 0;
            return cmds;
        }
        if (cmdValue instanceof OpenCloseCmdValue) {
            int[] cmds = new int[2];
            cmds[0] = 2;
            cmds[1] = ((OpenCloseCmdValue) cmdValue).getState();
            return cmds;
        }
        if (cmdValue instanceof DimCmdValue) {
            int[] cmds = new int[3];
            cmds[0] = 30;
            DimCmdValue dimValue = (DimCmdValue) cmdValue;
            cmds[1] = dimValue.getB();
            cmds[2] = dimValue.getK();
            return cmds;
        }
        if (cmdValue instanceof HsvColorCmdValue) {
            int[] cmds = new int[4];
            cmds[0] = 31;
            HsvColorCmdValue colorCmdValue = (HsvColorCmdValue) cmdValue;
            cmds[1] = colorCmdValue.getH();
            cmds[2] = colorCmdValue.getS();
            cmds[3] = colorCmdValue.getV();
            return cmds;
        }
        if (cmdValue instanceof AcCmdValue) {
            int[] cmds;
            AcCmdValue acCmdValue = (AcCmdValue) cmdValue;
            // After code 0x101 the slots hold power as 1 or 0, then mode, temp, fan, swing and the
            // extra value, in that order, for seven slots in all.
            cmds = new int[] { 0x101, acCmdValue.isOn() ? 1 : 0, acCmdValue.getMode(), acCmdValue.getTemp(),
                    acCmdValue.getFan(), acCmdValue.getSwing(), acCmdValue.getExtraValue() };
            return cmds;
        }
        if (cmdValue instanceof UndefinedCmdValue) {
            // Returns the stored array as it is, so its first slot is whatever the value carries.
            return ((UndefinedCmdValue) cmdValue).getValue();
        }
        throw new IllegalArgumentException("The system does not support this cmd type");
    }

    /**
     * Returns null for a null or empty array. Otherwise the array must hold at least as many slots
     * as toValues writes for its code. The AC extra value is the exception: it may be absent and
     * then reads as 0. Any code not listed is wrapped whole in an UndefinedCmdValue.
     */
    public static CmdValue fromValues(int[] values) {
        if (values == null || values.length <= 0) {
            return null;
        }
        CmdValue result;
        switch (values[0]) {
            case 1:
                // Only exactly 1 means on; any other second slot, such as 2, reads as off.
                result = new PowerCmdValue(values[1] == 1);
                break;
            case 0x2:
                result = new OpenCloseCmdValue(values[1]);
                break;
            case 30:
                result = new DimCmdValue(values[1], values[2]);
                break;
            case 31:
                result = new HsvColorCmdValue(values[1], values[2], values[3]);
                break;
            case 311:
                // Both sync cases pass values[0] == 311, which gives true for 311 and false for
                // 312; the second slot is ignored.
                result = new SyncPowerCmdValue(values[0] == 311);
                break;
            case 312:
                result = new SyncPowerCmdValue(values[0] == 311);
                break;
            case 0x101:
                result = new AcCmdValue(values[1] == 1, values[2], values[3], values[4], values[5], values.length > 6 ? values[6] : 0);
                break;
            default:
                result = new UndefinedCmdValue(values);
                break;
        }
        return result;

    }
}
