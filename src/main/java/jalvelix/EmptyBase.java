/*
 * Abstract class with no members, state or behaviour of its own.
 */
package jalvelix;

public abstract class EmptyBase {
}
