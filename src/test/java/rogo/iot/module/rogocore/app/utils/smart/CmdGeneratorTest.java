package rogo.iot.module.rogocore.app.utils.smart;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import rogo.iot.module.rogocore.sdk.entity.smart.cmd.AcCmdValue;

/**
 * A command's values (toValues) read back as the same command (fromValues).
 */
public class CmdGeneratorTest {

    @Test
    public void airConditionerCommandKeepsItsExtraValue() {
        // On, mode 1, 24 degrees, fan 2, swing 1, extra value 3
        int[] values = CmdGenerator.toValues(new AcCmdValue(true, 1, 24, 2, 1, 3));
        assertArrayEquals(new int[] {0x101, 1, 1, 24, 2, 1, 3}, values);

        assertArrayEquals(values, CmdGenerator.toValues(CmdGenerator.fromValues(values)));
    }
}
