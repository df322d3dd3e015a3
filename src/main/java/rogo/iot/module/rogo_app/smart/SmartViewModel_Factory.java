/*
 * Supplies SmartViewModel objects to Dagger through one shared, lazily built factory: create()
 * returns the holder's single instance, and every get() call constructs a new view model through
 * newInstance().
 */
package rogo.iot.module.rogo_app.smart;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartViewModel_Factory implements Factory<SmartViewModel> {
  @Override
  public SmartViewModel get() {
    return newInstance();
  }

  public static SmartViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartViewModel newInstance() {
    return new SmartViewModel();
  }

  private static final class InstanceHolder {
    private static final SmartViewModel_Factory INSTANCE = new SmartViewModel_Factory();
  }
}
