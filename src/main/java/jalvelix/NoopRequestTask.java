/*
 * A ConfigBaseTask with nothing added; all behavior is inherited.
 */
package jalvelix;

public final class NoopRequestTask extends ConfigBaseTask {
}
