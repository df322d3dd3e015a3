/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. get and provide
 * return the same value, and create hands out one shared factory instance.
 */
package rogo.iot.module.core.base.common.auth.sign_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(RSignUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
