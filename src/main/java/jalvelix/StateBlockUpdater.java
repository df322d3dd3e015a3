/*
 * Applies one attribute update to a device's IoTElmStateBlock and returns the slot array that was
 * touched, or null when nothing changed or the attribute is not handled. The update arrives as an
 * int array: the attribute id comes first, then its values. Each attribute lives in a fixed slot
 * (B0 to B9, or Br) laid out as header, attribute id, values. Before writing, the ensure helpers
 * and the inline checks install a default array whenever the slot is missing or holds a different
 * attribute id. Because several attributes share a slot, writing one attribute discards the values
 * of another. All writes change the stored arrays in place, so the returned array is the same
 * object the block holds.
 */
package jalvelix;

import java.util.Arrays;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;

public final class StateBlockUpdater {

    /**
     * Writes cAl as the on value in B0. It returns B0 only when that value actually changed, and
     * null when B0 already holds cAl. Example: B0 [32772, 1, 0] with cAl 1 becomes [32772, 1, 1]
     * and is returned; a second call with 1 returns null.
     */
    public static int[] setOnBlockState(
            IoTElmStateBlock block,
            int cAl
    ) {
        int[] onBlock = block.getB0();
        if (onBlock == null) {
            // A missing B0 is created with value 0 and stored, so a first call with cAl 0 returns
            // null.
            onBlock = new int[] {32772, 1, 0};
            block.setB0(onBlock);
        }
        ILogR.D("setOnBlock ", Arrays.toString(onBlock));
        if (onBlock[2] != cAl) {
            // The attribute id is forced to 1 only when the value changes. If cAl already matches,
            // a B0 holding another id is left as it is.
            if (onBlock[1] != 1) {
                onBlock[1] = 1;
            }
            onBlock[2] = cAl;
            return onBlock;
        }
        return null;
    }

