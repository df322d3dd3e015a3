/*
 * Provides the sign-in view model's key string for injection. create returns one shared factory
 * from a lazily initialized holder, and get forwards to provide. provide fetches KeyModule.provide
 * and rejects a null result through checkNotNullFromProvides.
 */
package rogo.iot.module.core.base.common.auth.sign_in;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RSignInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
