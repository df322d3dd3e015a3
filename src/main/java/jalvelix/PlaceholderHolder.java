/*
 * Empty final class with no fields or methods.
 */
package jalvelix;

public final class PlaceholderHolder {
}
