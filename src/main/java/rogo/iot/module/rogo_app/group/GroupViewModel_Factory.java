/*
 * Supplies GroupViewModel objects to Dagger through one shared, lazily built factory: create()
 * returns the holder's single instance, and each get() builds a fresh view model through
 * newInstance().
 */
package rogo.iot.module.rogo_app.group;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  @Override
  public GroupViewModel get() {
    return newInstance();
  }

  public static GroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupViewModel newInstance() {
    return new GroupViewModel();
  }

  private static final class InstanceHolder {
    private static final GroupViewModel_Factory INSTANCE = new GroupViewModel_Factory();
  }
}
