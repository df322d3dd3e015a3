/*
 * Declares an empty final class with no members of its own.
 */
package jalvelix;

public final class EmptyHolder {
}