    // Blocks are laid out as [header, attribute, values...]; a block whose attribute
    // does not match is replaced by a fresh one.
    public static int[] updateBlock(
            IoTElmStateBlock block,
            int[] data,
            boolean on
    ) {
        // data[0] selects the attribute, and each case reads the fixed number of entries it needs,
        // so a shorter array throws ArrayIndexOutOfBoundsException. A null data array is logged as
        // "null" and then fails at data[0], unless block is null.
        ILogR.D("updateBlock ", Arrays.toString(data));

        // A null block returns null before data is read.
        if (block == null) {
            ILogR.D("updateBlock by attr not support", Arrays.toString(data));
            return null;
        }

        // Attribute 1 and the ids 311, 312 and 313 all set the on state from data[1], returning B0
        // or null.
        switch (data[0]) {
            case 1:
            case 311:
            case 312:
            case 313:
                return setOnBlockState(block, data[1]);
            case 2: {
                int v = data[1];
                int v1 = data[2];
                int[] openCloseStateBlock = block.getB2();
                // B2 is shared by attributes 2, 31, 50, 54 and 62. If another of them holds the
                // slot, it is replaced here and its values are lost.
                if (openCloseStateBlock == null || openCloseStateBlock[1] != 2) {
                    openCloseStateBlock = new int[] {32774, 2, 0, 0};
                    block.setB2(openCloseStateBlock);
                }
                ILogR.D("syncNotifyStateDeviceEid:setOpenCloseCtlBlock: get ", Arrays.toString(openCloseStateBlock));
                openCloseStateBlock[2] = v;
                // data[2] is stored only when data[1] is 3. Example: [2, 3, 40] writes 3 and 40,
                // while [2, 1, 99] writes 1 and keeps the previous index 3.
                if (v == 3) {
                    openCloseStateBlock[3] = v1;
                }

                ILogR.D("syncNotifyStateDeviceEid:setOpenCloseCtlBlock: after get ", Arrays.toString(openCloseStateBlock),
                        block.getOpenCloseMode());

                return openCloseStateBlock;
            }
            case 3: {
                int v = data[1];
                int[] attr3Block = block.getB6();
                // Attribute 3 lives in B6 as [32772, 3, value].
                if (attr3Block == null || attr3Block[1] != 3) {
                    attr3Block = new int[]{32772, 3, 0};
                    block.setB6(attr3Block);
                }
                attr3Block[2] = v;
                return attr3Block;
            }
            case 9: {
                int v = data[1];
                int[] batBlock = block.getB9();
                if (batBlock == null || batBlock[1] != 9) {
                    batBlock = new int[]{32772, 9, 0};
                    block.setB9(batBlock);
                }
                // An unchanged value returns null, so callers can skip a redundant update.
                if (batBlock[2] != v) {
                    ILogR.D("setBatteryBlock:  update block success", v);
                    batBlock[2] = v;
                    return batBlock;
                } else {
                    ILogR.D("setBatteryBlock:  cannot update battery block", v);
                    return null;
                }
            }
            case 58: {
                int v = data[1];
                int[] attr58Block = block.getB3();
                // B3 is shared by attributes 58, 51 and 19. Only index 2 of the five-entry array
                // for 58 is written here.
                if (attr58Block == null || attr58Block[1] != 58) {
                    attr58Block = new int[]{32776, 58, 0, 0, 0};
                    block.setB3(attr58Block);
                }
                attr58Block[2] = v;
                return attr58Block;
            }
            case 257: {
                // Combined update of the 17, 20, 19 and 18 blocks followed by the on state
                int v = data[2];
                int[] attr17Block = block.getB5();
                if (attr17Block == null || attr17Block[1] != 17) {
                    attr17Block = new int[]{32772, 17, 0};
                    block.setB5(attr17Block);
                }
                if (attr17Block[2] != v) {
                    attr17Block[2] = v;
                }
                v = data[3];
                ensureBlock20(block)[2] = v;
                v = data[4];
                ensureBlock19(block)[2] = v;
                v = data[5];
                ensureBlock18(block)[2] = v;
                return setOnBlockState(block, data[1]);
            }
            case 82: {
                int v = data[1];
                // Attribute 82 uses B9, the same slot as attribute 9, so the two replace each
                // other.
                int[] cd = block.getB9();
                if (cd == null || cd[1] != 82) {
                    cd = new int[]{32772, 82, 0};
                    block.setB9(cd);
                }
                if (cd[2] != v) {
                    cd[2] = v;
                    return cd;
                }
                return null;
            }
            case 83:
                // The whole data array, attribute id included, is handed to setBr, and whatever
                // getBr then holds is returned.
                block.setBr(data);
                return block.getBr();
            case 17: {
                int v = data[1];
                int[] attr17Block = block.getB5();
                if (attr17Block == null || attr17Block[1] != 17) {
                    attr17Block = new int[]{32772, 17, 0};
                    block.setB5(attr17Block);
                }
                // Attribute 17 returns null when its value is unchanged. Attributes 18, 19 and 20
                // below always return their block.
                if (attr17Block[2] != v) {
                    attr17Block[2] = v;
                    return attr17Block;
                }
                return null;
            }
            case 18: {
                int v = data[1];
                int[] attr18Block = ensureBlock18(block);
                attr18Block[2] = v;
                return attr18Block;
            }
            case 19: {
                int v = data[1];
                int[] attr19Block = ensureBlock19(block);
                attr19Block[2] = v;
                return attr19Block;
            }
            case 20: {
                int v = data[1];
                int[] attr20Block = ensureBlock20(block);
                attr20Block[2] = v;
                return attr20Block;
            }
            case 28: {
                int v = data[1];
                // When on is true, the on state is forced to 1 first. Its return value is dropped,
                // so only the light block is reported.
                if (on) {
                    setOnBlockState(block, 1);
                }
                // The attribute-30 block holds level at index 2 and color temperature at index 3.
                // Attribute 28 sets the level, 29 sets the color temperature, and 30 sets both.
                int[] lightBlock = ensureBlock30(block);
                lightBlock[2] = v;
                return lightBlock;
            }
            case 29: {
                int v = data[1];
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] lightBlock = ensureBlock30(block);
                lightBlock[3] = v;
                return lightBlock;
            }
            case 30: {
                int v = data[1];
                int v1 = data[2];
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] lightBlock = ensureBlock30(block);
                lightBlock[2] = v;
                lightBlock[3] = v1;
                return lightBlock;
            }
            case 31: {
                int v = data[1];
                int v1 = data[2];
                int v2 = data[3];
                if (on) {
                    setOnBlockState(block, 1);
                }
                // Attribute 31 is kept in B2 and carries three values at indices 2 to 4.
                int[] attr31Block = ensureBlock31(block);
                attr31Block[2] = v;
                attr31Block[3] = v1;
                attr31Block[4] = v2;
                return attr31Block;
            }
            case 48: {
                int v = data[1];
                // Attributes 48, 49 and 50 all write the attribute-50 block in B2: 48 sets index
                // 3, 49 sets index 2, and 50 sets both.
                int[] wheelBlock = ensureBlock50(block);
                wheelBlock[3] = v;
                return wheelBlock;
            }
            case 49: {
                int v = data[1];
                int[] wheelBlock = ensureBlock50(block);
                wheelBlock[2] = v;
                return wheelBlock;
            }
            case 50: {
                int v = data[1];
                int v1 = data[2];
                int[] wheelBlock = ensureBlock50(block);
                wheelBlock[2] = v;
                wheelBlock[3] = v1;
                return wheelBlock;
            }
            case 51: {
                int v = data[1];
                int[] attr51Block = block.getB3();
                // B3 holding attribute 51 is replaced when 19 or 58 is written, and the reverse
                // also holds.
                if (attr51Block == null || attr51Block[1] != 51) {
                    attr51Block = new int[]{32772, 51, 0};
                    block.setB3(attr51Block);
                }
                attr51Block[2] = v;
                return attr51Block;
            }
            case 53: {
                int v = data[1];
                // B1 is shared by attributes 53, 55, 60, 20 and 30. For example, a 53 update after
                // a light update resets the light values to their defaults on the next light
                // command.
                int[] attr53Block = block.getB1();
                if (attr53Block == null || attr53Block[1] != 53) {
                    attr53Block = new int[]{32772, 53, 0};
                    block.setB1(attr53Block);
                }
                attr53Block[2] = v;
                return attr53Block;
            }
            case 54: {
                int v = data[1];
                int[] attr54Block = block.getB2();
                if (attr54Block == null || attr54Block[1] != 54) {
                    attr54Block = new int[]{32772, 54, 0};
                    block.setB2(attr54Block);
                }
                attr54Block[2] = v;
                return attr54Block;
            }
            case 55: {
                int v = data[1];
                int[] attr55Block = block.getB1();
                if (attr55Block == null || attr55Block[1] != 55) {
                    attr55Block = new int[]{32772, 55, 0};
                    block.setB1(attr55Block);
                }
                attr55Block[2] = v;
                return attr55Block;
            }
            case 56: {
                int v = data[1];
                int[] attr56Block = block.getB4();
                if (attr56Block == null || attr56Block[1] != 56) {
                    attr56Block = new int[]{32772, 56, 0};
                    block.setB4(attr56Block);
                }
                attr56Block[2] = v;
                return attr56Block;
            }
            case 60: {
                int v = data[1];
                int[] attr60Block = block.getB1();
                if (attr60Block == null || attr60Block[1] != 60) {
                    attr60Block = new int[]{32772, 60, 0};
                    block.setB1(attr60Block);
                }
                attr60Block[2] = v;
                return attr60Block;
            }
            case 61: {
                int v = data[1];
                int v1 = data[2];
                int v2 = data[3];
                int[] attr61Block = block.getB7();
                // Attribute 61 is kept in B7 and carries three values at indices 2 to 4.
                if (attr61Block == null || attr61Block[1] != 61) {
                    attr61Block = new int[]{32776, 61, 0, 0, 0};
                    block.setB7(attr61Block);
                }
                attr61Block[2] = v;
                attr61Block[3] = v1;
                attr61Block[4] = v2;
                return attr61Block;
            }
            case 62:
                // Attribute 62 needs four entries in data.
                return setLevelEvtBlock(block, data);
            case 320: {
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] lightBlock = ensureBlock30(block);
                // Steps the level up by 200. A result above 1000 becomes 1000, and 0 or less
                // becomes 200. Example: 900 gives 1100, stored as 1000.
                int v = lightBlock[2] + 200;
                lightBlock[2] = v;
                if (v > 1000) {
                    lightBlock[2] = 1000;
                } else if (v <= 0) {
                    lightBlock[2] = 200;
                }
                return lightBlock;
            }
            case 321: {
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] lightBlock = ensureBlock30(block);
                // Steps the level down by 200 with the same clamp, so the floor is 200, not 0.
                // Example: 200 gives 0, stored as 200; 300 gives 100, which stays.
                int v = lightBlock[2] - 200;
                lightBlock[2] = v;
                if (v > 1000) {
                    lightBlock[2] = 1000;
                } else if (v <= 0) {
                    lightBlock[2] = 200;
                }
                return lightBlock;
            }
            case 322: {
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] lightBlock = ensureBlock30(block);
                // Attributes 322 and 323 lower and raise the color temperature by 1000, clamped to
                // 2700 through 6500. Example: 3000 gives 2000, stored as 2700; 4500 gives 3500.
                int v = lightBlock[3] - 1000;
                lightBlock[3] = v;
                if (v > 6500) {
                    lightBlock[3] = 6500;
                } else if (v < 2700) {
                    lightBlock[3] = 2700;
                }
                return lightBlock;
            }
            case 323: {
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] lightBlock = ensureBlock30(block);
                int v = lightBlock[3] + 1000;
                lightBlock[3] = v;
                if (v > 6500) {
                    lightBlock[3] = 6500;
                } else if (v < 2700) {
                    lightBlock[3] = 2700;
                }
                return lightBlock;
            }
            case 324: {
                // data must hold at least three entries. Only data[1] chooses which field
                // adjustLevel changes.
                int subIdx = data[1];
                int extra = data[2];
                return adjustLevel(block, true, subIdx);
            }
            case 325: {
                int subIdx = data[1];
                int extra = data[2];
                return adjustLevel(block, false, subIdx);
            }
            case 326: {
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] attr20Block = ensureBlock20(block);
                // Attributes 326 and 327 step attribute 20 by 1 within 16 to 30, and a result of
                // 16 or less becomes 16. Example: a fresh block holds 0, which gives 1, stored as
                // 16.
                int v = attr20Block[2] + 1;
                attr20Block[2] = v;
                if (v > 30) {
                    attr20Block[2] = 30;
                } else if (v <= 16) {
                    attr20Block[2] = 16;
                }
                return attr20Block;
            }
            case 327: {
                if (on) {
                    setOnBlockState(block, 1);
                }
                int[] attr20Block = ensureBlock20(block);
                int v = attr20Block[2] - 1;
                attr20Block[2] = v;
                if (v > 30) {
                    attr20Block[2] = 30;
                } else if (v <= 16) {
                    attr20Block[2] = 16;
                }
                return attr20Block;
            }
            default:
                // Unhandled attribute ids return null without touching the block.
                ILogR.D("updateBlock by attr not support", Arrays.toString(data));
                return null;
        }
    }

    /**
     * Returns B1 if it already holds attribute 30; otherwise it installs and stores a new default
     * array.
     */
    public static int[] ensureBlock30(IoTElmStateBlock block) {
        int[] b = block.getB1();
        if (b == null || b[1] != 30) {
            // defaults: level 1000, color temperature 4500
            b = new int[]{32774, 30, 1000, 4500};
            block.setB1(b);
        }
        return b;
    }

    /**
     * Always forces the on state to 1, whatever updateBlock's on flag says. subIdx 0 steps index 2
     * by 200 within 0 to 3600. subIdx 1 and 2 step index 3 or 4 by 100 within 0 to 1000. Any other
     * subIdx changes no value but still returns the block.
     */
    public static int[] adjustLevel(IoTElmStateBlock block, boolean add, int subIdx) {
        // 按下后只变一个值
        setOnBlockState(block, 1);
        int[] e2 = ensureBlock31(block);

        switch (subIdx) {
            case 0: {
                // Example: 3500 plus 200 is 3700, stored as 3600; 100 minus 200 is -100, stored as
                // 0.
                int v = e2[2] + (add ? 200 : -200);
                e2[2] = v;
                if (v > 3600) {
                    e2[2] = 3600;
                } else if (v <= 0) {
                    e2[2] = 0;
                }

                break;
            }
            case 1: {
                // Example: 950 plus 100 is 1050, stored as 1000.
                int v = e2[3] + (add ? 100 : -100);
                e2[3] = v;
                if (v > 1000) {
                    e2[3] = 1000;
                } else if (v <= 0) {
                    e2[3] = 0;
                }

                break;
            }
            case 2: {
                int v = e2[4] + (add ? 100 : -100);
                e2[4] = v;
                if (v > 1000) {
                    e2[4] = 1000;
                } else if (v <= 0) {
                    e2[4] = 0;
                }

                break;
            }
        }
        return e2;
    }

    /**
     * Ensures B2 holds attribute 31, installing [32776, 31, 0, 0, 0] otherwise.
     */
    public static int[] ensureBlock31(IoTElmStateBlock block) {
        int[] e2 = block.getB2();
        if (e2 == null || e2[1] != 31) {
            block.setB2(new int[]{32776, 31, 0, 0, 0});
        }

        // The result is re-read through getB2 after the possible replacement rather than returned
        // from a local.
        return block.getB2();
    }

    /**
     * Attribute 19 is kept in B3, shared with 51 and 58.
     */
    public static int[] ensureBlock19(IoTElmStateBlock block) {
        int[] e = block.getB3();
        if (e == null || e[1] != 19) {
            e = new int[]{32772, 19, 0};
            block.setB3(e);
        }
        return e;
    }

    /**
     * Attribute 18 is kept in B4, shared with 56.
     */
    public static int[] ensureBlock18(IoTElmStateBlock block) {
        int[] e7 = block.getB4();
        if (e7 == null || e7[1] != 18) {
            e7 = new int[]{32772, 18, 0};
            block.setB4(e7);
        }
        return e7;
    }

    /**
     * Copies data[1] to data[3] into indices 2 to 4 of the attribute-62 block in B2.
     */
    private static int[] setLevelEvtBlock(
            IoTElmStateBlock block,
            int[] data
    ) {
        // The log reads data[3] before the slot is checked, so data shorter than four entries
        // throws before the block changes.
        ILogR.D("setLevelEvtBlock ", data[1], data[2], data[3]);
        int ham = data[1];
        int periodMS = data[2];
        int durationMS = data[3];
        int[] levelEvtBlock = block.getB2();
        if (levelEvtBlock == null || levelEvtBlock[1] != 62) {
            levelEvtBlock = new int[]{32776, 62, 0, 0, 0};
            block.setB2(levelEvtBlock);
        }
        levelEvtBlock[2] = ham;
        levelEvtBlock[3] = periodMS;
        levelEvtBlock[4] = durationMS;
        return levelEvtBlock;
    }

    /**
     * Attribute 50 is kept in B2 with two values at indices 2 and 3, both starting at 0.
     */
    public static int[] ensureBlock50(IoTElmStateBlock block) {
        int[] wheelBlock = block.getB2();
        if (wheelBlock == null || wheelBlock[1] != 50) {
            wheelBlock = new int[]{32774, 50, 0, 0};
            block.setB2(wheelBlock);
        }
        return wheelBlock;
    }

    /**
     * Attribute 20 is kept in B1, which is shared with the light block, 53, 55 and 60.
     */
    public static int[] ensureBlock20(IoTElmStateBlock block) {
        int[] sVerBlock = block.getB1();
        if (sVerBlock == null || sVerBlock[1] != 20) {
            sVerBlock = new int[]{32772, 20, 0};
            block.setB1(sVerBlock);
        }
        return sVerBlock;
    }
}
