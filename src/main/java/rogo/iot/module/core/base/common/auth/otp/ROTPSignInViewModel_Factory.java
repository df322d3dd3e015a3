/*
 * Supplies ROTPSignInViewModel instances for dependency injection. create returns one shared
 * factory from a lazily initialized holder, whereas get and newInstance construct a new view model
 * each time.
 */
package rogo.iot.module.core.base.common.auth.otp;

import dagger.internal.Factory;

public final class ROTPSignInViewModel_Factory implements Factory<ROTPSignInViewModel> {
  @Override
  public ROTPSignInViewModel get() {
    return newInstance();
  }

  public static ROTPSignInViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ROTPSignInViewModel newInstance() {
    return new ROTPSignInViewModel();
  }

  private static final class InstanceHolder {
    private static final ROTPSignInViewModel_Factory INSTANCE = new ROTPSignInViewModel_Factory();
  }
}
