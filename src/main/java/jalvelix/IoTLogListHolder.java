/*
 * Its constructor builds an IoTLogListTypeToken and reads its type, discarding the result.
 */
package jalvelix;

public final class IoTLogListHolder {
    public IoTLogListHolder() {
        new IoTLogListTypeToken().getType();
    }
}
