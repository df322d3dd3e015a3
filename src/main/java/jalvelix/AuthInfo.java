/*
 * Empty holder type with no fields or behavior of its own.
 */
package jalvelix;

public final class AuthInfo {
}
