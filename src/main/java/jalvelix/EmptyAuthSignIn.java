/*
 * Implements IAuthSignInMethod with no members of its own.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;

public final class EmptyAuthSignIn implements IAuthSignInMethod {
}
