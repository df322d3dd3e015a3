/*
 * Supplies the forgot-password view model's key string for injection. create hands out one shared
 * factory from a lazily initialized holder, and get and provide both call KeyModule.provide. The
 * result passes through checkNotNullFromProvides, which throws if the module returned null.
 */
package rogo.iot.module.core.base.common.auth.forgot_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
