/*
 * Provides the OTP sign-in view model's key string. create returns a single shared factory held by
 * a lazily initialized holder, and get delegates to provide. provide calls KeyModule.provide and
 * throws through checkNotNullFromProvides on a null result.
 */
package rogo.iot.module.core.base.common.auth.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ROTPSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ROTPSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ROTPSignInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ROTPSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ROTPSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
