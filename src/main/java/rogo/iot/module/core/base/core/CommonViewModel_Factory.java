/*
 * Supplies CommonViewModel instances to Dagger. get and newInstance each build a new view model
 * with no arguments, and create returns one shared factory kept in the holder class.
 */
package rogo.iot.module.core.base.core;

import dagger.internal.Factory;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  @Override
  public CommonViewModel get() {
    return newInstance();
  }

  public static CommonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonViewModel newInstance() {
    return new CommonViewModel();
  }

  private static final class InstanceHolder {
    private static final CommonViewModel_Factory INSTANCE = new CommonViewModel_Factory();
  }
}
