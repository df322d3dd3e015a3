package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

/**
 * A command of a type the SDK does not decode: the raw values, type code first.
 */
public class UndefinedCmdValue extends CmdValue {
    private final int[] value;

    public UndefinedCmdValue(int[] value) {
        this.value = value;
    }

    public int[] getValue() {
        return value;
    }
}
