/*
 * Declares a final subclass of ConfigBaseTask that adds no members of its own.
 */
package jalvelix;

public final class DefaultBaseImpl extends ConfigBaseTask {
}
