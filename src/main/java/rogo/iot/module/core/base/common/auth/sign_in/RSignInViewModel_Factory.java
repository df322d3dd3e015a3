/*
 * Supplies RSignInViewModel instances for injection. create always returns the same factory from a
 * lazily initialized holder, while get and newInstance each construct a new view model.
 */
package rogo.iot.module.core.base.common.auth.sign_in;

import dagger.internal.Factory;

public final class RSignInViewModel_Factory implements Factory<RSignInViewModel> {
  @Override
  public RSignInViewModel get() {
    return newInstance();
  }

  public static RSignInViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RSignInViewModel newInstance() {
    return new RSignInViewModel();
  }

  private static final class InstanceHolder {
    private static final RSignInViewModel_Factory INSTANCE = new RSignInViewModel_Factory();
  }
}
