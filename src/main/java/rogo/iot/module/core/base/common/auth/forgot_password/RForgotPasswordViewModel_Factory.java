/*
 * Supplies RForgotPasswordViewModel instances for dependency injection. create returns one shared
 * factory held in a lazily initialized holder class, while get and newInstance build a fresh view
 * model on every call.
 */
package rogo.iot.module.core.base.common.auth.forgot_password;

import dagger.internal.Factory;

public final class RForgotPasswordViewModel_Factory implements Factory<RForgotPasswordViewModel> {
  @Override
  public RForgotPasswordViewModel get() {
    return newInstance();
  }

  public static RForgotPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RForgotPasswordViewModel newInstance() {
    return new RForgotPasswordViewModel();
  }

  private static final class InstanceHolder {
    private static final RForgotPasswordViewModel_Factory INSTANCE = new RForgotPasswordViewModel_Factory();
  }
}
