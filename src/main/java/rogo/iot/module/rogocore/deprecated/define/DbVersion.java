/*
 * Schema version numbers for each stored table kind, kept as int constants. Kinds that share a
 * value, such as SMART, GROUP_MEMBER, CMD and RULE at 1, are unrelated; a number only compares
 * against versions of the same kind.
 */
package rogo.iot.module.rogocore.deprecated.define;

public class DbVersion {

    /// Deprecated database
    public final static int SMART = 1;
    public final static int GROUP_MEMBER = 1;
    public final static int CMD = 1;
    public final static int RULE = 1;

    public final static int IR_CMD = 2;
    public final static int ELM_STATE = 2;

    public final static int STATE = 4;
    public final static int IR_DATA = 5;

    public final static int LOGSENSOR = 8;
    public final static int IR_REMOTE = 8;

    public final static int LOCATION = 10;
    public final static int GROUP = 13;
    public final static int PRODUCT = 16;
    public final static int DEVICE = 20;

}
