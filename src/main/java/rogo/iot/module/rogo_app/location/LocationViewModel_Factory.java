/*
 * Supplies LocationViewModel to Dagger: get and newInstance build a fresh view model on each call,
 * while create always returns the one shared factory.
 */
package rogo.iot.module.rogo_app.location;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  @Override
  public LocationViewModel get() {
    return newInstance();
  }

  public static LocationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationViewModel newInstance() {
    return new LocationViewModel();
  }

  // The JVM initializes this holder on the first call to create, so the single factory is built
  // lazily and without explicit locking.
  private static final class InstanceHolder {
    private static final LocationViewModel_Factory INSTANCE = new LocationViewModel_Factory();
  }
}
