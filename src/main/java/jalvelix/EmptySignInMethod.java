/*
 * Sign-in method with an empty body, implementing IAuthSignInMethod and adding nothing.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;

public final class EmptySignInMethod implements IAuthSignInMethod {
}
