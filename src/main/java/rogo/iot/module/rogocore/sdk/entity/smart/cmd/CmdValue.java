/*
 * Common abstract base for command values, with no members of its own.
 */
package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

public abstract class CmdValue {
}
