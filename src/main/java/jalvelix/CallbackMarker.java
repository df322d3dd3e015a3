/*
 * Empty interface with no methods, usable only as a type tag.
 */
package jalvelix;

public interface CallbackMarker {
}
