/*
 * A concrete, final form of MsgBlockReader that adds no behaviour of its own.
 */
package jalvelix;

public final class DefaultMsgBlockReader extends MsgBlockReader {
}
