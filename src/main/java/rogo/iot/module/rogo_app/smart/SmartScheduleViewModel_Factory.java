/*
 * Gives Dagger one shared factory object. Both get and newInstance call the no-argument
 * constructor, so each request returns a new SmartScheduleViewModel.
 */
package rogo.iot.module.rogo_app.smart;

import dagger.internal.Factory;

public final class SmartScheduleViewModel_Factory implements Factory<SmartScheduleViewModel> {
  @Override
  public SmartScheduleViewModel get() {
    return newInstance();
  }

  public static SmartScheduleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartScheduleViewModel newInstance() {
    return new SmartScheduleViewModel();
  }

  /**
   * The holder class is initialized the first time create reads it, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SmartScheduleViewModel_Factory INSTANCE = new SmartScheduleViewModel_Factory();
  }
}
