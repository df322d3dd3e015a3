/*
 * Maps device item ids onto the slots of an IoTElmStateBlock and decodes packed IR air-conditioner
 * states. getBlock returns the int array that holds an item's state. It writes a default into the
 * slot when the slot is empty or, for most items, when index 1 names a different item. Some items
 * are left to StateBlockUpdater. Both updateBlock overloads pass values straight to
 * StateBlockUpdater.updateBlock.
 */
package jalvelix;

import java.util.Arrays;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.IElmStateUtil;

public final class ElmStateUtilImpl implements IElmStateUtil {
    /**
     * Index 1 of each slot holds the item id, and that check decides whether the slot is reused.
     * Several items share a slot: B1 for 53, 55 and 60, B2 for 2 and 54, and B9 for 9 and 82. So
     * asking for 55 while B1 holds 53 replaces 53's state with {32772, 55, 0}. A freshly made
     * default is the same array stored in the block. A null block or an unknown id returns null.
     */
    @Override
    public int[] getBlock(IoTElmStateBlock block, int itemId) {
        ILogR.D("facElmStateUtil, update block3", itemId);
        if (block == null) return null;

        if (itemId == 1) {
            // Item 1 checks only for null, so B0 is returned whatever item id it holds.
            if (block.getB0() == null) {
                int[] arrayOfInt = new int[]{32772, 1, 0};
                block.setB0(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB0();
        } else if (itemId == 9) {
            if (block.getB9() == null || block.getB9()[1] != 9) {
                int[] arrayOfInt = new int[]{32772, 9, 0};
                block.setB9(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB9();
        } else if (itemId == 2) {
            if (block.getB2() == null || block.getB2()[1] != 2) {
                // Item 2's default carries two zero values after the id, where most items get one.
                int[] arrayOfInt = new int[]{32774, 2, 0, 0};
                block.setB2(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB2();
        } else if (itemId == 17) {
            if (block.getB5() == null || block.getB5()[1] != 17) {
                int[] arrayOfInt = new int[]{32772, 17, 0};
                block.setB5(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB5();
        } else if (itemId == 20) {
            return StateBlockUpdater.ensureBlock20(block);
        } else if (itemId == 19) {
            return StateBlockUpdater.ensureBlock19(block);
        } else if (itemId == 18) {
            return StateBlockUpdater.ensureBlock18(block);
        } else if (itemId == 31) {
            return StateBlockUpdater.ensureBlock31(block);
        } else if (itemId == 54 ) {
            if (block.getB2() == null || block.getB2()[1] != 54) {
                int[] arrayOfInt = new int[]{32772, 54, 0};
                block.setB2(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB2();
        } else if (itemId == 55) {
            if (block.getB1() == null || block.getB1()[1] != 55 ) {
                int[] arrayOfInt = new int[]{32772, 55, 0};
                block.setB1(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB1();
        } else if (itemId == 56) {
            if (block.getB4() == null || block.getB4()[1] != 56) {
                int[] arrayOfInt = new int[]{32772, 56, 0};
                block.setB4(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB4();
        } else if (itemId == 53) {
            if (block.getB1() == null || block.getB1()[1] != 53) {
                int[] arrayOfInt = new int[]{32772, 53, 0};
                block.setB1(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB1();
        } else if (itemId == 50 ) {
            return StateBlockUpdater.ensureBlock50(block);
        } else if (itemId == 51 ) {
            if (block.getB3() == null || block.getB3()[1] != 51) {
                int[] arrayOfInt = new int[]{32772, 51, 0};
                block.setB3(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB3();
        } else if (itemId == 60 ) {
            if (block.getB1() == null || block.getB1()[1] != 60) {
                int[] arrayOfInt = new int[]{32772, 60, 0};
                block.setB1(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB1();
        } else if (itemId == 61 ) {
            if (block.getB7() == null || block.getB7()[1] != 61) {
                // Item 61 gets three zero values after the id in B7.
                int[] arrayOfInt = new int[]{32776, 61, 0,0,0};
                block.setB7(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB7();
        } else if (itemId == 82 ) {
            if (block.getB9() == null || block.getB9()[1] != 82 ) {
                int[] arrayOfInt = new int[]{32772, 82, 0};
                block.setB9(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB9();
        } else if (itemId == 83 ) {
            // Item 83 gets no default, so a null Br is returned as it is.
            return block.getBr();
        } else if (itemId == 28 || itemId == 29 || itemId == 30) {

            // Items 28 to 30 all use the slot that ensureBlock30 manages, and 320 to 323 below do
            // the same.
            return StateBlockUpdater.ensureBlock30(block);
        } else if (itemId == 310 || itemId == 311 || itemId == 312 || itemId == 313 || itemId == 314) {
            // these items share the block of item 1
            if (block.getB0() == null) {
                int[] arrayOfInt = new int[]{32772, 1, 0};
                block.setB0(arrayOfInt);
                return arrayOfInt;
            }
            return block.getB0();
        } else if (itemId == 320 || itemId == 321 || itemId == 322 || itemId == 323) {
            return StateBlockUpdater.ensureBlock30(block);
        }

        return null;
    }

    /**
     * Splits the 16-character binary form of state by position: character 0 is power, 1 to 3
     * temperature, 4 to 7 mode and 8 to 10 fan. Characters 11 to 15 are not read. Each
     * multi-character field is converted by ByteUtil.getUShort.
     */
    @Override
    public int[] getIrAcState(int state) {
        int[] irState = new int[4];
        String binary16s = ByteUtil.getBinary(state, 16);

        String powerState = "" + binary16s.charAt(0);
        String temperature = "" + binary16s.charAt(1) + binary16s.charAt(2) + binary16s.charAt(3);
        String mode = "" + binary16s.charAt(4) + binary16s.charAt(5) + binary16s.charAt(6) + binary16s.charAt(7);
        String fan = "" + binary16s.charAt(8) + binary16s.charAt(9) + binary16s.charAt(10);

        // irState[0] power state
        // irState[1] temperature
        // irState[2] mode
        // irState[3] fan

        int otp = 0;
        // Power is 1 only for a '1' in the first position, and anything else gives 0.
        if (powerState.equals("1")) {
            otp = 1;
        }
        irState[0] = otp;
        irState[1] = ByteUtil.getUShort(temperature);
        irState[2] = ByteUtil.getUShort(mode);
        irState[3] = ByteUtil.getUShort(fan);
        return irState;
    }

    @Override
    public int[] updateBlock(IoTElmStateBlock block, int[] value) {
        ILogR.D("facElmStateUtil, update block1", Arrays.toString(value));
        // The single-array form always asks for the divisor format fix.
        return StateBlockUpdater.updateBlock(block, value, true);
    }

    @Override
    public int[] updateBlock(IoTElmStateBlock block, int[] value, boolean fixDivisorFormat) {
        ILogR.D("facElmStateUtil, update block2", Arrays.toString(value));
        return StateBlockUpdater.updateBlock(block, value, fixDivisorFormat);
    }
}
