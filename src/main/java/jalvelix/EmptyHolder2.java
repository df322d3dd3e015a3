/*
 * Final class with no fields, methods or declared constructor.
 */
package jalvelix;

public final class EmptyHolder2 {
}
