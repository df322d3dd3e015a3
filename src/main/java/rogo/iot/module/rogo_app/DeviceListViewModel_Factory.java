/*
 * Supplies DeviceListViewModel through Dagger's Factory interface. create returns one shared
 * factory, built lazily by the holder class, while get and newInstance construct a new view model
 * on each call.
 */
package rogo.iot.module.rogo_app;

import dagger.internal.Factory;

public final class DeviceListViewModel_Factory implements Factory<DeviceListViewModel> {
  @Override
  public DeviceListViewModel get() {
    return newInstance();
  }

  public static DeviceListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceListViewModel newInstance() {
    return new DeviceListViewModel();
  }

  private static final class InstanceHolder {
    private static final DeviceListViewModel_Factory INSTANCE = new DeviceListViewModel_Factory();
  }
}
