/*
 * Supplies RSignUpViewModel instances to Dagger. get and newInstance each build a new view model
 * with no arguments, while create returns one shared factory held in the lazily loaded holder
 * class.
 */
package rogo.iot.module.core.base.common.auth.sign_up;

import dagger.internal.Factory;

public final class RSignUpViewModel_Factory implements Factory<RSignUpViewModel> {
  @Override
  public RSignUpViewModel get() {
    return newInstance();
  }

  public static RSignUpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RSignUpViewModel newInstance() {
    return new RSignUpViewModel();
  }

  private static final class InstanceHolder {
    private static final RSignUpViewModel_Factory INSTANCE = new RSignUpViewModel_Factory();
  }
}
